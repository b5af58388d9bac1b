/*
 * Implements ProjectDao on a RoomDatabase. Two insertion adapters bind a ProjectEntity's twelve
 * fields to the twelve columns in the same order and differ only in their conflict clause. The
 * reads map cursor columns back by name into the entity's constructor. Each write runs in a
 * transaction that commits only when every row went in. getList reads everything at once, while
 * fetchAllOutProjectCache gives Paging a source that loads the table in LIMIT/OFFSET pages and is
 * invalidated when the table changes.
 */
package com.bradevik.electInvoice.data.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradevik.electInvoice.data.entity.ProjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the table_out_project table. insertAll aborts on a duplicate id, cacheOutProjects
 * replaces the row; every read maps all 12 columns by name into a ProjectEntity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProjectDao_Impl implements ProjectDao {
  // Every statement, query and transaction of this DAO goes through this database.
  private final RoomDatabase __db;

  // ABORT form: a conflicting row makes the statement fail; used by insertAll.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity;

  // REPLACE form: a conflicting row is deleted and the new one written; used by cacheOutProjects.
  private final EntityInsertionAdapter<ProjectEntity> __insertionAdapterOfProjectEntity_1;

  // Both adapters are built once per DAO instance and shared by every later call.
  public ProjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProjectEntity = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        // The twelve placeholders follow the column list, and bind fills them by the same 1-based
        // positions.
        return "INSERT OR ABORT INTO `table_out_project` (`id`,`address`,`areaCode`,`capacity`,`is_favorites`,`manualSign`,`name`,`statusName`,`licensePlateNo`,`signDate`,`signUserName`,`todayCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        // A null String field is bound with bindNull, and only non-null values go through
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAreaCode());
        }
        // capacity, is_favorites and manualSign are ints, so they are bound with bindLong;
        // isFavorites() returns an int here, not a boolean.
        stmt.bindLong(4, value.getCapacity());
        stmt.bindLong(5, value.isFavorites());
        stmt.bindLong(6, value.getManualSign());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusName());
        }
        if (value.getLicensePlateNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicensePlateNo());
        }
        if (value.getSignDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignDate());
        }
        if (value.getSignUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignUserName());
        }
        stmt.bindLong(12, value.getTodayCount());
      }
    };
    // Binds exactly like the adapter above; only the OR REPLACE clause differs.
    this.__insertionAdapterOfProjectEntity_1 = new EntityInsertionAdapter<ProjectEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `table_out_project` (`id`,`address`,`areaCode`,`capacity`,`is_favorites`,`manualSign`,`name`,`statusName`,`licensePlateNo`,`signDate`,`signUserName`,`todayCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProjectEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAddress());
        }
        if (value.getAreaCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAreaCode());
        }
        stmt.bindLong(4, value.getCapacity());
        stmt.bindLong(5, value.isFavorites());
        stmt.bindLong(6, value.getManualSign());
        if (value.getName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getName());
        }
        if (value.getStatusName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatusName());
        }
        if (value.getLicensePlateNo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLicensePlateNo());
        }
        if (value.getSignDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSignDate());
        }
        if (value.getSignUserName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSignUserName());
        }
        stmt.bindLong(12, value.getTodayCount());
      }
    };
  }

  @Override
  public void insertAll(final ProjectEntity... projects) {
    // Blocking form: the assert rejects a call made from inside a suspending transaction before
    // any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go through one statement. If one of them throws, endTransaction runs without
      // setTransactionSuccessful, and every row of this call is rolled back.
      __insertionAdapterOfProjectEntity.insert(projects);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  @Override
  public Object cacheOutProjects(final List<ProjectEntity> projects,
      final Continuation<? super Unit> continuation) {
    // Suspends the caller while Room runs the block; true makes Room run it on its transaction
    // executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The block opens its own transaction, so a list either writes all of its rows or none.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProjectEntity_1.insert(projects);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<ProjectEntity> getList() {
    final String _sql = "SELECT * from table_out_project order by id desc;";
    // The query has no bound arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread; a call from inside a suspending transaction is
    // rejected here.
    __db.assertNotSuspendingTransaction();
    // false: the cursor is used as returned, without being copied first; null: no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query; a column missing from the result
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "areaCode");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
      final int _cursorIndexOfIsFavorites = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorites");
      final int _cursorIndexOfManualSign = CursorUtil.getColumnIndexOrThrow(_cursor, "manualSign");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(_cursor, "statusName");
      final int _cursorIndexOfLicensePlateNo = CursorUtil.getColumnIndexOrThrow(_cursor, "licensePlateNo");
      final int _cursorIndexOfSignDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signDate");
      final int _cursorIndexOfSignUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "signUserName");
      final int _cursorIndexOfTodayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "todayCount");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<ProjectEntity> _result = new ArrayList<ProjectEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProjectEntity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        final String _tmpAreaCode;
        _tmpAreaCode = _cursor.getString(_cursorIndexOfAreaCode);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        final int _tmpIsFavorites;
        _tmpIsFavorites = _cursor.getInt(_cursorIndexOfIsFavorites);
        final int _tmpManualSign;
        _tmpManualSign = _cursor.getInt(_cursorIndexOfManualSign);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpStatusName;
        _tmpStatusName = _cursor.getString(_cursorIndexOfStatusName);
        final String _tmpLicensePlateNo;
        _tmpLicensePlateNo = _cursor.getString(_cursorIndexOfLicensePlateNo);
        final String _tmpSignDate;
        _tmpSignDate = _cursor.getString(_cursorIndexOfSignDate);
        final String _tmpSignUserName;
        _tmpSignUserName = _cursor.getString(_cursorIndexOfSignUserName);
        final int _tmpTodayCount;
        _tmpTodayCount = _cursor.getInt(_cursorIndexOfTodayCount);
        // Arguments go in column order, the order the entity constructor takes them.
        _item = new ProjectEntity(_tmpId,_tmpAddress,_tmpAreaCode,_tmpCapacity,_tmpIsFavorites,_tmpManualSign,_tmpName,_tmpStatusName,_tmpLicensePlateNo,_tmpSignDate,_tmpSignUserName,_tmpTodayCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released back to Room, whether the read
      // succeeded or threw.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PagingSource<Integer, ProjectEntity> fetchAllOutProjectCache() {
    // Unlike getList there is no ORDER BY, so pages follow whatever order SQLite returns.
    final String _sql = "select * from table_out_project";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The DataSource.Factory is wrapped into a PagingSource factory and invoked once, so each call
    // of this method returns one new PagingSource.
    return new DataSource.Factory<Integer, ProjectEntity>() {
      @Override
      public LimitOffsetDataSource<ProjectEntity> create() {
        // false: pages are not read inside a transaction. true: an observer on table_out_project
        // invalidates the source after any write to that table, and Paging then loads a fresh one.
        return new LimitOffsetDataSource<ProjectEntity>(__db, _statement, false, true, "table_out_project") {
          @Override
          protected List<ProjectEntity> convertRows(Cursor cursor) {
            // Runs for every page, so the column lookup is repeated for each page.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(cursor, "address");
            final int _cursorIndexOfAreaCode = CursorUtil.getColumnIndexOrThrow(cursor, "areaCode");
            final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(cursor, "capacity");
            final int _cursorIndexOfIsFavorites = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorites");
            final int _cursorIndexOfManualSign = CursorUtil.getColumnIndexOrThrow(cursor, "manualSign");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfStatusName = CursorUtil.getColumnIndexOrThrow(cursor, "statusName");
            final int _cursorIndexOfLicensePlateNo = CursorUtil.getColumnIndexOrThrow(cursor, "licensePlateNo");
            final int _cursorIndexOfSignDate = CursorUtil.getColumnIndexOrThrow(cursor, "signDate");
            final int _cursorIndexOfSignUserName = CursorUtil.getColumnIndexOrThrow(cursor, "signUserName");
            final int _cursorIndexOfTodayCount = CursorUtil.getColumnIndexOrThrow(cursor, "todayCount");
            final List<ProjectEntity> _res = new ArrayList<ProjectEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProjectEntity _item;
              final String _tmpId;
              _tmpId = cursor.getString(_cursorIndexOfId);
              final String _tmpAddress;
              _tmpAddress = cursor.getString(_cursorIndexOfAddress);
              final String _tmpAreaCode;
              _tmpAreaCode = cursor.getString(_cursorIndexOfAreaCode);
              final int _tmpCapacity;
              _tmpCapacity = cursor.getInt(_cursorIndexOfCapacity);
              final int _tmpIsFavorites;
              _tmpIsFavorites = cursor.getInt(_cursorIndexOfIsFavorites);
              final int _tmpManualSign;
              _tmpManualSign = cursor.getInt(_cursorIndexOfManualSign);
              final String _tmpName;
              _tmpName = cursor.getString(_cursorIndexOfName);
              final String _tmpStatusName;
              _tmpStatusName = cursor.getString(_cursorIndexOfStatusName);
              final String _tmpLicensePlateNo;
              _tmpLicensePlateNo = cursor.getString(_cursorIndexOfLicensePlateNo);
              final String _tmpSignDate;
              _tmpSignDate = cursor.getString(_cursorIndexOfSignDate);
              final String _tmpSignUserName;
              _tmpSignUserName = cursor.getString(_cursorIndexOfSignUserName);
              final int _tmpTodayCount;
              _tmpTodayCount = cursor.getInt(_cursorIndexOfTodayCount);
              _item = new ProjectEntity(_tmpId,_tmpAddress,_tmpAreaCode,_tmpCapacity,_tmpIsFavorites,_tmpManualSign,_tmpName,_tmpStatusName,_tmpLicensePlateNo,_tmpSignDate,_tmpSignUserName,_tmpTodayCount);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  // All columns map straight to String or int, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
