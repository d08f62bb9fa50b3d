/*
 * Supplies the concrete Room database and DAO for the market_cache table. AppDatabase_Impl builds
 * the SQLite open helper whose callbacks create, drop and check the table, registers market_cache
 * with the invalidation tracker, and creates a MarketCacheDaoImpl lazily. The DAO writes through
 * an INSERT OR REPLACE adapter inside a transaction. Its observe flow runs its query again each
 * time the tracker reports a write to market_cache, so every save reaches observers. observe reads
 * only the row whose id is 0, which is the entity's default id.
 */
package com.dorvatec.sattamatka.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import dao.AppDao as MarketCacheDao
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * lazy is synchronized by default, so one DAO is built on first use and shared by all threads.
   */
  private val _marketCacheDao: Lazy<MarketCacheDao> = lazy {
    MarketCacheDaoImpl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // The column types and nullability here must match what onValidateSchema expects, or every
        // open fails validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `market_cache` (`id` INTEGER NOT NULL, `marketsJson` TEXT NOT NULL, `serverTimeIST` TEXT, `cachedAtMs` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Room keeps this hash in row 42 and compares it on later opens to tell whether the stored
        // schema still matches this code.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2f1ed6ddffbf06b78dc631e7397704c')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Only the entity table is dropped; room_master_table stays.
        db.execSQL("DROP TABLE IF EXISTS `market_cache`")
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Without this setup, writes would not be reported and observe's flow would never emit
        // again after its first result.
        internalInitInvalidationTracker(db)
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Each Column gives name, type, notNull, primary key position and default; for example, id
        // is NOT NULL with primary key position 1, while serverTimeIST is nullable with position
        // 0.
        val _columnsMarketCache: MutableMap<String, TableInfo.Column> = mutableMapOf<String, TableInfo.Column>("id" to TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "marketsJson" to TableInfo.Column("marketsJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "serverTimeIST" to TableInfo.Column("serverTimeIST", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "cachedAtMs" to TableInfo.Column("cachedAtMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMarketCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf<TableInfo.ForeignKey>()
        val _indicesMarketCache: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        val _infoMarketCache: TableInfo = TableInfo("market_cache", _columnsMarketCache, _foreignKeysMarketCache, _indicesMarketCache)
        // Reads the live table's layout from SQLite so it can be compared field by field with the
        // expected layout.
        val _existingMarketCache: TableInfo = TableInfo.read(db, "market_cache")
        if (!_infoMarketCache.equals(_existingMarketCache)) {
          // A false result carries this Expected/Found text, and Room then refuses to open the
          // database.
          return RoomOpenHelper.ValidationResult(false, """
                  |market_cache(com.dorvatec.sattamatka.data.local.MarketCacheEntity).
                  | Expected:
                  |""".trimMargin() + _infoMarketCache + """
                  |
                  | Found:
                  |""".trimMargin() + _existingMarketCache)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "e2f1ed6ddffbf06b78dc631e7397704c", "d2570c97b26983e8b22602a4e3b308b4")
    // config.name is the file name passed to the builder, so the helper opens that database file
    // with the callback above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no FTS shadow tables or views; only market_cache is
    // tracked, and observe listens for that name.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf<String, String>()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "market_cache")
  }

  public override fun clearAllTables() {
    // This throws when called on the main thread, because the delete below blocks.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // The delete runs inside the transaction, so if it throws, the finally block ends the
      // transaction without marking it successful and the delete is rolled back.
      _db.execSQL("DELETE FROM `market_cache`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = mutableMapOf<Class<*>, List<Class<*>>>()
    // The DAO needs no type converters, so it is mapped to an empty list.
    _typeConvertersMap.put(MarketCacheDao::class.java, MarketCacheDaoImpl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    // The set is empty because no auto migrations are declared at version 1.
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun marketCacheDao(): MarketCacheDao = _marketCacheDao.value
}

/**
 * The DAO's implementation, in the form Room generates: save replaces the row with the same id, and
 * observe re-reads the row whenever market_cache changes.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class MarketCacheDaoImpl(
  private val __db: RoomDatabase,
) : MarketCacheDao {
  private val __insertionAdapterOfMarketCacheEntity: EntityInsertionAdapter<MarketCacheEntity> = object : EntityInsertionAdapter<MarketCacheEntity>(__db) {
    // INSERT OR REPLACE overwrites any row with the same id, so saving twice with id 0 leaves one
    // row holding the second save's values.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `market_cache` (`id`,`marketsJson`,`serverTimeIST`,`cachedAtMs`) VALUES (?,?,?,?)"

    protected override fun bind(statement: SupportSQLiteStatement, entity: MarketCacheEntity) {
      // Indices 1 to 4 follow the order of the ? placeholders in createQuery.
      statement.bindLong(1, entity.id.toLong())
      statement.bindString(2, entity.marketsJson)
      val _tmpServerTimeIST: String? = entity.serverTimeIST
      // The nullable column needs an explicit bindNull, because bindString takes a non-null
      // String.
      if (_tmpServerTimeIST == null) {
        statement.bindNull(3)
      } else {
        statement.bindString(3, _tmpServerTimeIST)
      }
      statement.bindLong(4, entity.cachedAtMs)
    }
  }

  /**
   * Passing true for the transaction flag runs the callable off the caller's thread, so save
   * suspends instead of blocking.
   */
  public override suspend fun save(entity: MarketCacheEntity): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfMarketCacheEntity.insert(entity)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun observe(): Flow<MarketCacheEntity?> {
    // The id is fixed at 0 in the SQL, so rows saved with any other id never appear here.
    val _sql: String = "SELECT * FROM market_cache WHERE id = 0"
    // The statement is acquired once and reused every time the flow runs the query again.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The array names the tables whose writes trigger a new query and a new emission.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("market_cache"), object : Callable<MarketCacheEntity?> {
      public override fun call(): MarketCacheEntity? {
        val _cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfMarketsJson: Int = getColumnIndexOrThrow(_cursor, "marketsJson")
          val _cursorIndexOfServerTimeIST: Int = getColumnIndexOrThrow(_cursor, "serverTimeIST")
          val _cursorIndexOfCachedAtMs: Int = getColumnIndexOrThrow(_cursor, "cachedAtMs")
          // When no row has been saved yet, the flow emits null instead of an entity.
          if (!_cursor.moveToFirst()) {
            return null
          }
          val _tmpServerTimeIST: String? = if (_cursor.isNull(_cursorIndexOfServerTimeIST)) null else _cursor.getString(_cursorIndexOfServerTimeIST)
          return MarketCacheEntity(_cursor.getInt(_cursorIndexOfId), _cursor.getString(_cursorIndexOfMarketsJson), _tmpServerTimeIST, _cursor.getLong(_cursorIndexOfCachedAtMs))
        } finally {
          // The cursor is closed after every run, even when reading a column throws.
          _cursor.close()
        }
      }

      protected fun finalize() {
        // The pooled statement is returned only when the callable is garbage collected, not when a
        // collector stops.
        _statement.release()
      }
    })
  }

  public companion object {
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
