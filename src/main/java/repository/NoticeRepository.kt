/*
 * Fetches the notice board, turns each server entry into a Notice, and keeps the last successful
 * NoticeList in memory on this instance. Calls without refresh get that list back while its
 * isValid() holds.
 */
package repository

import api.ApiService
import com.dorvatec.sattamatka.domain.model.Notice
import com.dorvatec.sattamatka.domain.model.NoticeList
import com.dorvatec.sattamatka.domain.model.NoticeType
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.ApiSuccess
import com.dorvatec.sattamatka.util.apiCall
import javax.inject.Inject

/** The notice board, from the server; the last list is handed out again while it is valid, unless a refresh asks. */
class NoticeRepository @Inject constructor(
    private val apiService: ApiService
) {
    private var cached: NoticeList? = null

    suspend fun fetchNotices(isRefresh: Boolean): ApiResult<NoticeList> {
        // A refresh, an empty cache or an entry whose isValid() is false all fall through to the
        // network.
        cached?.takeIf { !isRefresh && it.isValid() }?.let { return ApiSuccess(it) }
        return when (val result = apiCall { apiService.getNotices() }) {
            is ApiSuccess -> {
                // NoticeType.of maps each notice's raw type value.
                val notices = result.data.notices.map {
                    Notice(it.id, it.title, it.message, NoticeType.of(it.type), it.priority, it.startDate, it.endDate, it.createdAt)
                }
                // Only a success replaces the cache. An ApiError is returned as it is and leaves
                // the old list in place.
                ApiSuccess(NoticeList(notices, result.data.count, result.data.serverTime).also { cached = it })
            }
            is ApiError -> result
        }
    }
}
