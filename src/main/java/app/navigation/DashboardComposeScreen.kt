@file:JvmName("DashboardComposeScreen")

package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/** The dashboard's inner tabs, by route; the drawer opens them on the inner controller. */
private val quickRoutes = setOf("home", "my_bids", "passbook", "funds", "support")

/** Drawer keys that open a screen of the app's graph, with its route. */
private val routeMap = mapOf(
    "notices" to "notices", "starline" to "starline_dashboard", "jackpot" to "jackpot_dashboard",
    "change_password" to "change_password", "refer_earn" to "refer_earn", "time_table" to "time_table",
    "game_rate" to "game_rate", "game_rules" to "game_rules"
)

/** The drawer's items in order: key and label. */
private val drawerItems = listOf(
    "home" to "Home", "my_bids" to "My Bids", "passbook" to "Passbook", "funds" to "Funds", "support" to "Support",
    "notices" to "Notices", "starline" to "Starline", "jackpot" to "Jackpot",
    "change_password" to "Change Password", "refer_earn" to "Refer & Earn", "time_table" to "Time Table",
    "game_rate" to "Game Rates", "game_rules" to "Game Rules",
    "how_to_play" to "How to Play", "chart" to "Chart", "share" to "Share App", "logout" to "Logout"
)

/**
 * The drawer's sheet: who is signed in and their balance, then the items. A click goes to onItem (logout,
 * share) and to the drawer's own navigation (the rest), which closes the drawer when done.
 */
@Composable
fun content(
    name: String,
    balance: String,
    title: String,
    innerNavController: NavHostController,
    navController: NavHostController,
    onItem: (String) -> Unit,
    onMessage: (String) -> Unit,
    closeDrawer: () -> Unit,
    contact: String?,
    onHowToPlay: () -> Unit
) {
    val navigate = RouteNavigationLambda(onHowToPlay, closeDrawer, onMessage, quickRoutes, innerNavController, routeMap, navController)
    ModalDrawerSheet {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            Column(Modifier.padding(16.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                Text(name, style = MaterialTheme.typography.titleMedium)
                Text(balance, style = MaterialTheme.typography.bodyMedium)
            }
            HorizontalDivider()
            for ((key, label) in drawerItems) {
                Text(
                    label,
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            onItem(key)
                            navigate(key)
                        }
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
            if (!contact.isNullOrBlank()) {
                HorizontalDivider()
                Text("Support: $contact", Modifier.padding(16.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The compiled form DashboardDrawerContent calls (changed second, the title last); it hands on to [BalanceHeader]. */
fun balanceHeader(balance: Double, changed: Int, onMenu: () -> Unit, onNotices: () -> Unit, composer: Composer, title: String) {
    val content: @Composable () -> Unit = { BalanceHeader(title, balance, onMenu, onNotices) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The dashboard's top bar: menu, title, the wallet balance and the notices bell. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BalanceHeader(title: String, balance: Double, onMenu: () -> Unit, onNotices: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onMenu) { Icon(Icons.Filled.Menu, contentDescription = "Menu") }
        },
        actions = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(rupees(balance))
                Spacer(Modifier.width(4.dp))
                IconButton(onClick = onNotices) { Icon(Icons.Filled.Notifications, contentDescription = "Notices") }
            }
        }
    )
}

/** An amount as the dashboard shows it, e.g. ₹250.00. */
fun rupees(amount: Double): String = "₹%.2f".format(amount)

/** A labelled choice among items: the chosen one in a read-only field, whose arrow lists them all; a pick goes to onSelect. */
@Composable
fun Show(label: String, items: List<String>, selected: String, onSelect: (String) -> Unit, enabled: Boolean = true, isError: Boolean = false) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        OutlinedTextField(
            value = selected,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            readOnly = true,
            label = { Text(label) },
            trailingIcon = {
                IconButton(onClick = { expanded = true }, enabled = enabled) { Icon(Icons.Filled.ArrowDropDown, contentDescription = label) }
            },
            isError = isError,
            singleLine = true
        )
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (item in items) {
                DropdownMenuItem(text = { Text(item) }, onClick = {
                    expanded = false
                    onSelect(item)
                })
            }
        }
    }
}
