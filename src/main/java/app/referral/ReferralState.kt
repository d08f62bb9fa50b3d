package app.referral

import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto

/**
 * Refer & earn: the user's code and stats, the program, the link to share (the program's download link with the
 * code), the referred users loaded so far (pages 0 to page) and whether the server holds more.
 */
data class ReferralState(
    val stats: ReferralStatsResponse? = null,
    val programDetails: ReferralProgramDetailsResponse? = null,
    val referralLink: String? = null,
    val referrals: List<ReferredUserDto> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = true,
    val error: String? = null
)
