package transactions

import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.ApiEnvelope
import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BetListResponse
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.data.remote.dto.PlaceBetBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.apiCall
import com.dorvatec.sattamatka.util.errorEnvelope
import retrofit2.HttpException
import util.BidHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BidRepository @Inject constructor(
    private val apiService: ApiService,
    private val bidHelper: BidHelper
) {
    /** Places a batch of bids in one session (OPEN or CLOSE); a resend with the same requestId is not placed twice. */
    suspend fun submitBidBatch(requestId: String, marketId: Long, session: String, gameType: String, bids: List<BidEntry>): ApiResult<BetBatchResponse> =
        apiCall { apiService.placeBetBatch(PlaceBetBatchRequest(requestId, marketId, session, gameType, bids)) }

    /** The server's envelope as it is, also for a refused batch; a failed connection throws. */
    suspend fun placeBatch(request: PlaceSangamBatchRequest): ApiEnvelope<BetBatchResponse> = try {
        apiService.placeSangamBatch(request)
    } catch (e: HttpException) {
        errorEnvelope(e) ?: throw e
    }

    /** One page (from 0) of the user's bets; a null status lists all. */
    suspend fun getBets(page: Int, size: Int, status: String?): ApiResult<BetListResponse> = apiCall { apiService.getBets(page, size, status) }
}
