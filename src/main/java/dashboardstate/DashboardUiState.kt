package dashboardstate

/** The dashboard shell; verified as long as the server accepts the session's token. */
data class DashboardUiState(
    val isVerified: Boolean = true
)
