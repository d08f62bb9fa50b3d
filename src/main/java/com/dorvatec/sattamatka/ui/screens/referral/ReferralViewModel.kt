/*
 * Holds the referral screen's code, stats, program details, referred users and share link in one
 * state flow. refreshReferral loads everything and resets the user list to page 0, while
 * loadMoreReferrals appends later pages. Both share the isLoading flag and the error field.
 */
package com.dorvatec.sattamatka.ui.screens.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import referraldata.ReferralRepository
import referralstate.ReferralState

@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val referralRepository: ReferralRepository,
) : ViewModel() {

    private val _referralState = MutableStateFlow(ReferralState())
    val referral: StateFlow<ReferralState> = _referralState.asStateFlow()

    init { loadReferralData() }

    fun loadReferralData() {
        viewModelScope.launch { refreshReferral() }
    }

    /**
     * Loads the code and stats, the program and the first page of referred users. A failed call leaves what it
     * would have shown as it was and shows its message.
     */
    suspend fun refreshReferral() {
        _referralState.update { it.copy(isLoading = true, error = null) }
        // The three calls run one after another, and isLoading stays set until all of them have
        // returned.
        val stats = referralRepository.getStats()
        val program = referralRepository.getProgramDetails()
        val users = referralRepository.getReferredUsers(0, PAGE_SIZE)
        _referralState.update { state ->
            var next = state.copy(isLoading = false, error = listOf(stats, program, users).filterIsInstance<ApiError>().firstOrNull()?.message)
            if (stats is ApiSuccess) next = next.copy(stats = stats.data)
            if (program is ApiSuccess) next = next.copy(programDetails = program.data)
            if (users is ApiSuccess) next = next.copy(referrals = users.data.referrals, page = 0, hasMore = users.data.totalPages > 1)
            val code = next.stats?.referralCode
            val url = next.programDetails?.downloadUrl
            // Built from next, so it can join a fresh code with program details kept from an
            // earlier load. It is null unless both the code and the download URL are known;
            // otherwise it is the URL followed by ?ref= and the code.
            next.copy(referralLink = if (code != null && url != null) "$url?ref=$code" else null)
        }
    }

    /** Appends the next page of referred users; nothing while a load runs or when the server holds no more. */
    fun loadMoreReferrals() {
        val state = _referralState.value
        // Because isLoading is set before the launch, a second call made before the request
        // finishes returns here.
        if (state.isLoading || !state.hasMore) return
        _referralState.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val users = referralRepository.getReferredUsers(state.page + 1, PAGE_SIZE)) {
                is ApiSuccess -> _referralState.update {
                    // Uses the page read before the request. Loading page 1 with totalPages 3
                    // gives hasMore 2 < 3, true, while totalPages 2 gives false.
                    it.copy(referrals = it.referrals + users.data.referrals, page = state.page + 1,
                        hasMore = state.page + 2 < users.data.totalPages, isLoading = false)
                }
                is ApiError -> _referralState.update { it.copy(isLoading = false, error = users.message) }
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
