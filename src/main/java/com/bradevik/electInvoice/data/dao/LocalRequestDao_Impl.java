/*
 * Stores LocalRequestEntity rows in the SQLite table LocalRequest through Room and reads them
 * back. Reads either run once on the calling thread or come back as LiveData that re-runs its
 * query whenever the table changes. The constructor builds one insert adapter, one update adapter
 * and two reusable delete statements on the shared RoomDatabase. Each write method runs one of
 * them between beginTransaction, setTransactionSuccessful and endTransaction, so a thrown
 * exception rolls the write back. Every read maps the same seventeen columns by name into the
 * entity's seventeen-argument constructor, so the column list, the bind indices and the
 * constructor's argument order must always change together.
 */
package com.bradevik.electInvoice.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradevik.electInvoice.data.entity.LocalRequestEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LocalRequestDao on a single RoomDatabase. Nothing here is static except
 * getRequiredConverters, so each instance owns its own statement holders while sharing the
 * database's connection, transactions and invalidation tracker.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalRequestDao_Impl implements LocalRequestDao {
  // Database that every method works through: its transactions for writes, its query helper for
  // reads and its invalidation tracker for the LiveData queries.
  private final RoomDatabase __db;

  // Writes one or more entities with the INSERT OR ABORT statement below. It is built once and
  // reused for every insert and insertAll call.
  private final EntityInsertionAdapter<LocalRequestEntity> __insertionAdapterOfLocalRequestEntity;

  // Writes an entity back over the row with the same id. It is used only by updateLocalRequest.
  private final EntityDeletionOrUpdateAdapter<LocalRequestEntity> __updateAdapterOfLocalRequestEntity;

  // Holds the compiled statement that trims old rows, so that repeated deleteUselessData calls
  // reuse it instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUselessData;

  // Holds the compiled unconditional delete that deleteAll runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the statement holders. The SQL text is compiled against the database when each
  // holder is first acquired, not here.
  public LocalRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocalRequestEntity = new EntityInsertionAdapter<LocalRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo the current statement. nullif(?, 0)
        // turns a bound id of 0 into NULL, so a new entity left at id 0 lets the table assign the
        // id when id is its integer primary key, while any non-zero id is inserted as given.
        return "INSERT OR ABORT INTO `LocalRequest` (`id`,`user_id`,`offline_id`,`key_name`,`url`,`param`,`request_body`,`method`,`response_body`,`service_id`,`is_succee`,`create_time`,`update_time`,`server_time`,`submit_state`,`image_base64`,`oss_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalRequestEntity value) {
        // Parameter 1 is the id and feeds the nullif above. The seventeen indices follow the
        // column list of the INSERT text one for one, so reordering either side silently writes
        // values into the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable String fields go through bindNull because SQLite's bindString does not take a
        // null value. The same pattern repeats for every String column below.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getOfflineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOfflineId());
        }
        if (value.getKeyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getParam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParam());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequestBody());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResponse());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        // isSuccee returns a String and is stored as text, not as a boolean. The empty string
        // stored here is what getNeedSubmitList selects on, and NULL does not match it.
        if (value.isSuccee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isSuccee());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateTime());
        }
        // updateTime is a primitive long, so it never needs the null branch and is always written
        // as a number.
        stmt.bindLong(13, value.getUpdateTime());
        if (value.getServerTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServerTime());
        }
        // submitState is an int widened to long for binding. getNeedSubmitList treats the value 0
        // as not yet submitted.
        stmt.bindLong(15, value.getSubmitState());
        if (value.getImageBase64() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageBase64());
        }
        if (value.getOssUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOssUrl());
        }
      }
    };
    this.__updateAdapterOfLocalRequestEntity = new EntityDeletionOrUpdateAdapter<LocalRequestEntity>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause keys on id, and the SET list also rewrites id with the same value.
        // Because of this the statement has 18 parameters, the first 17 in the insert's column
        // order.
        return "UPDATE OR ABORT `LocalRequest` SET `id` = ?,`user_id` = ?,`offline_id` = ?,`key_name` = ?,`url` = ?,`param` = ?,`request_body` = ?,`method` = ?,`response_body` = ?,`service_id` = ?,`is_succee` = ?,`create_time` = ?,`update_time` = ?,`server_time` = ?,`submit_state` = ?,`image_base64` = ?,`oss_url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocalRequestEntity value) {
        // Binds the same seventeen values in the same order as the insert adapter. Any change to
        // one bind method has to be mirrored in the other.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getOfflineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOfflineId());
        }
        if (value.getKeyName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKeyName());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getParam() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParam());
        }
        if (value.getRequestBody() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRequestBody());
        }
        if (value.getMethod() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMethod());
        }
        if (value.getResponse() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getResponse());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getServiceId());
        }
        if (value.isSuccee() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.isSuccee());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCreateTime());
        }
        stmt.bindLong(13, value.getUpdateTime());
        if (value.getServerTime() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getServerTime());
        }
        stmt.bindLong(15, value.getSubmitState());
        if (value.getImageBase64() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getImageBase64());
        }
        if (value.getOssUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOssUrl());
        }
        // Parameter 18 is the WHERE id. If no row has this id the update changes nothing and
        // raises no error, so the entity is not inserted either.
        stmt.bindLong(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteUselessData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery sorts ids descending and takes one row after skipping five, which is the
        // sixth-highest id; every row at or below it is deleted, keeping the five highest ids.
        // Example: ids 1 to 8 sort as 8,7,6,5,4,3, so it returns 3, deletes 1, 2 and 3 and keeps 4
        // to 8. With five rows or fewer the subquery yields NULL, id <= NULL is never true, and
        // nothing is deleted.
        final String _query = "DELETE from LocalRequest where id <= (Select id FROM LocalRequest order by id desc limit 5,1)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row of LocalRequest is removed in one statement.
        final String _query = "DELETE from LocalRequest";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final LocalRequestEntity... requestEntity) {
    // Room throws here if this blocking write is reached from inside one of its suspending
    // transactions. The check runs before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole varargs array. If any row hits the ABORT conflict, the
    // exception skips setTransactionSuccessful and endTransaction rolls back the rows already
    // inserted in this call. An empty array commits an empty transaction.
    __db.beginTransaction();
    try {
      // Inserts the entities in array order and discards the row ids the adapter produces, so
      // callers do not learn the assigned ids.
      __insertionAdapterOfLocalRequestEntity.insert(requestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LocalRequestEntity localRequestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLocalRequestEntity.insert(localRequestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLocalRequest(final LocalRequestEntity localRequestEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here. A missing row and a
      // successful update both look the same to the caller.
      __updateAdapterOfLocalRequestEntity.handle(localRequestEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUselessData() {
    __db.assertNotSuspendingTransaction();
    // Acquires the shared statement before the transaction opens. If another thread already holds
    // the shared instance, acquire compiles a separate one, so concurrent callers do not share a
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUselessData.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releases the statement only after endTransaction, in the finally block, so the shared
      // instance goes back to its holder even when the delete throws.
      __preparedStmtOfDeleteUselessData.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LocalRequestEntity>> getList() {
    final String _sql = "SELECT * FROM LocalRequest";
    // Takes a query object with zero arguments from Room's shared pool. The same object is reused
    // every time the LiveData re-queries, so it is not released at the end of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the LocalRequest table and, while the LiveData is active, runs the
    // Callable off the main thread again after each committed change to that table. The false flag
    // means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalRequest"}, false, new Callable<List<LocalRequestEntity>>() {
      @Override
      public List<LocalRequestEntity> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal. Each run
        // opens a new cursor, which the finally block closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the SELECT * column order does
          // not matter. A missing column throws IllegalArgumentException instead of reading the
          // wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfIsSuccee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_succee");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
          final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_state");
          final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base64");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_url");
          // Sizes the list from the cursor's row count up front, so an empty table yields an empty
          // list rather than null.
          final List<LocalRequestEntity> _result = new ArrayList<LocalRequestEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalRequestEntity _item;
            final long _tmpId;
            // Android's cursor returns 0 for getLong and getInt on a NULL column and null for
            // getString. The three primitive fields therefore come back as 0 while the String
            // fields stay null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpOfflineId;
            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
            final String _tmpKeyName;
            _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpParam;
            _tmpParam = _cursor.getString(_cursorIndexOfParam);
            final String _tmpRequestBody;
            _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            final String _tmpIsSuccee;
            _tmpIsSuccee = _cursor.getString(_cursorIndexOfIsSuccee);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpServerTime;
            _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
            final int _tmpSubmitState;
            _tmpSubmitState = _cursor.getInt(_cursorIndexOfSubmitState);
            final String _tmpImageBase64;
            _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
            final String _tmpOssUrl;
            _tmpOssUrl = _cursor.getString(_cursorIndexOfOssUrl);
            // Argument order here must match the entity's constructor exactly. Most arguments are
            // Strings, so a swap still compiles and silently mixes up fields.
            _item = new LocalRequestEntity(_tmpId,_tmpUserId,_tmpOfflineId,_tmpKeyName,_tmpUrl,_tmpParam,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpServiceId,_tmpIsSuccee,_tmpCreateTime,_tmpUpdateTime,_tmpServerTime,_tmpSubmitState,_tmpImageBase64,_tmpOssUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the pooled query is kept for every re-run, it is returned to the pool only when
      // this Callable is finalized by the garbage collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LocalRequestEntity>> getOfflineList(final String userId) {
    // The == comparisons follow SQL rules, so a NULL on either side is never equal. An empty list
    // can therefore mean the user has no matching rows or that the column holds NULL.
    final String _sql = "select * from LocalRequest where user_id == ? and response_body == ''";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as NULL, and user_id == NULL is never true, so passing null always
    // produces an empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The userId is bound once before the LiveData is built, and every re-run of the Callable
    // reuses that binding. A different user needs a new call to getOfflineList.
    return __db.getInvalidationTracker().createLiveData(new String[]{"LocalRequest"}, false, new Callable<List<LocalRequestEntity>>() {
      @Override
      public List<LocalRequestEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
          final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
          final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
          final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfIsSuccee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_succee");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
          final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
          final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_state");
          final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base64");
          final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_url");
          final List<LocalRequestEntity> _result = new ArrayList<LocalRequestEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocalRequestEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpOfflineId;
            _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
            final String _tmpKeyName;
            _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpParam;
            _tmpParam = _cursor.getString(_cursorIndexOfParam);
            final String _tmpRequestBody;
            _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
            final String _tmpMethod;
            _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
            final String _tmpResponse;
            _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
            final String _tmpServiceId;
            _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            final String _tmpIsSuccee;
            _tmpIsSuccee = _cursor.getString(_cursorIndexOfIsSuccee);
            final String _tmpCreateTime;
            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final String _tmpServerTime;
            _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
            final int _tmpSubmitState;
            _tmpSubmitState = _cursor.getInt(_cursorIndexOfSubmitState);
            final String _tmpImageBase64;
            _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
            final String _tmpOssUrl;
            _tmpOssUrl = _cursor.getString(_cursorIndexOfOssUrl);
            _item = new LocalRequestEntity(_tmpId,_tmpUserId,_tmpOfflineId,_tmpKeyName,_tmpUrl,_tmpParam,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpServiceId,_tmpIsSuccee,_tmpCreateTime,_tmpUpdateTime,_tmpServerTime,_tmpSubmitState,_tmpImageBase64,_tmpOssUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LocalRequestEntity getOffineData(final String userId, final String offlineId) {
    final String _sql = "select * from LocalRequest where user_id == ? and offline_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (offlineId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, offlineId);
    }
    // Unlike the LiveData reads, this query runs right away on the calling thread, so it blocks
    // until SQLite returns.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfIsSuccee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_succee");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_state");
      final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base64");
      final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_url");
      final LocalRequestEntity _result;
      // Reads only the first row. Without ORDER BY, if several rows share this user and offline
      // id, which one comes back is up to SQLite. With no match the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        final String _tmpIsSuccee;
        _tmpIsSuccee = _cursor.getString(_cursorIndexOfIsSuccee);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpServerTime;
        _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        final int _tmpSubmitState;
        _tmpSubmitState = _cursor.getInt(_cursorIndexOfSubmitState);
        final String _tmpImageBase64;
        _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
        final String _tmpOssUrl;
        _tmpOssUrl = _cursor.getString(_cursorIndexOfOssUrl);
        _result = new LocalRequestEntity(_tmpId,_tmpUserId,_tmpOfflineId,_tmpKeyName,_tmpUrl,_tmpParam,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpServiceId,_tmpIsSuccee,_tmpCreateTime,_tmpUpdateTime,_tmpServerTime,_tmpSubmitState,_tmpImageBase64,_tmpOssUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the query object serves a single run, so it goes back to the pool in finally, after
      // the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LocalRequestEntity getNewData() {
    final String _sql = "select * from LocalRequest order by id desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfIsSuccee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_succee");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_state");
      final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base64");
      final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_url");
      final LocalRequestEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        final String _tmpIsSuccee;
        _tmpIsSuccee = _cursor.getString(_cursorIndexOfIsSuccee);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpServerTime;
        _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        final int _tmpSubmitState;
        _tmpSubmitState = _cursor.getInt(_cursorIndexOfSubmitState);
        final String _tmpImageBase64;
        _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
        final String _tmpOssUrl;
        _tmpOssUrl = _cursor.getString(_cursorIndexOfOssUrl);
        _result = new LocalRequestEntity(_tmpId,_tmpUserId,_tmpOfflineId,_tmpKeyName,_tmpUrl,_tmpParam,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpServiceId,_tmpIsSuccee,_tmpCreateTime,_tmpUpdateTime,_tmpServerTime,_tmpSubmitState,_tmpImageBase64,_tmpOssUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalRequestEntity getDataById(final long id) {
    final String _sql = "select * from LocalRequest where id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is a primitive long, so there is no null branch. Passing 0 looks for a literal 0,
    // which an insert through nullif never stores.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfIsSuccee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_succee");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_state");
      final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base64");
      final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_url");
      final LocalRequestEntity _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        final String _tmpIsSuccee;
        _tmpIsSuccee = _cursor.getString(_cursorIndexOfIsSuccee);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpServerTime;
        _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        final int _tmpSubmitState;
        _tmpSubmitState = _cursor.getInt(_cursorIndexOfSubmitState);
        final String _tmpImageBase64;
        _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
        final String _tmpOssUrl;
        _tmpOssUrl = _cursor.getString(_cursorIndexOfOssUrl);
        _result = new LocalRequestEntity(_tmpId,_tmpUserId,_tmpOfflineId,_tmpKeyName,_tmpUrl,_tmpParam,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpServiceId,_tmpIsSuccee,_tmpCreateTime,_tmpUpdateTime,_tmpServerTime,_tmpSubmitState,_tmpImageBase64,_tmpOssUrl);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LocalRequestEntity> getNeedSubmitList() {
    final String _sql = "SELECT * FROM LocalRequest where submit_state == 0 and is_succee == '' order by id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread, and the result does not update when the table
    // later changes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfOfflineId = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_id");
      final int _cursorIndexOfKeyName = CursorUtil.getColumnIndexOrThrow(_cursor, "key_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfParam = CursorUtil.getColumnIndexOrThrow(_cursor, "param");
      final int _cursorIndexOfRequestBody = CursorUtil.getColumnIndexOrThrow(_cursor, "request_body");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_body");
      final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
      final int _cursorIndexOfIsSuccee = CursorUtil.getColumnIndexOrThrow(_cursor, "is_succee");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfServerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "server_time");
      final int _cursorIndexOfSubmitState = CursorUtil.getColumnIndexOrThrow(_cursor, "submit_state");
      final int _cursorIndexOfImageBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "image_base64");
      final int _cursorIndexOfOssUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "oss_url");
      final List<LocalRequestEntity> _result = new ArrayList<LocalRequestEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LocalRequestEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpOfflineId;
        _tmpOfflineId = _cursor.getString(_cursorIndexOfOfflineId);
        final String _tmpKeyName;
        _tmpKeyName = _cursor.getString(_cursorIndexOfKeyName);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpParam;
        _tmpParam = _cursor.getString(_cursorIndexOfParam);
        final String _tmpRequestBody;
        _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody);
        final String _tmpMethod;
        _tmpMethod = _cursor.getString(_cursorIndexOfMethod);
        final String _tmpResponse;
        _tmpResponse = _cursor.getString(_cursorIndexOfResponse);
        final String _tmpServiceId;
        _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
        final String _tmpIsSuccee;
        _tmpIsSuccee = _cursor.getString(_cursorIndexOfIsSuccee);
        final String _tmpCreateTime;
        _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final String _tmpServerTime;
        _tmpServerTime = _cursor.getString(_cursorIndexOfServerTime);
        final int _tmpSubmitState;
        _tmpSubmitState = _cursor.getInt(_cursorIndexOfSubmitState);
        final String _tmpImageBase64;
        _tmpImageBase64 = _cursor.getString(_cursorIndexOfImageBase64);
        final String _tmpOssUrl;
        _tmpOssUrl = _cursor.getString(_cursorIndexOfOssUrl);
        _item = new LocalRequestEntity(_tmpId,_tmpUserId,_tmpOfflineId,_tmpKeyName,_tmpUrl,_tmpParam,_tmpRequestBody,_tmpMethod,_tmpResponse,_tmpServiceId,_tmpIsSuccee,_tmpCreateTime,_tmpUpdateTime,_tmpServerTime,_tmpSubmitState,_tmpImageBase64,_tmpOssUrl);
        _result.add(_item);
      }
      // The list is never null. With no pending rows it is empty, and its order follows the
      // ascending ORDER BY id.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to String, long or int, none of which need a
  // Room type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
