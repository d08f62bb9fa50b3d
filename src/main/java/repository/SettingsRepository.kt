package repository

import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.AppConfigBundleDto
import com.dorvatec.sattamatka.data.remote.dto.AppSettingsDto
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.ApiSuccess
import com.dorvatec.sattamatka.util.apiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

/** The server's app configuration (also known to callers as ConfigRepository). */
@Singleton
class SettingsRepository @Inject constructor(
    private val apiService: ApiService
) {
    suspend fun getAppConfig(): ApiResult<AppConfigBundleDto> = apiCall { apiService.getAppConfig() }

    /** The config's app section, fetched once per collection; null when the call fails or has none. */
    fun getConfig(): Flow<AppSettingsDto?> = flow {
        emit((getAppConfig() as? ApiSuccess)?.data?.app)
    }
}
