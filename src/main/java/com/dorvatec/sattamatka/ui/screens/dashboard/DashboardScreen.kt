/*
 * Builds the signed-in dashboard as a modal drawer wrapped around a scaffold whose top bar, bottom
 * tab bar and inner NavHost share one innerNavController. DashboardScreen collects the wallet and
 * dashboard state and loads the profile name once per view model. It hands these, with the drawer
 * state and the coroutine scope, to the drawer and top-bar content objects. Inner routes render
 * through routeBody, which wraps each content object as a destination lambda. The tab bar reads
 * the inner back stack to mark the selected tab and navigates innerNavController on tap, while the
 * tab contents receive the outer navController.
 */
package com.dorvatec.sattamatka.ui.screens.dashboard

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalanceWallet
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import app.navigation.ComposeHelpers.composableLambdaInstance
import app.navigation.NavOptionsLambda
import app.navigation.rupees
import app.navigation2.AppNavGraphContent
import app.ui.dashboard.DashboardComposables
import app.ui.dashboard.DashboardContent
import app.ui.dashboard.DashboardDrawerContent
import app.ui.dashboard.DashboardRouteContent
import app.ui.dashboard.DashboardSectionContent
import app.ui.dashboard.DashboardTabContent
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import com.dorvatec.sattamatka.util.ApiSuccess
import com.dorvatec.sattamatka.util.apiCall

/** The dashboard's inner tabs: route, label and icon. */
private val tabs: List<Triple<String, String, ImageVector>> = listOf(
    Triple("home", "Home", Icons.Filled.Home),
    Triple("my_bids", "My Bids", Icons.Filled.History),
    Triple("funds", "Funds", Icons.Filled.AccountBalanceWallet)
)

/**
 * The signed-in user's home (route dashboard): the top bar with the balance and the notices bell, the
 * inner tabs on innerNavController and the bar that switches them. The tabs open the app's other screens
 * on navController.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DashboardScreen(
    navController: NavHostController,
    innerNavController: NavHostController,
    viewModel: DashboardViewModel,
    walletViewModel: WalletViewModel
) {
    // The same scope and drawerState go to both the drawer content and the top bar, so both act on
    // this one drawer.
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // walletState and dashboardState stay State objects rather than delegated values, so the
    // content objects receive the State itself and read its value on their own.
    val walletState = walletViewModel.uiState.collectAsState()
    val title = stringResource(R.string.app_name)
    val context = LocalContext.current
    val dashboardState = viewModel.state.collectAsState()
    // produceState starts at null and reruns only when viewModel changes. The name stays null when
    // the profile call is not an ApiSuccess or carries no fullName, so the drawer content must
    // accept null.
    val name = produceState<String?>(null, viewModel) {
        value = (apiCall { viewModel.apiService.getProfile() } as? ApiSuccess)?.data?.fullName
    }
    // remember with no keys keeps one derived state for the screen's lifetime. It still follows
    // the wallet because derivedStateOf reads walletState, and it reformats only when that value
    // changes.
    val balance = remember { derivedStateOf { rupees(walletState.value.balance) } }
    // Only the drawer content receives the name, the formatted balance and dashboardState. The top
    // bar gets the raw walletState.
    ModalNavigationDrawer(
        drawerContent = rememberComposableLambda(1509237908, true, DashboardContent(title, innerNavController, navController, viewModel, context, scope, drawerState, dashboardState, name, balance))
            as @Composable () -> Unit,
        drawerState = drawerState
    ) { Scaffold(
        topBar = rememberComposableLambda(1136813597, true, DashboardDrawerContent(title, scope, drawerState, navController, walletState))
            as @Composable () -> Unit,
        bottomBar = { DashboardTabBar(innerNavController) }
    ) { padding ->
        NavHost(innerNavController, startDestination = "home", modifier = Modifier.padding(padding)) {
            // home, my_bids and funds are the routes in the tabs list, so these are the only ones
            // the bar can mark selected. passbook and support exist only as inner destinations
            // that something must navigate to.
            composable("home", content = routeBody(690821349, DashboardRouteContent(navController)))
            composable("my_bids", content = routeBody(-277761394, DashboardSectionContent(navController)))
            composable("funds", content = routeBody(1231339084, DashboardTabContent(navController)))
            composable("passbook", content = routeBody(-1670694803, AppNavGraphContent(navController, 29)))
            // support is the one destination that takes a prebuilt lambda through unchecked
            // instead of wrapping a content object in routeBody.
            composable("support", content = DashboardComposables.dashboardLambda.unchecked())
        }
    } }
}

/**
 * A route body written in compiled form (a Function4 of scope, entry, composer and changed flags) as the
 * composable lambda a destination takes.
 */
private fun routeBody(key: Int, body: Any) =
    composableLambdaInstance(key, true, body) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/** A cast Kotlin does not check: DashboardComposables' lambda is the runtime's own, whose arity it counts as 2. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any.unchecked(): T = this as T

/** Switches the inner tabs; going back from any tab returns to the first. */
@Composable
private fun DashboardTabBar(innerNavController: NavHostController) {
    // current is null until the inner NavHost has its first entry, and while it is null no tab is
    // selected.
    val current by innerNavController.currentBackStackEntryAsState()
    NavigationBar {
        for ((route, label, icon) in tabs) {
            // Selection compares the whole route string. While passbook or support is on top, no
            // tab shows selected. NavOptionsLambda(innerNavController, 0) supplies the options for
            // every tap.
            NavigationBarItem(
                selected = current?.destination?.route == route,
                onClick = { innerNavController.navigate(route, NavOptionsLambda(innerNavController, 0)) },
                icon = { Icon(icon, contentDescription = null) },
                label = { Text(label) }
            )
        }
    }
}
