package common

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Injected into MainActivity; nothing in the app calls it yet. */
@Singleton
class ForceUpdateChecker @Inject constructor(
    @ApplicationContext private val context: Context
)
