package com.dorvatec.sattamatka

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The Application: creates the app's DI graph, SingletonCImpl, on first use and serves it as Hilt's
 * application component, as Hilt's generated base class would.
 */
class SattaMatkaApp : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager { SingletonCImpl(ApplicationContextModule(this)) }

    override fun componentManager(): ApplicationComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
