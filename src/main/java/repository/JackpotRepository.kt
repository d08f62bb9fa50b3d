package repository

import api.ApiService
import app.loading.BidListState
import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto
import com.dorvatec.sattamatka.domain.model.JackpotBetHistoryResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.domain.model.JackpotPlaceBetRequest
import com.dorvatec.sattamatka.util.apiCall
import com.dorvatec.sattamatka.util.toResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

/** The jackpot games (the dashboard's list, kept from the last sync), their markets, bets and bet history. */
@Singleton
class JackpotRepository @Inject constructor(
    private val apiService: ApiService
) {
    private val mutableMarkets = MutableStateFlow(BidListState())
    val markets: StateFlow<BidListState> = mutableMarkets.asStateFlow()

    /** The jackpot game types, once fetched; none when the fetch fails. */
    fun getGameTypes(): Flow<List<GameTypeDto>> = flow {
        emit(apiCall { apiService.getJackpotGameTypes() }.toResult().getOrDefault(emptyList()))
    }

    suspend fun getJackpotMarket(gameTypeId: String): Result<JackpotMarket> =
        apiCall { apiService.getJackpotMarket(gameTypeId) }.toResult()

    /** Fetches the jackpot games into [markets]. */
    suspend fun syncJackpotConfig(): Result<Unit> = apiCall { apiService.getJackpotMarkets() }.toResult()
        .map { mutableMarkets.value = BidListState(it) }

    /** Places one bet; the result is the wallet balance after it. */
    suspend fun placeBet(marketId: Long, betType: String, digits: String, amount: Double): Result<Double> =
        apiCall { apiService.placeJackpotBet(JackpotPlaceBetRequest(marketId, betType, digits, amount)) }.toResult()
            .map { it.walletBalance }

    /** One page (from 0) of the bets, newest first. */
    suspend fun getHistory(page: Int, size: Int): Result<JackpotBetHistoryResponse> =
        apiCall { apiService.getJackpotBets(page, size) }.toResult()
}
