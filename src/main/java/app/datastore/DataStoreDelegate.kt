/*
 * Provides one Preferences DataStore per delegate instance, exposed as a read-only property on any
 * Context. The first read builds it from the application context, the migrations producer, the
 * scope and a DataStoreFileProducer, and later reads return the cached store without taking the
 * lock.
 */
package app.datastore

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.CoroutineScope

/**
 * Thread-safe delegate for lazy DataStore creation.
 * @param name DataStore file name.
 * @param produceMigrations Producer of migrations; called with applicationContext.
 * @param scope CoroutineScope for the DataStore.
 */
class DataStoreDelegate(
    private val name: String,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {
    private val lock = Any()
    /**
     * Volatile, so a thread on the lock-free first check sees a store that another thread has
     * fully published.
     */
    @Volatile
    private var instance: DataStore<Preferences>? = null

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
        instance ?: synchronized(lock) {
            // This is checked again under the lock, because two threads can both see null before
            // locking and would otherwise each create a store over the same file.
            if (instance == null) {
                val applicationContext = thisRef.applicationContext
                instance = PreferenceDataStoreFactory.create(
                    null,
                    produceMigrations(applicationContext),
                    scope,
                    DataStoreFileProducer(applicationContext, name)
                )
            }
            // Non-null here, because this thread either just assigned it or saw another thread's
            // assignment under the same lock.
            instance!!
        }
}
