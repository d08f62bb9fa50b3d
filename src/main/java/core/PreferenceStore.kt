package core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject
import javax.inject.Singleton

/** The user's app settings, kept in DataStore. */
@Singleton
class PreferenceStore @Inject constructor(
    @ApplicationContext context: Context
) {
    private val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { context.preferencesDataStoreFile("app_preferences") }

    /** "en" until another language is chosen. */
    val languageCode: Flow<String> = dataStore.data.map { it[LANGUAGE_CODE] ?: "en" }

    suspend fun setLanguageCode(code: String) {
        dataStore.edit { it[LANGUAGE_CODE] = code }
    }

    /** False until a language is saved; the first start asks for one. */
    val languageChosen: Flow<Boolean> = dataStore.data.map { LANGUAGE_CODE in it }

    /** Off until the user turns notifications on. */
    val notificationsEnabled: Flow<Boolean> = dataStore.data.map { it[NOTIFICATIONS_ENABLED] ?: false }

    suspend fun setNotificationsEnabled(enabled: Boolean) {
        dataStore.edit { it[NOTIFICATIONS_ENABLED] = enabled }
    }

    /** The device's push token as last stored; null until one is. */
    val fcmToken: Flow<String?> = dataStore.data.map { it[FCM_TOKEN] }

    suspend fun setFcmToken(token: String) {
        dataStore.edit { it[FCM_TOKEN] = token }
    }

    private companion object {
        val LANGUAGE_CODE = stringPreferencesKey("language_code")
        val NOTIFICATIONS_ENABLED = booleanPreferencesKey("notifications_enabled")
        val FCM_TOKEN = stringPreferencesKey("fcm_token")
    }
}
