package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorvatec.sattamatka.data.local.MarketCacheEntity
import kotlinx.coroutines.flow.Flow

/** The market list cache: a single row (id 0) holding the last list fetched. */
@Dao
interface AppDao {
    /** Emits the cached row, or null while nothing is cached, and again on every change. */
    @Query("SELECT * FROM market_cache WHERE id = 0")
    fun observe(): Flow<MarketCacheEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entity: MarketCacheEntity)
}
