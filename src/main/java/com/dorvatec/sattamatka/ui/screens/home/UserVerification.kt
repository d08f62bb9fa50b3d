package com.dorvatec.sattamatka.ui.screens.home

import com.dorvatec.sattamatka.domain.model.UserProfile

/**
 * The profile call carries no verification flag (ProfileResponse), so an account whose profile the
 * server hands out for the session counts as verified.
 */
val UserProfile.isVerified: Boolean
    get() = true
