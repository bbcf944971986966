/*
 * Room's database implementation for two tables, message and favorite. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, validates, drops and opens the schema at version 2, then
 * wraps it in the configured SQLite helper factory. On open, the delegate stores the database and
 * starts the invalidation tracker, which watches both tables so observers learn of writes. Each
 * DAO accessor lazily builds one implementation that all callers share. clearAllTables empties
 * both tables in one transaction.
 */
package com.brivaza.chatai.repo.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ChatAIDbAutoMigration;
import unnamed.ChatMessageDao;
import unnamed.ChatMessageDao_Impl;
import unnamed.FavoriteDao;
import unnamed.FavoriteDao_Impl;

public final class ChatAIDb_Impl extends ChatAIDb {
  /**
   * Cached favorite DAO; volatile so the unsynchronized null check in favoriteDao sees a fully
   * published instance built on another thread.
   */
  public volatile FavoriteDao _favoriteDao;

  /**
   * Cached message DAO, guarded the same way as _favoriteDao.
   */
  public volatile ChatMessageDao _messageDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched; the empty maps mean no FTS shadow tables and no views depend on
    // them.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "message","favorite");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // 2 is the schema version; the two hash strings passed after the delegate let RoomOpenHelper
    // detect a stored schema that differs from this one.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // creates the tables and the index
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Defaults written here must match the ones onValidateSchema expects, "1" for status and
        // "'NULL'" for the three nullable text columns, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `assistantId` TEXT NOT NULL, `time` INTEGER NOT NULL, `content` TEXT NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL DEFAULT 1, `thumb` TEXT DEFAULT 'NULL', `refId` TEXT DEFAULT 'NULL', `serverId` TEXT DEFAULT 'NULL', PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `moduleName` TEXT NOT NULL, `type` INTEGER NOT NULL, `req` TEXT NOT NULL, `resp` TEXT NOT NULL, `time` INTEGER NOT NULL, `favoriteTime` INTEGER NOT NULL)");
        // Unique over the pair req and resp, so a second favorite with the same request and
        // response text violates the constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_req_resp` ON `favorite` (`req`, `resp`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds this schema's identity hash, which Room reads back on later
        // opens.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '973e3a96712f5ee5fd0f5749e41caa16')");
      }

      // checks the existing tables against the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected column set: primary-key position 1 marks id and 0 marks the rest,
        // and each notNull flag mirrors the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(9);
        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMessage.put("assistantId", new TableInfo.Column("assistantId", "TEXT", true, 0, null, 1));
        _columnsMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "1", 1));
        _columnsMessage.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, "'NULL'", 1));
        _columnsMessage.put("refId", new TableInfo.Column("refId", "TEXT", false, 0, "'NULL'", 1));
        _columnsMessage.put("serverId", new TableInfo.Column("serverId", "TEXT", false, 0, "'NULL'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // Reads the live table's columns, foreign keys and indices, so the whole structure is
        // compared, not just the column names.
        final TableInfo _existingMessage = TableInfo.read(db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          // Returning false stops the open, and the message prints the expected and found schemas
          // side by side.
          return new RoomOpenHelper.ValidationResult(false, "message(com.brivaza.chatai.repo.db.entry.ChatMessageEntry).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(7);
        _columnsFavorite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFavorite.put("moduleName", new TableInfo.Column("moduleName", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("req", new TableInfo.Column("req", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("resp", new TableInfo.Column("resp", "TEXT", true, 0, null, 1));
        _columnsFavorite.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsFavorite.put("favoriteTime", new TableInfo.Column("favoriteTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(1);
        // The index must be declared here too, ascending on both columns, because TableInfo
        // equality includes indices.
        _indicesFavorite.add(new TableInfo.Index("index_favorite_req_resp", true, Arrays.asList("req", "resp"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFavorite = new TableInfo("favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
        final TableInfo _existingFavorite = TableInfo.read(db, "favorite");
        if (!_infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "favorite(com.brivaza.chatai.repo.db.entry.FavoriteEntry).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; the master table row is overwritten by
        // createAllTables' INSERT OR REPLACE.
        db.execSQL("DROP TABLE IF EXISTS `message`");
        db.execSQL("DROP TABLE IF EXISTS `favorite`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Keeps the open database for the base class before the tracker is initialised, since the
        // tracker works on it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Clears any FTS sync triggers before migrations alter tables; this schema declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(db);
      }
    }, "973e3a96712f5ee5fd0f5749e41caa16", "b59824bca55d06b601898835a6ff7782");
    final Context context = configuration.context;
    final String name = configuration.name;
    // A null context is rejected here, before the factory is asked to build the helper.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
    // The helper gets the configured file name and the callback above, which drives create,
    // validate and open; a null name gives an in-memory database.
    return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes run synchronously on the writable
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction. If a statement throws, endTransaction runs without
      // setTransactionSuccessful and both deletes roll back.
      super.beginTransaction();
      db.execSQL("DELETE FROM `message`");
      db.execSQL("DELETE FROM `favorite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // ChatAIDbAutoMigration is the only automatic migration returned; the spec map is not
    // consulted.
    return Arrays.asList(new ChatAIDbAutoMigration());
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration needs a spec, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Neither DAO requires a type converter.
    _typeConvertersMap.put(FavoriteDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ChatMessageDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public ChatMessageDao chatMessageDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists. The second check
    // inside the lock stops two threads from each building one.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new ChatMessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    // Same lazy, single-instance pattern as chatMessageDao.
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }
}
