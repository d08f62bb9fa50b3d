package app.jackpot

/** The jackpot bet form, under the name the bet screen's actions read it by. */
typealias LoadingState = jackpotstate.BetFormState
