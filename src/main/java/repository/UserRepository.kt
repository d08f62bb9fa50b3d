/*
 * Turns the server's profile response into the app's UserProfile.
 */
package repository

import api.ApiService
import com.dorvatec.sattamatka.domain.model.UserProfile
import com.dorvatec.sattamatka.util.ApiSuccess
import com.dorvatec.sattamatka.util.apiCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance per graph. It keeps no state between calls, so each collection makes a new request.
 */
@Singleton
class UserRepository @Inject constructor(
    private val apiService: ApiService
) {
    /** The logged-in user's profile, fetched once per collection; null when the call fails. */
    fun getProfile(): Flow<UserProfile?> = flow {
        // The as? cast turns every non-success result into null, so the error's details are
        // dropped here.
        val profile = (apiCall { apiService.getProfile() } as? ApiSuccess)?.data
        emit(profile?.let { UserProfile(it.userId, it.fullName, it.mobileNumber, it.walletBalance, it.hasPayoutMethod) })
    }
}
