/*
 * Supplies the default migrations producer, so a delegate built with it creates its DataStore with
 * no migrations.
 */
package app.datastore

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

/** Default migrations producer: supplies no migrations for any context. */
class NoOpContextCallback : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> = emptyList()

    companion object {
        // A single shared instance, because the producer holds no state.
        val INSTANCE: (Context) -> List<DataMigration<Preferences>> = NoOpContextCallback()
    }
}
