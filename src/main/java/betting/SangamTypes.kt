package betting

import app.bid.compose.BetMode
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamResult

typealias SangamType = BetMode

/** A half sangam bid: the digit and the panna of the chosen type, and the points. */
data class HalfSangamBid(val digit: Int, val panna: String, val amount: Double)

/** A full sangam bid: open panna with close panna, and the points. */
data class FullSangamBid(val openPana: String, val closePana: String, val amount: Double)

data class HalfSangamAccepted(val message: String, val walletBalance: Double) : HalfSangamResult()

data class HalfSangamRejected(val reason: String) : HalfSangamResult()

data class HalfSangamNetworkError(val message: String) : HalfSangamResult()
