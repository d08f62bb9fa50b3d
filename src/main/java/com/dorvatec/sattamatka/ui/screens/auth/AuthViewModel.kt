package com.dorvatec.sattamatka.ui.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contact.AuthState
import app.contact.AuthStep
import authentication.AuthRepository
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.ApiSuccess
import core.SessionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.SettingsRepository
import javax.inject.Inject

/**
 * Sign-in and sign-up, one step at a time (AuthStep): the mobile number, then the password of a known number, or
 * name, password and an optional referral code for a new one. A session the server hands out is saved and the
 * state turns verified. Also changes the password of the signed-in user.
 */
@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val sessionStore: SessionStore,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    private val _state = MutableStateFlow(AuthState())
    val state: StateFlow<AuthState> = _state

    init {
        // The support contact the call, WhatsApp and forgot-password links open.
        viewModelScope.launch {
            val communication = (settingsRepository.getAppConfig() as? ApiSuccess)?.data?.communication ?: return@launch
            _state.update { it.copy(phone = communication.whatsappNumber, message = communication.whatsappTemplate) }
        }
    }

    fun onMobileChange(value: String) = _state.update { it.copy(mobile = value, error = null) }

    fun onNameChange(value: String) = _state.update { it.copy(fullName = value, error = null) }

    fun onPasswordChange(value: String) = _state.update { it.copy(password = value, error = null) }

    fun onReferralCodeChange(value: String) = _state.update { it.copy(referralCode = value, referrerName = null, error = null) }

    /** Back to the mobile number, forgetting what was typed after it. */
    fun back() = _state.update {
        it.copy(step = AuthStep.EnterMobile.INSTANCE, password = "", fullName = "", referralCode = "", referrerName = null, error = null)
    }

    /** Asks the server whether the number has an account: a known one goes on to its password, a new one to sign-up. */
    fun submitMobile() {
        val mobile = _state.value.mobile.trim()
        if (mobile.isEmpty()) {
            _state.update { it.copy(error = "Enter your mobile number") }
            return
        }
        call({ authRepository.checkUser(mobile) }) { result ->
            _state.update { it.copy(step = if (result.exists) AuthStep.EnterPassword.INSTANCE else AuthStep.Register.INSTANCE) }
        }
    }

    fun login() {
        val state = _state.value
        call({ authRepository.login(state.mobile.trim(), state.password) }) { result -> saveSession(result.token) }
    }

    /** Looks the typed referral code up; a valid one shows whose it is. */
    fun validateReferral() {
        val code = _state.value.referralCode.trim()
        if (code.isEmpty()) return
        call({ authRepository.validateReferral(code) }) { result ->
            _state.update { if (result.valid) it.copy(referrerName = result.referrerName) else it.copy(error = result.message) }
        }
    }

    /** Creates the account (with the referral code, when one is typed) and signs it in. */
    fun signup() {
        val state = _state.value
        val referralCode = state.referralCode.trim().ifEmpty { null }
        call({ authRepository.signup(state.fullName.trim(), state.mobile.trim(), state.password, referralCode) }) { result ->
            saveSession(result.token)
        }
    }

    /** The server ends the old sessions and hands back a new token, which becomes the session. */
    fun changePassword(oldPassword: String, newPassword: String) {
        call({ authRepository.changePassword(oldPassword, newPassword) }) { result ->
            result.newToken?.let { sessionStore.saveToken(it) }
            _state.update { it.copy(passwordChanged = true) }
        }
    }

    private suspend fun saveSession(token: String?) {
        if (token == null) return
        sessionStore.saveToken(token)
        _state.update { it.copy(isVerified = true) }
    }

    /** Runs one server call with the loading flag on; a refusal shows its message. */
    private fun <T> call(request: suspend () -> ApiResult<T>, onSuccess: suspend (T) -> Unit) {
        _state.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            when (val result = request()) {
                is ApiSuccess -> onSuccess(result.data)
                is ApiError -> _state.update { it.copy(error = result.message) }
            }
            _state.update { it.copy(isLoading = false) }
        }
    }
}
