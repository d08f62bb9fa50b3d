package com.dorvatec.sattamatka.ui.screens.gametype

/** A screen's data while it loads, once it arrived, or the reason it did not. */
sealed class UiState<out T> {
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
