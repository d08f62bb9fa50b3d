/*
 * Two entry points, BetFormScreen.show and BetInputScreen.show, both pass their arguments
 * unchanged to BetCard and differ only in name.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.Composable
import app.bid.compose.BetCard

object BetFormScreen {
    @JvmStatic
    @Composable
    fun show(color: Long, title: String, label: String, onClick: () -> Unit, model: BidViewModel) = BetCard(color, title, label, onClick, model)
}

object BetInputScreen {
    @JvmStatic
    @Composable
    fun show(color: Long, title: String, label: String, onClick: () -> Unit, model: BidViewModel) = BetCard(color, title, label, onClick, model)
}
