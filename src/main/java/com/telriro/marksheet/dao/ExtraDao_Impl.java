/*
 * Stores and reads per-student ExtraEntity rows in extra_table through a RoomDatabase that is held
 * for the object's lifetime. Writes go through one insert adapter built in the constructor, and
 * its SQL column list must stay in step with its bind positions. Reads prepare a SELECT, look up
 * each column by name, and turn result rows into ExtraEntity objects, keeping NULL columns as
 * null. Suspend calls run their query once, while LiveData calls are re-run by the database's
 * invalidation tracker whenever extra_table changes. A new column needs edits in the insert SQL,
 * the bind method and all four readers.
 */
package com.telriro.marksheet.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telriro.marksheet.entity.ExtraEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExtraDao_Impl implements ExtraDao {
  // Database shared by every method: suspend calls run their blocks on a connection from it, and
  // the LiveData readers register with its invalidation tracker.
  private final RoomDatabase __db;

  // Built once and reused by insertExtra. For each entity it prepares the SQL from createQuery and
  // fills the placeholders through bind.
  private final EntityInsertAdapter<ExtraEntity> __insertAdapterOfExtraEntity;

  // Only stores the database and builds the insert adapter; no SQL runs until a DAO method is
  // called.
  public ExtraDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfExtraEntity = new EntityInsertAdapter<ExtraEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any existing row that collides on a key or unique constraint
        // and writes the new values in its place, so inserting again for a stored key acts as a
        // full update. A field left null then overwrites the stored value with NULL. Every column
        // is quoted with backticks, which matters for `values` because VALUES is an SQL keyword.
        return "INSERT OR REPLACE INTO `extra_table` (`studentId`,`presentOne`,`presentTwo`,`workEducation`,`discipline`,`sincerity`,`behaviour`,`values`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ExtraEntity entity) {
        // Placeholders are numbered from 1 in the order of the column list, from 1 for studentId
        // to 8 for values. studentId is a primitive and is always bound. Each nullable field binds
        // NULL when absent, because passing a null Integer to bindLong would throw on unboxing.
        statement.bindLong(1, entity.getStudentId());
        if (entity.getPresentOne() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPresentOne());
        }
        if (entity.getPresentTwo() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getPresentTwo());
        }
        if (entity.getWorkEducation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getWorkEducation());
        }
        if (entity.getDiscipline() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getDiscipline());
        }
        if (entity.getSincerity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSincerity());
        }
        if (entity.getBehaviour() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBehaviour());
        }
        if (entity.getValues() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getValues());
        }
      }
    };
  }

  // The Object return is how a suspend function appears from Java: it is either the finished
  // result or a marker that the call suspended and will resume through $completion. On completion
  // the value is Unit.
  @Override
  public Object insertExtra(@NonNull final ExtraEntity extra,
      @NonNull final Continuation<? super Unit> $completion) {
    // The false and true flags make this a write run inside a transaction, so an exception thrown
    // by the insert leaves no partial change.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfExtraEntity.insert(_connection, extra);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<ExtraEntity> getExtraByStudentId(final int studentId) {
    final String _sql = "SELECT * FROM extra_table WHERE studentId = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"extra_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, studentId);
        // Column positions are found by name after SELECT * is prepared, so the mapping does not
        // depend on the table's column order. A missing column throws here, before any row is
        // read.
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfWorkEducation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workEducation");
        final int _columnIndexOfDiscipline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discipline");
        final int _columnIndexOfSincerity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincerity");
        final int _columnIndexOfBehaviour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "behaviour");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final ExtraEntity _result;
        // Only the first matching row is read. When nothing matches, step() returns false and the
        // result is null rather than an exception.
        if (_stmt.step()) {
          final int _tmpStudentId;
          // The value is read as a 64-bit long and narrowed with an int cast, which keeps the low
          // 32 bits. For example, a stored 4294967297 (2^32 + 1) comes back as 1.
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final Integer _tmpPresentOne;
          // The NULL check must come first, because SQLite reports a NULL integer column as 0
          // through getLong. Without it, an absent value would turn into 0.
          if (_stmt.isNull(_columnIndexOfPresentOne)) {
            _tmpPresentOne = null;
          } else {
            _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          }
          final Integer _tmpPresentTwo;
          if (_stmt.isNull(_columnIndexOfPresentTwo)) {
            _tmpPresentTwo = null;
          } else {
            _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          }
          final String _tmpWorkEducation;
          if (_stmt.isNull(_columnIndexOfWorkEducation)) {
            _tmpWorkEducation = null;
          } else {
            _tmpWorkEducation = _stmt.getText(_columnIndexOfWorkEducation);
          }
          final String _tmpDiscipline;
          if (_stmt.isNull(_columnIndexOfDiscipline)) {
            _tmpDiscipline = null;
          } else {
            _tmpDiscipline = _stmt.getText(_columnIndexOfDiscipline);
          }
          final String _tmpSincerity;
          if (_stmt.isNull(_columnIndexOfSincerity)) {
            _tmpSincerity = null;
          } else {
            _tmpSincerity = _stmt.getText(_columnIndexOfSincerity);
          }
          final String _tmpBehaviour;
          if (_stmt.isNull(_columnIndexOfBehaviour)) {
            _tmpBehaviour = null;
          } else {
            _tmpBehaviour = _stmt.getText(_columnIndexOfBehaviour);
          }
          final String _tmpValues;
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmpValues = null;
          } else {
            _tmpValues = _stmt.getText(_columnIndexOfValues);
          }
          // The arguments must follow the order of the ExtraEntity constructor. The five text
          // fields are all Strings, so swapping two of them would still compile and silently put
          // values in the wrong fields.
          _result = new ExtraEntity(_tmpStudentId,_tmpPresentOne,_tmpPresentTwo,_tmpWorkEducation,_tmpDiscipline,_tmpSincerity,_tmpBehaviour,_tmpValues);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement on every path, including when
        // getColumnIndexOrThrow or a read throws.
        _stmt.close();
      }
    });
  }

  // Reads every row once. There is no ORDER BY, so the list order is whatever SQLite returns and
  // should not be relied on. An empty table gives an empty list, never null.
  @Override
  public Object getAllExtras(@NonNull final Continuation<? super List<ExtraEntity>> $completion) {
    final String _sql = "SELECT * FROM extra_table";
    // The true and false flags run this single SELECT read-only and without a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfWorkEducation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workEducation");
        final int _columnIndexOfDiscipline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discipline");
        final int _columnIndexOfSincerity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincerity");
        final int _columnIndexOfBehaviour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "behaviour");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final List<ExtraEntity> _result = new ArrayList<ExtraEntity>();
        // Each call to step() moves to the next row and returns false after the last one, so each
        // pass builds one entity from the current row.
        while (_stmt.step()) {
          final ExtraEntity _item;
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final Integer _tmpPresentOne;
          if (_stmt.isNull(_columnIndexOfPresentOne)) {
            _tmpPresentOne = null;
          } else {
            _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          }
          final Integer _tmpPresentTwo;
          if (_stmt.isNull(_columnIndexOfPresentTwo)) {
            _tmpPresentTwo = null;
          } else {
            _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          }
          final String _tmpWorkEducation;
          if (_stmt.isNull(_columnIndexOfWorkEducation)) {
            _tmpWorkEducation = null;
          } else {
            _tmpWorkEducation = _stmt.getText(_columnIndexOfWorkEducation);
          }
          final String _tmpDiscipline;
          if (_stmt.isNull(_columnIndexOfDiscipline)) {
            _tmpDiscipline = null;
          } else {
            _tmpDiscipline = _stmt.getText(_columnIndexOfDiscipline);
          }
          final String _tmpSincerity;
          if (_stmt.isNull(_columnIndexOfSincerity)) {
            _tmpSincerity = null;
          } else {
            _tmpSincerity = _stmt.getText(_columnIndexOfSincerity);
          }
          final String _tmpBehaviour;
          if (_stmt.isNull(_columnIndexOfBehaviour)) {
            _tmpBehaviour = null;
          } else {
            _tmpBehaviour = _stmt.getText(_columnIndexOfBehaviour);
          }
          final String _tmpValues;
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmpValues = null;
          } else {
            _tmpValues = _stmt.getText(_columnIndexOfValues);
          }
          _item = new ExtraEntity(_tmpStudentId,_tmpPresentOne,_tmpPresentTwo,_tmpWorkEducation,_tmpDiscipline,_tmpSincerity,_tmpBehaviour,_tmpValues);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Has the same SQL and mapping as getExtraByStudentId but runs once and completes with the
  // entity, or null, instead of returning LiveData that updates.
  @Override
  public Object getExtraNow(final int studentId,
      @NonNull final Continuation<? super ExtraEntity> $completion) {
    final String _sql = "SELECT * FROM extra_table WHERE studentId = ?";
    // Runs read-only and without a transaction, like getAllExtras.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, studentId);
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfWorkEducation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workEducation");
        final int _columnIndexOfDiscipline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discipline");
        final int _columnIndexOfSincerity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincerity");
        final int _columnIndexOfBehaviour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "behaviour");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final ExtraEntity _result;
        if (_stmt.step()) {
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final Integer _tmpPresentOne;
          if (_stmt.isNull(_columnIndexOfPresentOne)) {
            _tmpPresentOne = null;
          } else {
            _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          }
          final Integer _tmpPresentTwo;
          if (_stmt.isNull(_columnIndexOfPresentTwo)) {
            _tmpPresentTwo = null;
          } else {
            _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          }
          final String _tmpWorkEducation;
          if (_stmt.isNull(_columnIndexOfWorkEducation)) {
            _tmpWorkEducation = null;
          } else {
            _tmpWorkEducation = _stmt.getText(_columnIndexOfWorkEducation);
          }
          final String _tmpDiscipline;
          if (_stmt.isNull(_columnIndexOfDiscipline)) {
            _tmpDiscipline = null;
          } else {
            _tmpDiscipline = _stmt.getText(_columnIndexOfDiscipline);
          }
          final String _tmpSincerity;
          if (_stmt.isNull(_columnIndexOfSincerity)) {
            _tmpSincerity = null;
          } else {
            _tmpSincerity = _stmt.getText(_columnIndexOfSincerity);
          }
          final String _tmpBehaviour;
          if (_stmt.isNull(_columnIndexOfBehaviour)) {
            _tmpBehaviour = null;
          } else {
            _tmpBehaviour = _stmt.getText(_columnIndexOfBehaviour);
          }
          final String _tmpValues;
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmpValues = null;
          } else {
            _tmpValues = _stmt.getText(_columnIndexOfValues);
          }
          _result = new ExtraEntity(_tmpStudentId,_tmpPresentOne,_tmpPresentTwo,_tmpWorkEducation,_tmpDiscipline,_tmpSincerity,_tmpBehaviour,_tmpValues);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Has the same mapping as getExtraByStudentId, but the SQL adds LIMIT 1 so SQLite stops after
  // the first match. Both methods read only one row.
  @Override
  public LiveData<ExtraEntity> getExtraLive(final int studentId) {
    final String _sql = "SELECT * FROM extra_table WHERE studentId = ? LIMIT 1";
    // Is re-run after any write to extra_table, so observers may receive the same row again after
    // a write that did not touch it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"extra_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, studentId);
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfWorkEducation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workEducation");
        final int _columnIndexOfDiscipline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "discipline");
        final int _columnIndexOfSincerity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sincerity");
        final int _columnIndexOfBehaviour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "behaviour");
        final int _columnIndexOfValues = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "values");
        final ExtraEntity _result;
        if (_stmt.step()) {
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final Integer _tmpPresentOne;
          if (_stmt.isNull(_columnIndexOfPresentOne)) {
            _tmpPresentOne = null;
          } else {
            _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          }
          final Integer _tmpPresentTwo;
          if (_stmt.isNull(_columnIndexOfPresentTwo)) {
            _tmpPresentTwo = null;
          } else {
            _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          }
          final String _tmpWorkEducation;
          if (_stmt.isNull(_columnIndexOfWorkEducation)) {
            _tmpWorkEducation = null;
          } else {
            _tmpWorkEducation = _stmt.getText(_columnIndexOfWorkEducation);
          }
          final String _tmpDiscipline;
          if (_stmt.isNull(_columnIndexOfDiscipline)) {
            _tmpDiscipline = null;
          } else {
            _tmpDiscipline = _stmt.getText(_columnIndexOfDiscipline);
          }
          final String _tmpSincerity;
          if (_stmt.isNull(_columnIndexOfSincerity)) {
            _tmpSincerity = null;
          } else {
            _tmpSincerity = _stmt.getText(_columnIndexOfSincerity);
          }
          final String _tmpBehaviour;
          if (_stmt.isNull(_columnIndexOfBehaviour)) {
            _tmpBehaviour = null;
          } else {
            _tmpBehaviour = _stmt.getText(_columnIndexOfBehaviour);
          }
          final String _tmpValues;
          if (_stmt.isNull(_columnIndexOfValues)) {
            _tmpValues = null;
          } else {
            _tmpValues = _stmt.getText(_columnIndexOfValues);
          }
          _result = new ExtraEntity(_tmpStudentId,_tmpPresentOne,_tmpPresentTwo,_tmpWorkEducation,_tmpDiscipline,_tmpSincerity,_tmpBehaviour,_tmpValues);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that this DAO uses no type converters, since every field binds directly as a long or
  // text value.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
