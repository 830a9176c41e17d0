/*
 * Stores and reads student records in student_table through a Room database, turning StudentEntity
 * objects into rows and back. The constructor builds three statement adapters, for insert, delete
 * and update, that each pair an SQL text with a bind step copying entity fields into numbered
 * placeholders. The write methods hand an adapter to DBUtil.performSuspending so the statement
 * runs as a suspending call, and the one-shot reads go through the same call with their own
 * statements. The two Flow reads instead wrap their query in FlowUtil.createFlow, which runs it
 * again whenever student_table changes. Every row-returning read looks up column indexes by name
 * and builds a new StudentEntity for each row, mapping SQL NULL text columns to null strings.
 */
package com.telriro.marksheet.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.telriro.marksheet.entity.StudentEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentDao_Impl implements StudentDao {
  // Shared by all adapters and queries below: writes run against it, and the Flow reads use it to
  // learn when student_table changes.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertStudent call.
  private final EntityInsertAdapter<StudentEntity> __insertAdapterOfStudentEntity;

  private final EntityDeleteOrUpdateAdapter<StudentEntity> __deleteAdapterOfStudentEntity;

  private final EntityDeleteOrUpdateAdapter<StudentEntity> __updateAdapterOfStudentEntity;

  public StudentDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfStudentEntity = new EntityInsertAdapter<StudentEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that clashes on a unique key be deleted and replaced
        // rather than rejected. nullif(?, 0) sends NULL instead of a bound studentId of 0, so a
        // new entity with id 0 gets the key the table assigns rather than the literal 0.
        return "INSERT OR REPLACE INTO `student_table` (`studentId`,`classId`,`studentName`,`fatherName`,`rollNumber`,`presentOne`,`presentTwo`,`studentImagePath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StudentEntity entity) {
        // Placeholder numbers must follow the column list in the SQL above: 1 studentId, 2
        // classId, 3 studentName, 4 fatherName, 5 rollNumber, 6 presentOne, 7 presentTwo, 8
        // studentImagePath.
        statement.bindLong(1, entity.getStudentId());
        statement.bindLong(2, entity.getClassId());
        // Null strings are bound as SQL NULL. The read paths map NULL back to null, so a null name
        // survives a round trip unchanged.
        if (entity.getStudentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStudentName());
        }
        if (entity.getFatherName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFatherName());
        }
        statement.bindLong(5, entity.getRollNumber());
        statement.bindLong(6, entity.getPresentOne());
        statement.bindLong(7, entity.getPresentTwo());
        if (entity.getStudentImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getStudentImagePath());
        }
      }
    };
    // Matches on studentId alone, so the other fields of the passed entity play no part. An entity
    // whose id matches no row deletes nothing and raises no error.
    this.__deleteAdapterOfStudentEntity = new EntityDeleteOrUpdateAdapter<StudentEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `student_table` WHERE `studentId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StudentEntity entity) {
        statement.bindLong(1, entity.getStudentId());
      }
    };
    this.__updateAdapterOfStudentEntity = new EntityDeleteOrUpdateAdapter<StudentEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT fails the statement if a constraint is broken, leaving the row as it
        // was. Every column is rewritten, so fields left unset on the entity overwrite the stored
        // values.
        return "UPDATE OR ABORT `student_table` SET `studentId` = ?,`classId` = ?,`studentName` = ?,`fatherName` = ?,`rollNumber` = ?,`presentOne` = ?,`presentTwo` = ?,`studentImagePath` = ? WHERE `studentId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final StudentEntity entity) {
        statement.bindLong(1, entity.getStudentId());
        statement.bindLong(2, entity.getClassId());
        if (entity.getStudentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStudentName());
        }
        if (entity.getFatherName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFatherName());
        }
        statement.bindLong(5, entity.getRollNumber());
        statement.bindLong(6, entity.getPresentOne());
        statement.bindLong(7, entity.getPresentTwo());
        if (entity.getStudentImagePath() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getStudentImagePath());
        }
        // Placeholder 9 is the WHERE key. It takes the same id as placeholder 1, so this update
        // can change every column except which row it targets.
        statement.bindLong(9, entity.getStudentId());
      }
    };
  }

  // Returns the row id reported for the inserted row. With REPLACE that is the id of the new row,
  // including when an existing row was replaced. The false, true flag pair is the one used by
  // every write in this file, while the one-shot reads pass true, false.
  @Override
  public Object insertStudent(final StudentEntity student,
      final Continuation<? super Long> $completion) {
    // The Object return and Continuation parameter are how a Kotlin suspend function looks from
    // Java: the id is either returned directly or delivered later through $completion.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfStudentEntity.insertAndReturnId(_connection, student);
    }, $completion);
  }

  @Override
  public Object deleteStudent(final StudentEntity student,
      final Continuation<? super Unit> $completion) {
    // Completes with Unit whether or not a row was removed.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfStudentEntity.handle(_connection, student);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateStudent(final StudentEntity student,
      final Continuation<? super Unit> $completion) {
    // Completes with Unit even when no row has the entity's studentId, since nothing then matches
    // the WHERE clause.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfStudentEntity.handle(_connection, student);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The Flow queries again after each change to student_table, so collectors get a fresh full list
  // on every write. Rows are sorted by studentName ascending, and SQLite puts NULL names first in
  // that order.
  @Override
  public Flow<List<StudentEntity>> getAllStudents() {
    final String _sql = "SELECT * FROM student_table ORDER BY studentName ASC";
    return FlowUtil.createFlow(__db, false, new String[] {"student_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by name once, before stepping, so the column order of SELECT *
        // does not matter. A missing column throws here instead of producing a wrong mapping.
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfStudentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentName");
        final int _columnIndexOfFatherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fatherName");
        final int _columnIndexOfRollNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollNumber");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfStudentImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentImagePath");
        // An empty table gives an empty list, never null.
        final List<StudentEntity> _result = new ArrayList<StudentEntity>();
        while (_stmt.step()) {
          final StudentEntity _item;
          final int _tmpStudentId;
          // The stored 64-bit value is narrowed to int. A value outside the int range wraps, for
          // example 2147483648 becomes -2147483648.
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpStudentName;
          if (_stmt.isNull(_columnIndexOfStudentName)) {
            _tmpStudentName = null;
          } else {
            _tmpStudentName = _stmt.getText(_columnIndexOfStudentName);
          }
          final String _tmpFatherName;
          if (_stmt.isNull(_columnIndexOfFatherName)) {
            _tmpFatherName = null;
          } else {
            _tmpFatherName = _stmt.getText(_columnIndexOfFatherName);
          }
          final int _tmpRollNumber;
          _tmpRollNumber = (int) (_stmt.getLong(_columnIndexOfRollNumber));
          final int _tmpPresentOne;
          _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          final int _tmpPresentTwo;
          _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          final String _tmpStudentImagePath;
          if (_stmt.isNull(_columnIndexOfStudentImagePath)) {
            _tmpStudentImagePath = null;
          } else {
            _tmpStudentImagePath = _stmt.getText(_columnIndexOfStudentImagePath);
          }
          // Constructor arguments follow the entity's field order, which matches the column list
          // used by the adapters.
          _item = new StudentEntity(_tmpStudentId,_tmpClassId,_tmpStudentName,_tmpFatherName,_tmpRollNumber,_tmpPresentOne,_tmpPresentTwo,_tmpStudentImagePath);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even when mapping a row throws, so the prepared statement is always released.
        _stmt.close();
      }
    });
  }

  // Completes with the matching student, or with null when no row has this id. The id is a long
  // here, while the entity's studentId is read back as an int.
  @Override
  public Object getStudentById(final long id,
      final Continuation<? super StudentEntity> $completion) {
    // LIMIT 1 stops after the first match, so a single step below is enough.
    final String _sql = "SELECT * FROM student_table WHERE studentId = ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfStudentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentName");
        final int _columnIndexOfFatherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fatherName");
        final int _columnIndexOfRollNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollNumber");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfStudentImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentImagePath");
        final StudentEntity _result;
        // A false step means no matching row, which is the only way _result becomes null.
        if (_stmt.step()) {
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpStudentName;
          if (_stmt.isNull(_columnIndexOfStudentName)) {
            _tmpStudentName = null;
          } else {
            _tmpStudentName = _stmt.getText(_columnIndexOfStudentName);
          }
          final String _tmpFatherName;
          if (_stmt.isNull(_columnIndexOfFatherName)) {
            _tmpFatherName = null;
          } else {
            _tmpFatherName = _stmt.getText(_columnIndexOfFatherName);
          }
          final int _tmpRollNumber;
          _tmpRollNumber = (int) (_stmt.getLong(_columnIndexOfRollNumber));
          final int _tmpPresentOne;
          _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          final int _tmpPresentTwo;
          _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          final String _tmpStudentImagePath;
          if (_stmt.isNull(_columnIndexOfStudentImagePath)) {
            _tmpStudentImagePath = null;
          } else {
            _tmpStudentImagePath = _stmt.getText(_columnIndexOfStudentImagePath);
          }
          _result = new StudentEntity(_tmpStudentId,_tmpClassId,_tmpStudentName,_tmpFatherName,_tmpRollNumber,_tmpPresentOne,_tmpPresentTwo,_tmpStudentImagePath);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // COUNT(*) with no GROUP BY always returns exactly one row. A class with no students therefore
  // gives 0, and in practice neither null branch below is taken.
  @Override
  public Object getStudentCountByClass(final int classId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM student_table WHERE classId = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classId);
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // Column 0 is read by position because the query returns only the count.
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

  // Lists the students of one class ordered by rollNumber ascending. The Flow watches the whole of
  // student_table, so a write to any class, not only this one, makes it query again and emit.
  @Override
  public Flow<List<StudentEntity>> getStudentsByClass(final int classId) {
    final String _sql = "SELECT * FROM student_table WHERE classId = ? ORDER BY rollNumber ASC";
    return FlowUtil.createFlow(__db, false, new String[] {"student_table"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // classId is the only placeholder in the SQL, at index 1.
        _stmt.bindLong(_argIndex, classId);
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfStudentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentName");
        final int _columnIndexOfFatherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fatherName");
        final int _columnIndexOfRollNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollNumber");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfStudentImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentImagePath");
        final List<StudentEntity> _result = new ArrayList<StudentEntity>();
        while (_stmt.step()) {
          final StudentEntity _item;
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpStudentName;
          if (_stmt.isNull(_columnIndexOfStudentName)) {
            _tmpStudentName = null;
          } else {
            _tmpStudentName = _stmt.getText(_columnIndexOfStudentName);
          }
          final String _tmpFatherName;
          if (_stmt.isNull(_columnIndexOfFatherName)) {
            _tmpFatherName = null;
          } else {
            _tmpFatherName = _stmt.getText(_columnIndexOfFatherName);
          }
          final int _tmpRollNumber;
          _tmpRollNumber = (int) (_stmt.getLong(_columnIndexOfRollNumber));
          final int _tmpPresentOne;
          _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          final int _tmpPresentTwo;
          _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          final String _tmpStudentImagePath;
          if (_stmt.isNull(_columnIndexOfStudentImagePath)) {
            _tmpStudentImagePath = null;
          } else {
            _tmpStudentImagePath = _stmt.getText(_columnIndexOfStudentImagePath);
          }
          _item = new StudentEntity(_tmpStudentId,_tmpClassId,_tmpStudentName,_tmpFatherName,_tmpRollNumber,_tmpPresentOne,_tmpPresentTwo,_tmpStudentImagePath);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same query as getStudentsByClass once and completes with a single list instead of
  // watching for changes. A classId with no students gives an empty list.
  @Override
  public Object getStudentsListByClass(final int classId,
      final Continuation<? super List<StudentEntity>> $completion) {
    final String _sql = "SELECT * FROM student_table WHERE classId = ? ORDER BY rollNumber ASC";
    // The true, false flag pair matches the other one-shot reads in this file.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classId);
        final int _columnIndexOfStudentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfStudentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentName");
        final int _columnIndexOfFatherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fatherName");
        final int _columnIndexOfRollNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rollNumber");
        final int _columnIndexOfPresentOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentOne");
        final int _columnIndexOfPresentTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presentTwo");
        final int _columnIndexOfStudentImagePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "studentImagePath");
        final List<StudentEntity> _result = new ArrayList<StudentEntity>();
        while (_stmt.step()) {
          final StudentEntity _item;
          final int _tmpStudentId;
          _tmpStudentId = (int) (_stmt.getLong(_columnIndexOfStudentId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpStudentName;
          if (_stmt.isNull(_columnIndexOfStudentName)) {
            _tmpStudentName = null;
          } else {
            _tmpStudentName = _stmt.getText(_columnIndexOfStudentName);
          }
          final String _tmpFatherName;
          if (_stmt.isNull(_columnIndexOfFatherName)) {
            _tmpFatherName = null;
          } else {
            _tmpFatherName = _stmt.getText(_columnIndexOfFatherName);
          }
          final int _tmpRollNumber;
          _tmpRollNumber = (int) (_stmt.getLong(_columnIndexOfRollNumber));
          final int _tmpPresentOne;
          _tmpPresentOne = (int) (_stmt.getLong(_columnIndexOfPresentOne));
          final int _tmpPresentTwo;
          _tmpPresentTwo = (int) (_stmt.getLong(_columnIndexOfPresentTwo));
          final String _tmpStudentImagePath;
          if (_stmt.isNull(_columnIndexOfStudentImagePath)) {
            _tmpStudentImagePath = null;
          } else {
            _tmpStudentImagePath = _stmt.getText(_columnIndexOfStudentImagePath);
          }
          _item = new StudentEntity(_tmpStudentId,_tmpClassId,_tmpStudentName,_tmpFatherName,_tmpRollNumber,_tmpPresentOne,_tmpPresentTwo,_tmpStudentImagePath);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Empty because every column maps to a plain number or string, so no type converter classes are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
