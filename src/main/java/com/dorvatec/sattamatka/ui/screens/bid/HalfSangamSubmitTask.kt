package com.dorvatec.sattamatka.ui.screens.bid

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** halfSangamSubmitJob as the coroutine body the half sangam click action launches. */
class HalfSangamSubmitJob(private val viewModel: HalfSangamViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = halfSangamSubmitJob(viewModel)
}
