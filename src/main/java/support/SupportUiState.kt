package support

/**
 * isLoading defaults to true so loading shows before the first fetch finishes.
 */
data class SupportUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val supportAvailable: Boolean = false,
    val whatsappNumber: String? = null,
    val whatsappTemplate: String? = null,
    val telegram: String? = null,
    val callNumber: String? = null,
    val supportEmail: String? = null,
    val supportTimings: String? = null
)
