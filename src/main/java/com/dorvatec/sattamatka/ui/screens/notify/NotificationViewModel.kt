/*
 * Mirrors two values for the notification screen: enabled follows the stored notifications
 * preference, and toggle follows whether the push token manager holds a token. Each is collected
 * in its own coroutine because collect does not return while its flow stays open, so one launch
 * could not serve both. Enabling stores the preference before any token registration.
 */
package com.dorvatec.sattamatka.ui.screens.notify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fcm.FcmTokenHandler as FcmTokenManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import core.PreferenceStore as AppPreferences
import core.SessionStore as SessionManager

/**
 * Notification screen ViewModel.
 *
 * Inject: AppPreferences, FcmTokenManager, SessionManager.
 */
@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val prefs: AppPreferences,
    private val fcmTokenManager: FcmTokenManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _enabled = MutableStateFlow(false)
    val enabled: StateFlow<Boolean> = _enabled

    private val _toggle = MutableStateFlow(false)
    val toggle: StateFlow<Boolean> = _toggle

    init {
        viewModelScope.launch { observeNotificationPrefs() }
        viewModelScope.launch { observeFcmToken() }
    }

    fun setNotificationsEnabled(value: Boolean) {
        viewModelScope.launch { persistNotificationsEnabled(value) }
    }

    private suspend fun observeNotificationPrefs() {
        prefs.notificationsEnabled.collect { _enabled.value = it }
    }

    /** toggle is on while the device holds a push token. */
    private suspend fun observeFcmToken() {
        fcmTokenManager.token.collect { _toggle.value = it != null }
    }

    /** Turning notifications on while signed in also hands the device's push token to the server. */
    private suspend fun persistNotificationsEnabled(value: Boolean) {
        prefs.setNotificationsEnabled(value)
        // Reads the current session token once. Registration runs only when enabling and a session
        // token exists; disabling only stores the preference.
        if (value && sessionManager.token.first() != null) fcmTokenManager.registerToken()
    }
}
