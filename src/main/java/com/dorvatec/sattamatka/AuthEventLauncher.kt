/*
 * Feeds the activity's token manager flow into an AuthEventCollector, which gets the navigation
 * controller and the shared status and input states.
 */
package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

class AuthEventLauncher(
    private val activity: MainActivity,
    private val context: Context,
    private val navController: NavHostController,
    private val statusState: MutableState<Boolean>,
    private val inputState: MutableState<String>
) {
    /**
     * Suspends inside collect until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        activity.tokenManager.flow.collect(
            AuthEventCollector(
                context = context,
                navController = navController,
                statusState = statusState,
                inputState = inputState
            )
        )
    }
}
