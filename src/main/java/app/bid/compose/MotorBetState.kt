package app.bid.compose

/** The answer to the last SP motor batch, as its dialog shows it. */
data class MotorBetState(val message: String)
