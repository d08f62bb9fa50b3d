package referraldata

import api.ApiService
import com.dorvatec.sattamatka.data.remote.dto.ReferralProgramDetailsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferralStatsResponse
import com.dorvatec.sattamatka.data.remote.dto.ReferredUsersResponse
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.apiCall
import javax.inject.Inject

/** The user's referral code and stats, the referral program, and the users who signed up with the code. */
class ReferralRepository @Inject constructor(private val apiService: ApiService) {
    suspend fun getStats(): ApiResult<ReferralStatsResponse> = apiCall { apiService.getReferralStats() }

    suspend fun getProgramDetails(): ApiResult<ReferralProgramDetailsResponse> = apiCall { apiService.getReferralProgram() }

    /** One page (from 0) of the referred users, newest first. */
    suspend fun getReferredUsers(page: Int, size: Int): ApiResult<ReferredUsersResponse> = apiCall { apiService.getReferredUsers(page, size) }
}
