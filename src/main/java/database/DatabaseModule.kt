/*
 * Hands Hilt a single app-wide Room database and the market cache DAO taken from it.
 */
package database

import android.content.Context
import com.dorvatec.sattamatka.data.local.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dao.AppDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase = AppDatabase.getInstance(context)

    /**
     * The DAO comes from the single database instance that provideDatabase gives.
     */
    @Provides
    @Singleton
    fun provideDao(database: AppDatabase): AppDao = database.marketCacheDao()
}
