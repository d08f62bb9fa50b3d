package com.dorvatec.sattamatka.ui.screens.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import referraldata.ReferralRepository
import referralstate.ReferralState

@HiltViewModel
class ReferralViewModel @Inject constructor(
    private val referralRepository: ReferralRepository,
) : ViewModel() {

    private val _referralState = MutableStateFlow(ReferralState())
    val referral: StateFlow<ReferralState> = _referralState.asStateFlow()

    init { loadReferralData() }

    /**
     * Each call launches a new coroutine, so repeated calls can run refreshReferral concurrently.
     */
    fun loadReferralData() {
        viewModelScope.launch { refreshReferral() }
    }
}
