package dashboardstate

/**
 * The dashboard shell; verified as long as the server accepts the session's token. contact (the support
 * number) and videoUrl (the how-to-play video) come from the server's config; the drawer's Java code
 * reads them as fields.
 */
data class DashboardUiState(
    val isVerified: Boolean = true,
    @JvmField val contact: String? = null,
    @JvmField val videoUrl: String? = null
)
