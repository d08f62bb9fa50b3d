package starlinestate

/** The bet slip's submit state. */
data class StarlineBetState(
    val isSubmitted: Boolean = false,
    val submitErrors: List<String> = emptyList(),
    val canSubmit: Boolean = false
)
