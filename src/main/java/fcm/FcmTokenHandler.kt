package fcm

import android.content.Context
import api.ApiService
import com.dorvatec.sattamatka.util.apiCall
import core.PreferenceStore
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import javax.inject.Inject
import javax.inject.Singleton

/** The device's push token, kept in PreferenceStore, and its registration with the server (ApiService.registerFcmToken). */
@Singleton
class FcmTokenHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceStore: PreferenceStore,
    private val apiService: ApiService
) {
    /** Null while no token is stored. */
    val token: Flow<String?> = preferenceStore.fcmToken

    /** Stores a new token from the messaging service, then hands it to the server. */
    suspend fun saveToken(newToken: String) {
        preferenceStore.setFcmToken(newToken)
        registerToken()
    }

    /** Hands the stored token to the server; without one nothing is sent, and a failed call changes nothing. */
    suspend fun registerToken() {
        val current = token.first() ?: return
        apiCall { apiService.registerFcmToken(mapOf("token" to current)) }
    }
}
