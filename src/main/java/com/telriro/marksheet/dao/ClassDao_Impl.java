/*
 * Stores and reads classes in class_table, each with an int id and a nullable name. The
 * constructor builds an insert adapter and an update adapter that bind a ClassEntity's fields.
 * insertClass and updateClass run these adapters in a write transaction, and insertClass hands
 * back the new row id. getAllClasses gives LiveData that re-queries on any change to class_table,
 * getClassById reads one row on the calling thread, and deleteClassById deletes by id without
 * needing an entity.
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

import com.telriro.marksheet.entity.ClassEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassDao_Impl implements ClassDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ClassEntity> __insertAdapterOfClassEntity;

  private final EntityDeleteOrUpdateAdapter<ClassEntity> __updateAdapterOfClassEntity;

  public ClassDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClassEntity = new EntityInsertAdapter<ClassEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL so SQLite can assign an integer key; OR REPLACE
        // overwrites a row that already has the same id instead of failing.
        return "INSERT OR REPLACE INTO `class_table` (`classId`,`className`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClassEntity entity) {
        statement.bindLong(1, entity.getClassId());
        if (entity.getClassName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getClassName());
        }
      }
    };
    this.__updateAdapterOfClassEntity = new EntityDeleteOrUpdateAdapter<ClassEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // classId is bound at positions 1 and 3 with the same value, so the key is kept and only
        // className changes; an id with no row changes nothing.
        return "UPDATE OR ABORT `class_table` SET `classId` = ?,`className` = ? WHERE `classId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClassEntity entity) {
        statement.bindLong(1, entity.getClassId());
        if (entity.getClassName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getClassName());
        }
        statement.bindLong(3, entity.getClassId());
      }
    };
  }

  @Override
  public Object insertClass(final ClassEntity classEntity,
      final Continuation<? super Long> $completion) {
    // insertAndReturnId returns the SQLite row id of the inserted row as a Long. For example, with
    // an integer primary key and 4 as the largest stored id, inserting ClassEntity(0, name) would
    // normally return 5.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> __insertAdapterOfClassEntity.insertAndReturnId(_connection, classEntity), $completion);
  }

  @Override
  public Object updateClass(final ClassEntity classEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfClassEntity.handle(_connection, classEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<List<ClassEntity>> getAllClasses() {
    // Newest class first: ids grow with each insert.
    final String _sql = "SELECT * FROM class_table ORDER BY classId DESC";
    // Reruns on every write to class_table, for example after insertClass or deleteClassById, and
    // posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"class_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "className");
        final List<ClassEntity> _result = new ArrayList<ClassEntity>();
        while (_stmt.step()) {
          final ClassEntity _item;
          final int _tmpClassId;
          // Stored as an integer, read as long, and narrowed to int.
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpClassName;
          if (_stmt.isNull(_columnIndexOfClassName)) {
            _tmpClassName = null;
          } else {
            _tmpClassName = _stmt.getText(_columnIndexOfClassName);
          }
          _item = new ClassEntity(_tmpClassId,_tmpClassName);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ClassEntity getClassById(final int classId) {
    final String _sql = "SELECT * FROM class_table WHERE classId = ?";
    // Blocking read on the calling thread; only the first matching row is mapped, and an unknown
    // id returns null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classId);
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "className");
        final ClassEntity _result;
        if (_stmt.step()) {
          final ClassEntity _tmp;
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpClassName;
          if (_stmt.isNull(_columnIndexOfClassName)) {
            _tmpClassName = null;
          } else {
            _tmpClassName = _stmt.getText(_columnIndexOfClassName);
          }
          _tmp = new ClassEntity(_tmpClassId,_tmpClassName);
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object deleteClassById(final int id, final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM class_table WHERE classId = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A single step executes the DELETE; the number of removed rows is not reported, so an
        // unknown id does nothing and raises no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because ClassEntity maps only an int and a String.
    return Collections.emptyList();
  }
}
