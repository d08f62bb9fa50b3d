package app.bid.compose

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket

/**
 * A list item's click: kind 7 hands a jackpot game's id and name (first, the game) to the callback (second);
 * kind 9 hands a starline slot's id and time (second, the slot) to the callback (first).
 */
class ItemClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            7 -> {
                val market = first as JackpotMarket
                (second as (Any?, Any?) -> Unit)(market.marketId, market.displayName)
            }
            9 -> {
                val slot = second as StarlineTimeSlotResponse
                (first as (Any?, Any?) -> Unit)(slot.resolvedSlotId, slot.slotTime)
            }
        }
    }
}
