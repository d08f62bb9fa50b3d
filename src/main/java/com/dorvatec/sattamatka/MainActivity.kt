package com.dorvatec.sattamatka

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelProvider
import app.navigation.ComposableSlotLambda
import common.ForceUpdateChecker
import core.SessionStore
import core.TokenManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The launcher activity. As Hilt's generated base class would, it takes its fields from the activity
 * component before it is created, and builds its view models with the graph's view model factory. It shows
 * the main screen in the app's theme.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManagerHolder {
    lateinit var forceUpdateChecker: ForceUpdateChecker
    lateinit var sessionStore: SessionStore
    lateinit var tokenManager: TokenManager

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as ActivityInjector).injectMainActivity(this)
        super.onCreate(savedInstanceState)
        val savedStateHandleHolder = componentManager.savedStateHandleHolder
        if (savedStateHandleHolder.isInvalid) savedStateHandleHolder.setExtras(defaultViewModelCreationExtras)
        setContent(content = composableLambdaInstance(1777924295, true, ComposableSlotLambda(this, 4)) as @Composable () -> Unit)
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.savedStateHandleHolder.clear()
    }
}
