/*
 * Keeps in memory the last withdrawal timing the server returned and serves it again until a
 * forced refresh. A failed call passes through and leaves the cache as it was.
 */
package transactions

import api.ApiService
import com.dorvatec.sattamatka.domain.model.WithdrawTiming
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.ApiSuccess
import com.dorvatec.sattamatka.util.apiCall
import javax.inject.Inject
import javax.inject.Singleton

/** When withdrawals may be requested, as the server last said. */
@Singleton
class WithdrawTimingRepository @Inject constructor(
    private val apiService: ApiService
) {
    /**
     * Set only by a successful refresh. It lasts as long as this singleton.
     */
    private var cachedTiming: WithdrawTiming? = null

    /** Asks the server unless a timing is cached and forceRefresh is false. */
    suspend fun refresh(forceRefresh: Boolean): ApiResult<WithdrawTiming> {
        // With a cached timing and forceRefresh false, the cached value returns with no network
        // call. A null cache always falls through to the server.
        cachedTiming?.let { if (!forceRefresh) return ApiSuccess(it) }
        return when (val result = apiCall { apiService.getWithdrawTiming() }) {
            is ApiSuccess -> {
                val t = result.data
                // Builds a WithdrawTiming from the response's five fields and caches it before
                // returning it.
                ApiSuccess(WithdrawTiming(t.canRequestNow, t.timingDescription, t.message, t.globallyEnabled, t.disabledReason).also { cachedTiming = it })
            }
            is ApiError -> result
        }
    }

    fun getCachedTiming(): WithdrawTiming? = cachedTiming
}
