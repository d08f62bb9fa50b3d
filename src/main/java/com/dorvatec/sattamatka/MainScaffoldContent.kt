/*
 * Puts the navigation host in the scaffold's padded area. Once per composition it starts the auth
 * event launcher, passing the same nav controller and the dialog's message and visibility states.
 */
package com.dorvatec.sattamatka

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.navigation.NavRouteBuilder
import app.navigation2.Host
import app.startup.StartupCheck
import core.PreferenceStore

/** The app's navigation host inside the main scaffold, from splash on; auth events show in the Notice dialog. */
@Composable
fun MainScaffoldContent(
    activity: MainActivity,
    context: Context,
    contactMessage: MutableState<String>,
    showContactDialog: MutableState<Boolean>,
    paddingValues: PaddingValues
) {
    val navController = rememberNavController()
    // Keyed on Unit, the launch runs once when this composable enters composition and is cancelled
    // when it leaves, so a recomposition starts no second launcher.
    LaunchedEffect(Unit) {
        AuthEventLauncher(activity, context, navController, showContactDialog, contactMessage)()
    }
    // remember keeps one StartupCheck across recompositions; the preference store comes from the
    // app's SingletonCImpl graph.
    val startupCheck = remember {
        val graph = (activity.application as SattaMatkaApp).generatedComponent() as SingletonCImpl
        StartupCheck(activity.sessionStore, graph.preferenceStoreProvider.get() as PreferenceStore)
    }
    Box(Modifier.padding(paddingValues)) {
        Host(navController, NavRouteBuilder(startupCheck, navController))
    }
}
