/*
 * Stores and reads rows of marks_table, each holding a student id, a subject id and two nullable
 * term marks, through a Room database. Every write goes through one shared insert adapter and runs
 * as a suspending call inside a write transaction. The same two queries, one per student and one
 * for all rows, come in two forms. The LiveData forms rerun whenever the invalidation tracker
 * reports a change to marks_table; the suspending forms run once. All four reads map rows the same
 * way.
 */
package com.telriro.marksheet.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telriro.marksheet.entity.MarksEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class MarksDao_Impl implements MarksDao {
  /**
   * Database that every query and the insert run against; it is passed in once and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert, so the SQL text and the binding
   * rules live in one place.
   */
  private final EntityInsertAdapter<MarksEntity> __insertAdapterOfMarksEntity;

  public MarksDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMarksEntity = new EntityInsertAdapter<MarksEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key overwrite the old one, so one
        // call serves as both insert and update; the four placeholders line up with bind indices 1
        // to 4 below.
        return "INSERT OR REPLACE INTO `marks_table` (`studentId`,`subjectId`,`term1Marks`,`term2Marks`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final MarksEntity entity) {
        // Placeholder indices are 1-based, so studentId goes to the first ? and subjectId to the
        // second.
        statement.bindLong(1, entity.getStudentId());
        statement.bindLong(2, entity.getSubjectId());
        // Term marks are nullable Integers; a null is bound as SQL NULL, because unboxing it for
        // bindLong would throw a NullPointerException.
        if (entity.getTerm1Marks() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getTerm1Marks());
        }
        if (entity.getTerm2Marks() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTerm2Marks());
        }
      }
    };
  }

  @Override
  public Object insertOrUpdateMark(final MarksEntity mark,
      final Continuation<? super Unit> $completion) {
    // A null mark fails here, before any connection or transaction is opened.
    if (mark == null) throw new NullPointerException();
    // false means the block may write and true wraps it in a transaction. The outcome reaches the
    // caller through $completion, and the returned Object is either the result or the coroutine
    // suspension marker.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMarksEntity.insert(_connection, mark);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<List<MarksEntity>> getMarksByStudentLive(final int studentId) {
    // SELECT * works because columns are looked up by name below, not by position, so reordering
    // the table's columns does not break the mapping.
    final String _sql = "SELECT * FROM marks_table WHERE studentId = ?";
    // The query reruns each time marks_table is invalidated, so a successful insertOrUpdateMark
    // pushes a fresh list to active observers; false means the query runs outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"marks_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, studentId);
        // Throws if the result lacks a column, so a schema that drops or renames one fails loudly
        // instead of reading the wrong data.
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfSubjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectId");
        final int _columnIndexOfTerm1Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term1Marks");
        final int _columnIndexOfTerm2Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term2Marks");
        final List<MarksEntity> _result = new ArrayList<MarksEntity>();
        // step returns false once rows run out, so a student with no marks yields an empty list,
        // never null.
        while (_stmt.step()) {
          final MarksEntity _item;
          final int _tmpStudentId;
          // Values are read as long and narrowed to int; a stored value above the int range wraps,
          // for example 2147483648 becomes -2147483648.
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpSubjectId;
          _tmpSubjectId = (int) (_stmt.getLong(_columnIndexOfSubjectId));
          final Integer _tmpTerm1Marks;
          // Checking for NULL before getLong keeps a missing mark as null instead of letting it be
          // read as a number.
          if (_stmt.isNull(_columnIndexOfTerm1Marks)) {
            _tmpTerm1Marks = null;
          } else {
            _tmpTerm1Marks = (int) (_stmt.getLong(_columnIndexOfTerm1Marks));
          }
          final Integer _tmpTerm2Marks;
          if (_stmt.isNull(_columnIndexOfTerm2Marks)) {
            _tmpTerm2Marks = null;
          } else {
            _tmpTerm2Marks = (int) (_stmt.getLong(_columnIndexOfTerm2Marks));
          }
          _item = new MarksEntity(_tmpStudentId,_tmpSubjectId,_tmpTerm1Marks,_tmpTerm2Marks);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws partway
        // through.
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<MarksEntity>> getAllMarksLive() {
    // With no WHERE clause every row comes back, in whatever order SQLite returns them, because
    // there is no ORDER BY.
    final String _sql = "SELECT * FROM marks_table";
    // Watches the same table as the per-student query, so any write to any student refreshes this
    // list too.
    return __db.getInvalidationTracker().createLiveData(new String[] {"marks_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfSubjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectId");
        final int _columnIndexOfTerm1Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term1Marks");
        final int _columnIndexOfTerm2Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term2Marks");
        final List<MarksEntity> _result = new ArrayList<MarksEntity>();
        while (_stmt.step()) {
          final MarksEntity _item;
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpSubjectId;
          _tmpSubjectId = (int) (_stmt.getLong(_columnIndexOfSubjectId));
          final Integer _tmpTerm1Marks;
          if (_stmt.isNull(_columnIndexOfTerm1Marks)) {
            _tmpTerm1Marks = null;
          } else {
            _tmpTerm1Marks = (int) (_stmt.getLong(_columnIndexOfTerm1Marks));
          }
          final Integer _tmpTerm2Marks;
          if (_stmt.isNull(_columnIndexOfTerm2Marks)) {
            _tmpTerm2Marks = null;
          } else {
            _tmpTerm2Marks = (int) (_stmt.getLong(_columnIndexOfTerm2Marks));
          }
          _item = new MarksEntity(_tmpStudentId,_tmpSubjectId,_tmpTerm1Marks,_tmpTerm2Marks);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getMarksByStudentList(final int studentId,
      final Continuation<? super List<MarksEntity>> $completion) {
    final String _sql = "SELECT * FROM marks_table WHERE studentId = ?";
    // true marks the block read-only and false skips the transaction. It runs once per call, so
    // later writes are not reflected in a list already returned.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // studentId is bound rather than joined into the SQL text, so the prepared query stays
        // fixed whatever id is passed.
        _stmt.bindLong(_argIndex, studentId);
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfSubjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectId");
        final int _columnIndexOfTerm1Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term1Marks");
        final int _columnIndexOfTerm2Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term2Marks");
        final List<MarksEntity> _result = new ArrayList<MarksEntity>();
        while (_stmt.step()) {
          final MarksEntity _item;
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpSubjectId;
          _tmpSubjectId = (int) (_stmt.getLong(_columnIndexOfSubjectId));
          final Integer _tmpTerm1Marks;
          if (_stmt.isNull(_columnIndexOfTerm1Marks)) {
            _tmpTerm1Marks = null;
          } else {
            _tmpTerm1Marks = (int) (_stmt.getLong(_columnIndexOfTerm1Marks));
          }
          final Integer _tmpTerm2Marks;
          if (_stmt.isNull(_columnIndexOfTerm2Marks)) {
            _tmpTerm2Marks = null;
          } else {
            _tmpTerm2Marks = (int) (_stmt.getLong(_columnIndexOfTerm2Marks));
          }
          _item = new MarksEntity(_tmpStudentId,_tmpSubjectId,_tmpTerm1Marks,_tmpTerm2Marks);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAllMarksList(final Continuation<? super List<MarksEntity>> $completion) {
    final String _sql = "SELECT * FROM marks_table";
    // One-shot read of every row, with the same name-based column lookup and null handling as the
    // LiveData form.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfSubjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectId");
        final int _columnIndexOfTerm1Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term1Marks");
        final int _columnIndexOfTerm2Marks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "term2Marks");
        final List<MarksEntity> _result = new ArrayList<MarksEntity>();
        while (_stmt.step()) {
          final MarksEntity _item;
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpSubjectId;
          _tmpSubjectId = (int) (_stmt.getLong(_columnIndexOfSubjectId));
          final Integer _tmpTerm1Marks;
          if (_stmt.isNull(_columnIndexOfTerm1Marks)) {
            _tmpTerm1Marks = null;
          } else {
            _tmpTerm1Marks = (int) (_stmt.getLong(_columnIndexOfTerm1Marks));
          }
          final Integer _tmpTerm2Marks;
          if (_stmt.isNull(_columnIndexOfTerm2Marks)) {
            _tmpTerm2Marks = null;
          } else {
            _tmpTerm2Marks = (int) (_stmt.getLong(_columnIndexOfTerm2Marks));
          }
          _item = new MarksEntity(_tmpStudentId,_tmpSubjectId,_tmpTerm1Marks,_tmpTerm2Marks);
          _result.add(_item);
        }
        // The list holds new MarksEntity objects built for this call and is not shared with any
        // other read.
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column maps directly to int or Integer, so no type
    // converter is involved.
    return Collections.emptyList();
  }
}
