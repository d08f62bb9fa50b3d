@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.result

import androidx.compose.runtime.Composable
import app.loading.JackpotHistoryScreen
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel

/** The jackpot history under the name the restart lambdas call it by. */
@Composable
fun Show(onBack: () -> Unit, viewModel: JackpotViewModel) = JackpotHistoryScreen(onBack, viewModel)
