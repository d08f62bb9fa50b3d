package repository

import api.ApiService
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import com.dorvatec.sattamatka.data.remote.dto.MarketResponse
import com.dorvatec.sattamatka.data.remote.dto.ResultResponse
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.util.apiCall
import com.dorvatec.sattamatka.util.toResult
import dao.AppDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import javax.inject.Inject
import javax.inject.Singleton
import com.dorvatec.sattamatka.domain.model.Result as MarketResult

/** The market list: fetched from the server into the Room cache, and read from there. */
@Singleton
class MarketRepository @Inject constructor(
    private val apiService: ApiService,
    private val dao: AppDao
) {
    /** Fetches the markets with their state and results and replaces the cached list. */
    suspend fun refreshMarkets(): Result<List<MarketState>> =
        apiCall { apiService.getMarketList() }.toResult().mapCatching { response ->
            val markets = response.markets.map { it.toMarketState() }
            dao.save(MarketCacheEntity(marketsJson = Json.encodeToString(markets), serverTimeIST = response.serverTimeIST, cachedAtMs = System.currentTimeMillis()))
            markets
        }

    /** Brings the cache up to date; a failure leaves the cached list as it was. */
    suspend fun syncLatest() {
        refreshMarkets()
    }

    /** The cached list, again after every refresh; empty while nothing is cached. */
    fun getMarkets(): Flow<List<MarketState>> =
        dao.observe().map { cache -> cache?.let { Json.decodeFromString<List<MarketState>>(it.marketsJson) } ?: emptyList() }

    private fun MarketResponse.toMarketState() = MarketState(
        id, name, type, openTime, closeTime, canBetOpen, canBetClose, marketClosed, resultStatus,
        openResult?.toResult(), closeResult?.toResult()
    )

    private fun ResultResponse.toResult() = MarketResult(digit1, digit2, digit3, panna, singleDigit, declaredAt)
}
