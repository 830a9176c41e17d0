/*
 * Keeps a table of grade boundaries, each holding an id, a minimum percentage and a grade label,
 * and looks up the grade for a given percentage. Inserts and updates go through two adapters built
 * once in the constructor. Reads prepare a SELECT and map id, minPercentage and grade into
 * GradeBoundaryEntity objects. getAll and getAllNow order boundaries from highest minPercentage to
 * lowest, and the LiveData from getAll is re-run whenever grade_boundary_table changes.
 */
package com.telriro.marksheet.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telriro.marksheet.entity.GradeBoundaryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GradeBoundaryDao_Impl implements GradeBoundaryDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<GradeBoundaryEntity> __insertAdapterOfGradeBoundaryEntity;

  // Used by update; its WHERE clause selects the row by id.
  private final EntityDeleteOrUpdateAdapter<GradeBoundaryEntity> __updateAdapterOfGradeBoundaryEntity;

  // Builds both adapters once, after which every method can use the instance.
  public GradeBoundaryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGradeBoundaryEntity = new EntityInsertAdapter<GradeBoundaryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so an entity whose id is 0 never inserts a
        // literal 0 key. OR IGNORE skips any entity that would break a key or unique constraint,
        // keeps the stored row and raises no error.
        return "INSERT OR IGNORE INTO `grade_boundary_table` (`id`,`minPercentage`,`grade`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GradeBoundaryEntity entity) {
        // minPercentage is a float widened to double for binding. The grade text binds NULL when
        // absent.
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getMinPercentage());
        if (entity.getGrade() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGrade());
        }
      }
    };
    this.__updateAdapterOfGradeBoundaryEntity = new EntityDeleteOrUpdateAdapter<GradeBoundaryEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound both as the new value (position 1) and in the WHERE (position 4), so the
        // row is matched on the entity's id and that id stays unchanged. When no row has that id,
        // nothing changes and no error is raised. OR ABORT makes a constraint violation fail the
        // statement and undo its changes.
        return "UPDATE OR ABORT `grade_boundary_table` SET `id` = ?,`minPercentage` = ?,`grade` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final GradeBoundaryEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindDouble(2, entity.getMinPercentage());
        if (entity.getGrade() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getGrade());
        }
        statement.bindLong(4, entity.getId());
      }
    };
  }

  // All entities are inserted in list order within one write transaction. An entity that conflicts
  // is skipped on its own while the rest are still inserted, and an empty list inserts nothing.
  @Override
  public Object insertAll(@NonNull final List<GradeBoundaryEntity> gradeBoundaries,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfGradeBoundaryEntity.insert(_connection, gradeBoundaries);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object update(@NonNull final GradeBoundaryEntity gradeBoundary,
      @NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfGradeBoundaryEntity.handle(_connection, gradeBoundary);
      return Unit.INSTANCE;
    }, $completion);
  }

  // COUNT(*) yields exactly one row even on an empty table, so no boundaries gives 0 rather than
  // null.
  @Override
  public Object count(@NonNull final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM grade_boundary_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // LiveData over the whole table, with the highest minPercentage first. It is queried again after
  // any write to grade_boundary_table, including update.
  @Override
  public LiveData<List<GradeBoundaryEntity>> getAll() {
    final String _sql = "SELECT * FROM grade_boundary_table ORDER BY minPercentage DESC";
    return __db.getInvalidationTracker().createLiveData(new String[] {"grade_boundary_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMinPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minPercentage");
        final int _columnIndexOfGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grade");
        final List<GradeBoundaryEntity> _result = new ArrayList<GradeBoundaryEntity>();
        while (_stmt.step()) {
          final GradeBoundaryEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final float _tmpMinPercentage;
          // The stored double is narrowed back to float. Because it was widened from a float when
          // bound, it returns the same float exactly.
          _tmpMinPercentage = (float) (_stmt.getDouble(_columnIndexOfMinPercentage));
          final String _tmpGrade;
          if (_stmt.isNull(_columnIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _stmt.getText(_columnIndexOfGrade);
          }
          _item = new GradeBoundaryEntity(_tmpId,_tmpMinPercentage,_tmpGrade);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // A one-shot read of the same ordered list as getAll; an empty table gives an empty list.
  @Override
  public Object getAllNow(
      @NonNull final Continuation<? super List<GradeBoundaryEntity>> $completion) {
    final String _sql = "SELECT * FROM grade_boundary_table ORDER BY minPercentage DESC";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMinPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minPercentage");
        final int _columnIndexOfGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grade");
        final List<GradeBoundaryEntity> _result = new ArrayList<GradeBoundaryEntity>();
        while (_stmt.step()) {
          final GradeBoundaryEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final float _tmpMinPercentage;
          _tmpMinPercentage = (float) (_stmt.getDouble(_columnIndexOfMinPercentage));
          final String _tmpGrade;
          if (_stmt.isNull(_columnIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _stmt.getText(_columnIndexOfGrade);
          }
          _item = new GradeBoundaryEntity(_tmpId,_tmpMinPercentage,_tmpGrade);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getGradeForPercentage(final float percentage,
      @NonNull final Continuation<? super GradeBoundaryEntity> $completion) {
    // Picks the boundary with the largest minPercentage that does not exceed the given percentage.
    // With boundaries 90 A, 75 B and 60 C, a percentage of 80 keeps 75 and 60, sorts 75 first and
    // returns B. Exactly 75 also returns B because the test is >=, and 50 matches nothing and
    // completes with null. The SQL does not fix which row is returned among boundaries with equal
    // minPercentage.
    final String _sql = "SELECT * FROM grade_boundary_table WHERE ? >= minPercentage ORDER BY minPercentage DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The float is widened to double here just as minPercentage was when stored, so a
        // percentage equal to a boundary compares as equal.
        _stmt.bindDouble(_argIndex, percentage);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMinPercentage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minPercentage");
        final int _columnIndexOfGrade = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "grade");
        final GradeBoundaryEntity _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final float _tmpMinPercentage;
          _tmpMinPercentage = (float) (_stmt.getDouble(_columnIndexOfMinPercentage));
          final String _tmpGrade;
          if (_stmt.isNull(_columnIndexOfGrade)) {
            _tmpGrade = null;
          } else {
            _tmpGrade = _stmt.getText(_columnIndexOfGrade);
          }
          _result = new GradeBoundaryEntity(_tmpId,_tmpMinPercentage,_tmpGrade);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports that this DAO uses no type converters, since id, minPercentage and grade bind directly
  // as long, double and text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
