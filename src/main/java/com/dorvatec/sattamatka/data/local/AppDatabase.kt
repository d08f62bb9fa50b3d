/*
 * Declares the Room database that holds the market_cache table at schema version 1, and hands out
 * one shared instance per process through getInstance.
 */
package com.dorvatec.sattamatka.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.AppDao as MarketCacheDao

@Database(
    entities = [MarketCacheEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun marketCacheDao(): MarketCacheDao

    companion object {
        @Volatile private var INSTANCE: AppDatabase? = null

        /**
         * The second null check inside synchronized stops two threads that both passed the first
         * check from building two databases, and using applicationContext keeps the database from
         * holding on to an Activity.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room
                    .databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "sattamatka_db"
                    )
                    .build()
                    .also { INSTANCE = it }
            }
    }
}
