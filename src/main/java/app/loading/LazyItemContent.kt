/*
 * Renders one row or cell, chosen by index, for a Compose lazy list or grid. invoke sends grid
 * scopes to gridItem and every other scope to item. A caseIndex of 0 draws a jackpot market cell,
 * and any other caseIndex draws a starline time slot row with a derived betting status. Each click
 * handler is an ItemClickAction remembered per item and onItemAction.
 */
package app.loading

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

import app.bid.compose.ItemClickAction

import app.starline.bet.AmountField
import app.starline.bet.BettingStatus

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.domain.model.JackpotMarket

/** Item content for the jackpot market grid (caseIndex 0) and the starline time slot list (any other caseIndex). */
class LazyItemContent(
    private val items: List<*>,
    private val caseIndex: Int,
    private val onItemAction: Function2<*, *, *>
) : (Any?, Int, Composer, Int) -> Unit {

    /** The item at [index] as a grid cell or a list row, by its scope, for a composable lambda instance. */
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        // Any scope that is not a grid scope must be a LazyItemScope, or the cast throws.
        val content: @Composable () -> Unit = {
            if (scope is LazyGridItemScope) with(scope) { gridItem(index) } else with(scope as LazyItemScope) { item(index) }
        }
        // The content is called directly with this composer and a changed mask of 0, so the
        // caller's changed value is not passed on.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    fun LazyItemScope.item(index: Int) {
        // With caseIndex 0, a list row renders nothing.
        if (caseIndex != 0) {
            val response = items[index] as StarlineTimeSlotResponse
            // The status is OPEN whenever betting is open. A closed slot with no result number and
            // hasResult false is RUNNING, and any other closed slot, such as one with a result
            // number, is CLOSED.
            val bettingStatus = if (response.isBettingOpen) BettingStatus.OPEN else
                if (response.resultNumber == null && !response.hasResult) BettingStatus.RUNNING else BettingStatus.CLOSED
            // The action is rebuilt only when onItemAction or the response changes.
            val onClick = remember(onItemAction, response) { ItemClickAction(9, onItemAction, response) }
            AmountField.TimeSlotItem(response, bettingStatus, onClick)
        }
    }

    @Composable
    fun LazyGridItemScope.gridItem(index: Int) {
        // Any nonzero caseIndex renders an empty grid cell.
        when (caseIndex) {
            0 -> {
                val market = items[index] as JackpotMarket
                val onClick = remember(market, onItemAction) { ItemClickAction(7, market, onItemAction) }
                JackpotComposables.JackpotMarketItem(market, onClick)
            }
        }
    }
}
