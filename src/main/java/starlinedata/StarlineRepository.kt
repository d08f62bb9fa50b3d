package starlinedata

import api.ApiService
import com.dorvatec.sattamatka.data.starline.dto.GameWithSlots
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryPageResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineBetResponse
import com.dorvatec.sattamatka.util.apiCall
import com.dorvatec.sattamatka.util.toResult
import javax.inject.Inject
import javax.inject.Singleton

/** The starline games with their time slots, bets on a slot and the bet history. */
@Singleton
class StarlineRepository @Inject constructor(
    private val apiService: ApiService
) {
    /** Each slot gets its game's id, which a bet on the slot names. */
    suspend fun getGames(): Result<List<GameWithSlots>> = apiCall { apiService.getStarlineGames() }.toResult()
        .map { games -> games.map { game -> game.copy(slots = game.slots.map { it.copy(gameId = game.gameId) }) } }

    suspend fun placeBet(request: StarlineBetRequest): Result<StarlineBetResponse> =
        apiCall { apiService.placeStarlineBet(request) }.toResult()

    /** One page (from 0) of the bets, newest first. */
    suspend fun getHistory(page: Int, size: Int): Result<StarlineBetHistoryPageResponse> =
        apiCall { apiService.getStarlineBets(page, size) }.toResult()
}
