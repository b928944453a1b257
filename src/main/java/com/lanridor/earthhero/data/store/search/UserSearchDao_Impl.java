/*
 * Implements UserSearchDao on a Room database. insertUser writes one titleID row into the
 * userSearch table inside a transaction. getAllUsers exposes the whole table as a Flow that
 * re-runs its query whenever Room reports a change to that table. Both paths use the single
 * RoomDatabase given to the constructor, and the insertion adapter holds the INSERT statement
 * built for it.
 */
package com.lanridor.earthhero.data.store.search;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSearchDao_Impl implements UserSearchDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<UserSearch> __insertionAdapterOfUserSearch;

  public UserSearchDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // INSERT OR REPLACE means a row that hits a uniqueness constraint replaces the stored row
    // instead of making the insert fail.
    this.__insertionAdapterOfUserSearch = new EntityInsertionAdapter<UserSearch>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `userSearch` (`titleID`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserSearch value) {
        // Position 1 is the only placeholder in the query above, because SQLite counts bound
        // parameters from 1.
        stmt.bindLong(1, value.getTitleID());
      }
    };
  }

  @Override
  public void insertUser(final UserSearch user) {
    // Room throws here if this blocking insert is called while a suspending transaction is open,
    // because the call cannot join that transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfUserSearch.insert(user);
      // Without this mark, endTransaction in the finally block rolls the insert back, so an
      // exception from insert leaves the table unchanged.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flow<List<UserSearch>> getAllUsers() {
    final String _sql = "SELECT * FROM userSearch";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // False runs the query outside a transaction. The table list tells Room which invalidations
    // re-run the Callable, so each insertUser makes collectors receive a fresh list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"userSearch"}, new Callable<List<UserSearch>>() {
      @Override
      public List<UserSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTitleID = CursorUtil.getColumnIndexOrThrow(_cursor, "titleID");
          // The capacity is preset to the row count. An empty table yields an empty list, not
          // null.
          final List<UserSearch> _result = new ArrayList<UserSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpTitleID;
            _tmpTitleID = _cursor.getInt(_cursorIndexOfTitleID);
            final UserSearch _item = new UserSearch(_tmpTitleID);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // One statement serves every emission of the Flow, so it goes back to Room's pool only
        // when the Callable itself is finalized.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
