package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.navigation2.RouteNavigationAction
import core.AuthEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Shows each auth event's message in the Notice dialog and sends the user back to splash with the back stack cleared. */
class AuthEventCollector(
    private val context: Context,
    private val navController: NavHostController,
    private val statusState: MutableState<Boolean>,
    private val inputState: MutableState<String>
) : FlowCollector<AuthEvent> {
    /** The event comes from the thread of the refused request; the dialog and the navigation run on the main thread. */
    override suspend fun emit(value: AuthEvent) = withContext(Dispatchers.Main.immediate) {
        inputState.value = value.message
        statusState.value = true
        if (navController.currentDestination?.route != "splash") {
            RouteNavigationAction(navController, 5).invoke()
        }
    }
}
