package fcm

import android.content.Context
import api.ApiService
import core.PreferenceStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** Hands the device's push token to the server (ApiService.registerFcmToken); nothing calls it yet. */
@Singleton
class FcmTokenHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceStore: PreferenceStore,
    private val apiService: ApiService
)
