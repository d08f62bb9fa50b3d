/*
 * Immutable support state that the load and refresh functions replace through copy.
 */
package support

/**
 * isLoading defaults to true, so the state shows loading before the first fetch finishes.
 */
data class SupportUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val error: String? = null,
    val supportAvailable: Boolean = false,
    @JvmField val whatsappNumber: String? = null,
    @JvmField val whatsappTemplate: String? = null,
    @JvmField val telegram: String? = null,
    @JvmField val callNumber: String? = null,
    @JvmField val supportEmail: String? = null,
    val supportTimings: String? = null
)
