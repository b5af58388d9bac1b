/*
 * Opens the app's SQLite file through Room. A fresh file gets both tables plus Room's master
 * table, and an existing file has its two tables checked column by column against the shape the
 * entities expect. createOpenHelper wires a RoomOpenHelper delegate into the factory from the
 * configuration; that delegate creates, drops, validates and reports open events, and forwards
 * each event to the registered callbacks. The invalidation tracker watches the same two tables, so
 * writes through either DAO reach observers. DAOs are built lazily, once per database instance,
 * and share it; clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.bradevik.electInvoice.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bradevik.electInvoice.data.dao.LocalRequestDao;
import com.bradevik.electInvoice.data.dao.LocalRequestDao_Impl;
import com.bradevik.electInvoice.data.dao.ProjectDao;
import com.bradevik.electInvoice.data.dao.ProjectDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for offline_data.db (version 4): the LocalRequest queue and the table_out_project
 * cache. A new file gets both tables; an opened file is checked against the entities' columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written once under the lock in localRequestDao; volatile so the unlocked first read there sees
  // a fully built DAO even when another thread built it.
  private volatile LocalRequestDao _localRequestDao;

  // Same lazy, double-checked pattern as _localRequestDao, filled by projectCacheDao.
  private volatile ProjectDao _projectDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 4 is compared with the file's user version to choose between create, migrate and
    // plain open; the closing two arguments give the same hash as both the identity hash and the
    // legacy hash, and either one is accepted when the master table is checked.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a file without tables; IF NOT EXISTS makes a repeat harmless.
        // AUTOINCREMENT keeps SQLite from reusing a deleted row's id, and request_body is the only
        // column here allowed to be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalRequest` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `offline_id` TEXT NOT NULL, `key_name` TEXT NOT NULL, `url` TEXT NOT NULL, `param` TEXT NOT NULL, `request_body` TEXT, `method` TEXT NOT NULL, `response_body` TEXT NOT NULL, `service_id` TEXT NOT NULL, `is_succee` TEXT NOT NULL, `create_time` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `server_time` TEXT NOT NULL, `submit_state` INTEGER NOT NULL, `image_base64` TEXT NOT NULL, `oss_url` TEXT NOT NULL)");
        // The project cache keys on a TEXT id carried by the row itself, not on an automatic id;
        // every TEXT column except id may be NULL, and no INTEGER column may be.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_out_project` (`id` TEXT NOT NULL, `address` TEXT, `areaCode` TEXT, `capacity` INTEGER NOT NULL, `is_favorites` INTEGER NOT NULL, `manualSign` INTEGER NOT NULL, `name` TEXT, `statusName` TEXT, `licensePlateNo` TEXT, `signDate` TEXT, `signUserName` TEXT, `todayCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table must exist before the hash row below is written into it.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The identity hash is the MD5 of the two CREATE TABLE statements above; the same value is
        // passed to RoomOpenHelper below, which checks it each time the file is opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee5847c1a0ce6e912fe6c56e772cd5c7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used when Room rebuilds the file instead of migrating it; the callbacks'
        // onDestructiveMigration runs only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `LocalRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `table_out_project`");
        // mCallbacks is read once into a local so the null check and the loop see the same list; a
        // null list is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards the first creation of the file to each registered callback, after
        // createAllTables has built the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, and both before
        // the user onOpen callbacks, so a callback that queries or observes finds a ready
        // database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of LocalRequest, reads the actual shape from the file and
        // compares them; a false result makes the open fail with the message below. Column
        // arguments are name, type, NOT NULL, primary-key position (1 for id, 0 otherwise),
        // default value (none) and origin.
        final HashMap<String, TableInfo.Column> _columnsLocalRequest = new HashMap<String, TableInfo.Column>(17);
        _columnsLocalRequest.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("offline_id", new TableInfo.Column("offline_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("key_name", new TableInfo.Column("key_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("param", new TableInfo.Column("param", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable here to match the CREATE statement; changing the nullability in only one of the
        // two places would make every open fail validation.
        _columnsLocalRequest.put("request_body", new TableInfo.Column("request_body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("response_body", new TableInfo.Column("response_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("service_id", new TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("is_succee", new TableInfo.Column("is_succee", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("server_time", new TableInfo.Column("server_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("submit_state", new TableInfo.Column("submit_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("image_base64", new TableInfo.Column("image_base64", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalRequest.put("oss_url", new TableInfo.Column("oss_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the comparison also requires the file to have no foreign keys on this
        // table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalRequest = new TableInfo("LocalRequest", _columnsLocalRequest, _foreignKeysLocalRequest, _indicesLocalRequest);
        final TableInfo _existingLocalRequest = TableInfo.read(_db, "LocalRequest");
        if (! _infoLocalRequest.equals(_existingLocalRequest)) {
          // The message names the table and its entity class, then prints the expected and the
          // found shape, so the differing column can be read off directly.
          return new RoomOpenHelper.ValidationResult(false, "LocalRequest(com.bradevik.electInvoice.data.entity.LocalRequestEntity).\n"
                  + " Expected:\n" + _infoLocalRequest + "\n"
                  + " Found:\n" + _existingLocalRequest);
        }
        // Same check for the project cache; it runs only once LocalRequest has passed, so a
        // failure reports at most one table.
        final HashMap<String, TableInfo.Column> _columnsTableOutProject = new HashMap<String, TableInfo.Column>(12);
        _columnsTableOutProject.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("areaCode", new TableInfo.Column("areaCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("capacity", new TableInfo.Column("capacity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("is_favorites", new TableInfo.Column("is_favorites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("manualSign", new TableInfo.Column("manualSign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("statusName", new TableInfo.Column("statusName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("licensePlateNo", new TableInfo.Column("licensePlateNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("signDate", new TableInfo.Column("signDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("signUserName", new TableInfo.Column("signUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableOutProject.put("todayCount", new TableInfo.Column("todayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableOutProject = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableOutProject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableOutProject = new TableInfo("table_out_project", _columnsTableOutProject, _foreignKeysTableOutProject, _indicesTableOutProject);
        final TableInfo _existingTableOutProject = TableInfo.read(_db, "table_out_project");
        if (! _infoTableOutProject.equals(_existingTableOutProject)) {
          return new RoomOpenHelper.ValidationResult(false, "table_out_project(com.bradevik.electInvoice.data.entity.ProjectEntity).\n"
                  + " Expected:\n" + _infoTableOutProject + "\n"
                  + " Found:\n" + _existingTableOutProject);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee5847c1a0ce6e912fe6c56e772cd5c7", "ee5847c1a0ce6e912fe6c56e772cd5c7");
    // The file name comes from the builder configuration, and the callback above handles create,
    // upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Nothing is opened yet; the callbacks above run when the helper first hands out a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // With no full-text shadow tables and no views, the tracker maps nothing extra and observes
    // only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalRequest","table_out_project");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes and
    // VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db's own, so the
      // invalidation tracker sees the deletes and notifies observers when it ends.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalRequest`");
      _db.execSQL("DELETE FROM `table_out_project`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; on failure the deletes roll back, yet the
      // checkpoint and VACUUM still run.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages back into the main file before compaction; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes its implementation needs, so Room can check
    // that those converters were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LocalRequestDao.class, LocalRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration specs are declared, and getAutoMigrations below has nothing to
    // build.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public LocalRequestDao localRequestDao() {
    // Fast path without locking once the DAO exists; otherwise the check repeats under the lock,
    // so two threads never build two DAOs.
    if (_localRequestDao != null) {
      return _localRequestDao;
    } else {
      synchronized(this) {
        if(_localRequestDao == null) {
          _localRequestDao = new LocalRequestDao_Impl(this);
        }
        return _localRequestDao;
      }
    }
  }

  @Override
  public ProjectDao projectCacheDao() {
    // Same pattern as localRequestDao and the same lock on this database, so the two DAOs are
    // never built at the same time.
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }
}
