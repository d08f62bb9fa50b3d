@file:JvmName("ResultKt")
@file:JvmMultifileClass

package app.result

import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import notifications.NotificationContent

/** The notification opt-in under the name the restart lambdas call it by (the same screen as NotificationContent). */
@Composable
fun ShowNotifications(viewModel: NotificationViewModel, onContinue: () -> Unit) = NotificationContent(viewModel, onContinue)
