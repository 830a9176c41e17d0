/*
 * Stores and reads subject rows in subject_table through a Room database, and joins subjects with
 * marks_table to give one student's marks per subject. The constructor builds an insert adapter
 * and an update adapter that bind entity fields to numbered placeholders, and the write methods
 * run them through DBUtil.performSuspending. Reads come in two forms: LiveData built by the
 * invalidation tracker, which queries again when a watched table changes, and suspending one-shot
 * lists. The boolean isVisible is stored as 1 or 0 and read back as true for any nonzero value.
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

import com.telriro.marksheet.dataClass.StudentSubjectMarksData;
import com.telriro.marksheet.entity.SubjectEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SubjectDao_Impl implements SubjectDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE replaces a row whose key already exists. nullif turns a subjectId of 0 into
  // NULL so a new subject gets the key the table assigns.
  private final EntityInsertAdapter<SubjectEntity> __insertAdapterOfSubjectEntity;

  private final EntityDeleteOrUpdateAdapter<SubjectEntity> __updateAdapterOfSubjectEntity;

  public SubjectDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubjectEntity = new EntityInsertAdapter<SubjectEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `subject_table` (`subjectId`,`classId`,`subjectName`,`maxMarks`,`isVisible`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubjectEntity entity) {
        statement.bindLong(1, entity.getSubjectId());
        statement.bindLong(2, entity.getClassId());
        if (entity.getSubjectName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSubjectName());
        }
        statement.bindLong(4, entity.getMaxMarks());
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The join query below
        // relies on this when it filters on isVisible = 1.
        final int _tmp = entity.isVisible() ? 1 : 0;
        statement.bindLong(5, _tmp);
      }
    };
    this.__updateAdapterOfSubjectEntity = new EntityDeleteOrUpdateAdapter<SubjectEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT rewrites every column of the row matched by subjectId and fails the
        // statement on a constraint violation.
        return "UPDATE OR ABORT `subject_table` SET `subjectId` = ?,`classId` = ?,`subjectName` = ?,`maxMarks` = ?,`isVisible` = ? WHERE `subjectId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubjectEntity entity) {
        statement.bindLong(1, entity.getSubjectId());
        statement.bindLong(2, entity.getClassId());
        if (entity.getSubjectName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSubjectName());
        }
        statement.bindLong(4, entity.getMaxMarks());
        final int _tmp = entity.isVisible() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // Placeholder 6 is the WHERE key and takes the same id as placeholder 1.
        statement.bindLong(6, entity.getSubjectId());
      }
    };
  }

  // The whole list is written inside one performSuspending call, with each entity going through
  // the REPLACE insert. An empty list writes nothing.
  @Override
  public Object insertSubjects(final List<SubjectEntity> subjects,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSubjectEntity.insert(_connection, subjects);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateSubject(final SubjectEntity subject,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSubjectEntity.handle(_connection, subject);
      return Unit.INSTANCE;
    }, $completion);
  }

  // No ORDER BY, so subjects come back in whatever order SQLite returns them. The LiveData queries
  // again after any change to subject_table, including changes for other classes.
  @Override
  public LiveData<List<SubjectEntity>> getSubjectsByClassId(final int classId) {
    final String _sql = "SELECT * FROM subject_table WHERE classId = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"subject_table"}, false, (
        _connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classId);
        final int _columnIndexOfSubjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfSubjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectName");
        final int _columnIndexOfMaxMarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxMarks");
        final int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVisible");
        final List<SubjectEntity> _result = new ArrayList<SubjectEntity>();
        while (_stmt.step()) {
          final SubjectEntity _item;
          final int _tmpSubjectId;
          _tmpSubjectId = (int) (_stmt.getLong(_columnIndexOfSubjectId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpSubjectName;
          if (_stmt.isNull(_columnIndexOfSubjectName)) {
            _tmpSubjectName = null;
          } else {
            _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName);
          }
          final int _tmpMaxMarks;
          _tmpMaxMarks = (int) (_stmt.getLong(_columnIndexOfMaxMarks));
          final boolean _tmpIsVisible;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisible));
          // Any nonzero stored value counts as visible, not only 1.
          _tmpIsVisible = _tmp != 0;
          _item = new SubjectEntity(_tmpSubjectId,_tmpClassId,_tmpSubjectName,_tmpMaxMarks,_tmpIsVisible);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same query as getSubjectsByClassId once, without watching for changes. An unknown
  // classId gives an empty list.
  @Override
  public Object getSubjectsByClassList(final int classId,
      final Continuation<? super List<SubjectEntity>> $completion) {
    final String _sql = "SELECT * FROM subject_table WHERE classId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classId);
        final int _columnIndexOfSubjectId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfSubjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectName");
        final int _columnIndexOfMaxMarks = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxMarks");
        final int _columnIndexOfIsVisible = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVisible");
        final List<SubjectEntity> _result = new ArrayList<SubjectEntity>();
        while (_stmt.step()) {
          final SubjectEntity _item;
          final int _tmpSubjectId;
          _tmpSubjectId = (int) (_stmt.getLong(_columnIndexOfSubjectId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpSubjectName;
          if (_stmt.isNull(_columnIndexOfSubjectName)) {
            _tmpSubjectName = null;
          } else {
            _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName);
          }
          final int _tmpMaxMarks;
          _tmpMaxMarks = (int) (_stmt.getLong(_columnIndexOfMaxMarks));
          final boolean _tmpIsVisible;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsVisible));
          _tmpIsVisible = _tmp != 0;
          _item = new SubjectEntity(_tmpSubjectId,_tmpClassId,_tmpSubjectName,_tmpMaxMarks,_tmpIsVisible);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public LiveData<List<StudentSubjectMarksData>> getSubjectMarksForStudent(final int classId,
      final int studentId) {
    // The student filter sits in the ON clause rather than in WHERE. That way the LEFT JOIN keeps
    // every visible subject of the class even when this student has no marks row for it, and the
    // term columns then come back NULL. Example: visible subjects A and B, marks only for A, gives
    // two rows, with B's term marks null. Two marks rows for the same student and subject would
    // list that subject twice.
    final String _sql = "\n"
            + "    SELECT s.subjectId, s.subjectName, s.maxMarks, \n"
            + "           m.term1Marks, m.term2Marks \n"
            + "    FROM subject_table s\n"
            + "    LEFT JOIN marks_table m \n"
            + "    ON s.subjectId = m.subjectId AND m.studentId = ?\n"
            + "    WHERE s.classId = ? AND s.isVisible = 1\n"
            + "";
    // Watches both tables, so a change to either subjects or marks sends a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"subject_table",
        "marks_table"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The first placeholder in the SQL is studentId and the second is classId, which is the
        // reverse of the method's parameter order.
        _stmt.bindLong(_argIndex, studentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, classId);
        final List<StudentSubjectMarksData> _result = new ArrayList<StudentSubjectMarksData>();
        while (_stmt.step()) {
          final StudentSubjectMarksData _item;
          final int _tmpSubjectId;
          // Columns are read by position 0 to 4, in the order of the SELECT list, so reordering
          // that list means changing these indexes.
          _tmpSubjectId = (int) (_stmt.getLong(0));
          final String _tmpSubjectName;
          if (_stmt.isNull(1)) {
            _tmpSubjectName = null;
          } else {
            _tmpSubjectName = _stmt.getText(1);
          }
          final int _tmpMaxMarks;
          _tmpMaxMarks = (int) (_stmt.getLong(2));
          final Integer _tmpTerm1Marks;
          // The term marks are read into Integer rather than int so that a subject without marks
          // gives null instead of 0.
          if (_stmt.isNull(3)) {
            _tmpTerm1Marks = null;
          } else {
            _tmpTerm1Marks = (int) (_stmt.getLong(3));
          }
          final Integer _tmpTerm2Marks;
          if (_stmt.isNull(4)) {
            _tmpTerm2Marks = null;
          } else {
            _tmpTerm2Marks = (int) (_stmt.getLong(4));
          }
          _item = new StudentSubjectMarksData(_tmpSubjectId,_tmpSubjectName,_tmpMaxMarks,_tmpTerm1Marks,_tmpTerm2Marks);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every column maps to a number, a string or a boolean stored as an integer, so no
  // type converter classes are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
