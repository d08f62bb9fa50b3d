/*
 * Keeps the screen's language code in a state flow that starts as "en" and then follows the stored
 * code from preferences for as long as the ViewModel lives.
 */
package com.dorvatec.sattamatka.ui.screens.lang

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import core.PreferenceStore as AppPreferences

/**
 * Language screen ViewModel.
 *
 * Use cases:
 * - Load saved language code on init
 * - Persist a new language code
 *
 * Inject: AppPreferences
 */
@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val prefs: AppPreferences
) : ViewModel() {

    private val _language = MutableStateFlow("en")
    val language: StateFlow<String> = _language

    init {
        viewModelScope.launch {
            prefs.languageCode.collect { code ->
                _language.value = code
            }
        }
    }

    /**
     * Only stores the code and never sets _language itself, so the screen sees a new language only
     * when the languageCode collection started in init delivers it.
     */
    fun setLanguage(code: String) {
        viewModelScope.launch {
            prefs.setLanguageCode(code)
        }
    }
}
