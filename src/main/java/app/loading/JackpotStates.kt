package app.loading

import com.dorvatec.sattamatka.domain.model.JackpotMarket

/** The jackpot bet form, under the name the amount field reads it by. */
typealias JackpotBetForm = jackpotstate.BetFormState

/** The jackpot games the dashboard's grid shows. */
data class BidListState(val list: List<JackpotMarket> = emptyList())
