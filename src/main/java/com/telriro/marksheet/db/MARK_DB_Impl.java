/*
 * Defines the app's SQLite database of schools, classes, students, subjects, marks, grade
 * boundaries, extra student details and admit-card exams, and hands out one data-access object per
 * table group. An open delegate creates all eight tables, drops them, turns foreign keys on each
 * time a connection opens, and checks on open that every table still has the expected columns,
 * keys and foreign keys. The eight DAO getters create their implementation on first use and cache
 * it in a volatile field, so all callers share one instance per database. The invalidation tracker
 * and clearAllTables use the same eight table names as the delegate, so a new table must be added
 * to all of them.
 */
package com.telriro.marksheet.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.telriro.marksheet.dao.AdmitCardDao;
import com.telriro.marksheet.dao.AdmitCardDao_Impl;
import com.telriro.marksheet.dao.ClassDao;
import com.telriro.marksheet.dao.ClassDao_Impl;
import com.telriro.marksheet.dao.ExtraDao;
import com.telriro.marksheet.dao.ExtraDao_Impl;
import com.telriro.marksheet.dao.GradeBoundaryDao;
import com.telriro.marksheet.dao.GradeBoundaryDao_Impl;
import com.telriro.marksheet.dao.MarksDao;
import com.telriro.marksheet.dao.MarksDao_Impl;
import com.telriro.marksheet.dao.SchoolDao;
import com.telriro.marksheet.dao.SchoolDao_Impl;
import com.telriro.marksheet.dao.StudentDao;
import com.telriro.marksheet.dao.StudentDao_Impl;
import com.telriro.marksheet.dao.SubjectDao;
import com.telriro.marksheet.dao.SubjectDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class for schema version 2; it overrides the base class hooks that build the
 * open delegate, invalidation tracker, converter map and migration lists, and implements each
 * abstract DAO getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MARK_DB_Impl extends MARK_DB {
  // Cached school DAO; null until schoolDao() first runs, volatile so the unlocked read in the
  // getter sees a fully built object.
  private volatile SchoolDao _schoolDao;

  // Cached class DAO, set once by classDao() under the database lock.
  private volatile ClassDao _classDao;

  // Cached student DAO, set once by studentDao() under the database lock.
  private volatile StudentDao _studentDao;

  // Cached subject DAO, set once by subjectDao() under the database lock.
  private volatile SubjectDao _subjectDao;

  // Cached marks DAO, set once by marksDao() under the database lock.
  private volatile MarksDao _marksDao;

  // Cached extra-details DAO, set once by extraDao() under the database lock.
  private volatile ExtraDao _extraDao;

  // Cached grade-boundary DAO, set once by gradeBoundaryDao() under the database lock.
  private volatile GradeBoundaryDao _gradeBoundaryDao;

  // Cached admit-card DAO, set once by admitCardDao() under the database lock.
  private volatile AdmitCardDao _admitCardDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first argument is the schema version, 2; the first hash string must equal the one
    // written into room_master_table by createAllTables, or the stored schema is treated as
    // changed.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(2, "7117e234e75cd6ec5907044e5ba08b58", "0b27e09bfc19fc456e22da2c721b56e0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Unlike every other single-key table here, id carries no AUTOINCREMENT; the two
        // totalClasses columns are the only nullable ones in this table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `school_table` (`id` INTEGER NOT NULL, `schoolName` TEXT NOT NULL, `schoolAddress` TEXT NOT NULL, `mobileNo` TEXT NOT NULL, `progressCardTitle` TEXT NOT NULL, `admitCardTitle` TEXT NOT NULL, `examDuration` TEXT NOT NULL, `totalClassesOne` INTEGER, `totalClassesTwo` INTEGER, `termOneTitle` TEXT NOT NULL, `termTwoTitle` TEXT NOT NULL, `signAuthority` TEXT NOT NULL, `schoolTextSize` INTEGER NOT NULL, `addressTextSize` INTEGER NOT NULL, `schoolTextColor` TEXT NOT NULL, `addressTextColor` TEXT NOT NULL, `schoolLogoPath` TEXT NOT NULL, `signaturePath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes SQLite hand out ids that are never reused after a class row is
        // deleted.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `class_table` (`classId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `className` TEXT NOT NULL)");
        // The foreign key with ON DELETE CASCADE removes a class's students when that class row is
        // deleted, but only while foreign keys are on, which onOpen ensures.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `student_table` (`studentId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` INTEGER NOT NULL, `studentName` TEXT NOT NULL, `fatherName` TEXT NOT NULL, `rollNumber` INTEGER NOT NULL, `presentOne` INTEGER NOT NULL, `presentTwo` INTEGER NOT NULL, `studentImagePath` TEXT, FOREIGN KEY(`classId`) REFERENCES `class_table`(`classId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // subject_table stores classId but declares no foreign key, so the database does not tie
        // subjects to class_table rows.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `subject_table` (`subjectId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` INTEGER NOT NULL, `subjectName` TEXT NOT NULL, `maxMarks` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL)");
        // The composite key on studentId and subjectId allows at most one marks row per student
        // and subject; both term marks are nullable, so a term can be left blank.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `marks_table` (`studentId` INTEGER NOT NULL, `subjectId` INTEGER NOT NULL, `term1Marks` INTEGER, `term2Marks` INTEGER, PRIMARY KEY(`studentId`, `subjectId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `grade_boundary_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `minPercentage` REAL NOT NULL, `grade` TEXT NOT NULL)");
        // Keyed by studentId alone, so each student has at most one extra row; here presentOne and
        // presentTwo are nullable, while the same-named columns in student_table are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `extra_table` (`studentId` INTEGER NOT NULL, `presentOne` INTEGER, `presentTwo` INTEGER, `workEducation` TEXT NOT NULL, `discipline` TEXT NOT NULL, `sincerity` TEXT NOT NULL, `behaviour` TEXT NOT NULL, `values` TEXT NOT NULL, PRIMARY KEY(`studentId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `admit_card_table` (`admitCardId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `classId` INTEGER NOT NULL, `examType` TEXT NOT NULL, `subjectName` TEXT NOT NULL, `examDate` TEXT NOT NULL, `examTime` TEXT NOT NULL)");
        // The master table records which schema identity created this file, so later opens can
        // compare it with the expected hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id with INSERT OR REPLACE overwrites the same row on every run, so the master
        // table never holds more than one identity row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7117e234e75cd6ec5907044e5ba08b58')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Drops each of the eight app tables; room_master_table is left in place.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `school_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `class_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `student_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `subject_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `marks_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `grade_boundary_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `extra_table`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `admit_card_table`");
      }

      // No extra work is needed once the tables exist, so this callback is empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // Starts change tracking on this connection so observers of the eight tables are told
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Clears any full-text-search sync triggers before migration steps run; this schema
        // declares no full-text tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Nothing has to be rebuilt after a migration, so this callback is empty.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // Each block below builds the expected shape of one table, reads the real shape from the
        // connection and returns a failure at the first mismatch, so later tables go unchecked
        // once one fails.
        final Map<String, TableInfo.Column> _columnsSchoolTable = new HashMap<String, TableInfo.Column>(18);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // for none), default value and origin; id is the only key column, at position 1.
        _columnsSchoolTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("schoolName", new TableInfo.Column("schoolName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("schoolAddress", new TableInfo.Column("schoolAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("progressCardTitle", new TableInfo.Column("progressCardTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("admitCardTitle", new TableInfo.Column("admitCardTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("examDuration", new TableInfo.Column("examDuration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Passing false marks totalClassesOne as nullable, matching the missing NOT NULL in the
        // CREATE statement above.
        _columnsSchoolTable.put("totalClassesOne", new TableInfo.Column("totalClassesOne", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("totalClassesTwo", new TableInfo.Column("totalClassesTwo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("termOneTitle", new TableInfo.Column("termOneTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("termTwoTitle", new TableInfo.Column("termTwoTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("signAuthority", new TableInfo.Column("signAuthority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("schoolTextSize", new TableInfo.Column("schoolTextSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("addressTextSize", new TableInfo.Column("addressTextSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("schoolTextColor", new TableInfo.Column("schoolTextColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("addressTextColor", new TableInfo.Column("addressTextColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("schoolLogoPath", new TableInfo.Column("schoolLogoPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTable.put("signaturePath", new TableInfo.Column("signaturePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean school_table must have no foreign keys and no indices; an extra one in
        // the real table also fails the comparison.
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolTable = new TableInfo("school_table", _columnsSchoolTable, _foreignKeysSchoolTable, _indicesSchoolTable);
        final TableInfo _existingSchoolTable = TableInfo.read(connection, "school_table");
        // A mismatch returns an invalid result whose message shows the expected and the found
        // table description side by side for diagnosis.
        if (!_infoSchoolTable.equals(_existingSchoolTable)) {
          return new ValidationResult(false, "school_table(com.telriro.marksheet.entity.SchoolEntity).\n"
                  + " Expected:\n" + _infoSchoolTable + "\n"
                  + " Found:\n" + _existingSchoolTable);
        }
        // class_table expects exactly two columns, with classId as the sole key column.
        final Map<String, TableInfo.Column> _columnsClassTable = new HashMap<String, TableInfo.Column>(2);
        _columnsClassTable.put("classId", new TableInfo.Column("classId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClassTable.put("className", new TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysClassTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesClassTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClassTable = new TableInfo("class_table", _columnsClassTable, _foreignKeysClassTable, _indicesClassTable);
        final TableInfo _existingClassTable = TableInfo.read(connection, "class_table");
        if (!_infoClassTable.equals(_existingClassTable)) {
          return new ValidationResult(false, "class_table(com.telriro.marksheet.entity.ClassEntity).\n"
                  + " Expected:\n" + _infoClassTable + "\n"
                  + " Found:\n" + _existingClassTable);
        }
        // student_table expects eight columns; only studentImagePath may be null.
        final Map<String, TableInfo.Column> _columnsStudentTable = new HashMap<String, TableInfo.Column>(8);
        _columnsStudentTable.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("studentName", new TableInfo.Column("studentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("fatherName", new TableInfo.Column("fatherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("rollNumber", new TableInfo.Column("rollNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("presentOne", new TableInfo.Column("presentOne", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("presentTwo", new TableInfo.Column("presentTwo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentTable.put("studentImagePath", new TableInfo.Column("studentImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStudentTable = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns, and must match the clause in the CREATE statement, here
        // CASCADE and NO ACTION on classId.
        _foreignKeysStudentTable.add(new TableInfo.ForeignKey("class_table", "CASCADE", "NO ACTION", Arrays.asList("classId"), Arrays.asList("classId")));
        final Set<TableInfo.Index> _indicesStudentTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentTable = new TableInfo("student_table", _columnsStudentTable, _foreignKeysStudentTable, _indicesStudentTable);
        final TableInfo _existingStudentTable = TableInfo.read(connection, "student_table");
        if (!_infoStudentTable.equals(_existingStudentTable)) {
          return new ValidationResult(false, "student_table(com.telriro.marksheet.entity.StudentEntity).\n"
                  + " Expected:\n" + _infoStudentTable + "\n"
                  + " Found:\n" + _existingStudentTable);
        }
        // subject_table expects five columns and no foreign keys, matching its CREATE statement.
        final Map<String, TableInfo.Column> _columnsSubjectTable = new HashMap<String, TableInfo.Column>(5);
        _columnsSubjectTable.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectTable.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectTable.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectTable.put("maxMarks", new TableInfo.Column("maxMarks", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSubjectTable.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSubjectTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSubjectTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubjectTable = new TableInfo("subject_table", _columnsSubjectTable, _foreignKeysSubjectTable, _indicesSubjectTable);
        final TableInfo _existingSubjectTable = TableInfo.read(connection, "subject_table");
        if (!_infoSubjectTable.equals(_existingSubjectTable)) {
          return new ValidationResult(false, "subject_table(com.telriro.marksheet.entity.SubjectEntity).\n"
                  + " Expected:\n" + _infoSubjectTable + "\n"
                  + " Found:\n" + _existingSubjectTable);
        }
        final Map<String, TableInfo.Column> _columnsMarksTable = new HashMap<String, TableInfo.Column>(4);
        // studentId is key position 1 and subjectId position 2 below, reproducing the order of
        // PRIMARY KEY(studentId, subjectId); swapping them would fail validation.
        _columnsMarksTable.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarksTable.put("subjectId", new TableInfo.Column("subjectId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarksTable.put("term1Marks", new TableInfo.Column("term1Marks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarksTable.put("term2Marks", new TableInfo.Column("term2Marks", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMarksTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMarksTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMarksTable = new TableInfo("marks_table", _columnsMarksTable, _foreignKeysMarksTable, _indicesMarksTable);
        final TableInfo _existingMarksTable = TableInfo.read(connection, "marks_table");
        if (!_infoMarksTable.equals(_existingMarksTable)) {
          return new ValidationResult(false, "marks_table(com.telriro.marksheet.entity.MarksEntity).\n"
                  + " Expected:\n" + _infoMarksTable + "\n"
                  + " Found:\n" + _existingMarksTable);
        }
        // grade_boundary_table expects minPercentage stored as REAL, so fractional thresholds such
        // as 32.5 fit.
        final Map<String, TableInfo.Column> _columnsGradeBoundaryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsGradeBoundaryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeBoundaryTable.put("minPercentage", new TableInfo.Column("minPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGradeBoundaryTable.put("grade", new TableInfo.Column("grade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGradeBoundaryTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGradeBoundaryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGradeBoundaryTable = new TableInfo("grade_boundary_table", _columnsGradeBoundaryTable, _foreignKeysGradeBoundaryTable, _indicesGradeBoundaryTable);
        final TableInfo _existingGradeBoundaryTable = TableInfo.read(connection, "grade_boundary_table");
        if (!_infoGradeBoundaryTable.equals(_existingGradeBoundaryTable)) {
          return new ValidationResult(false, "grade_boundary_table(com.telriro.marksheet.entity.GradeBoundaryEntity).\n"
                  + " Expected:\n" + _infoGradeBoundaryTable + "\n"
                  + " Found:\n" + _existingGradeBoundaryTable);
        }
        // extra_table expects studentId as its only key column and nullable attendance columns.
        final Map<String, TableInfo.Column> _columnsExtraTable = new HashMap<String, TableInfo.Column>(8);
        _columnsExtraTable.put("studentId", new TableInfo.Column("studentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTable.put("presentOne", new TableInfo.Column("presentOne", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTable.put("presentTwo", new TableInfo.Column("presentTwo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTable.put("workEducation", new TableInfo.Column("workEducation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTable.put("discipline", new TableInfo.Column("discipline", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTable.put("sincerity", new TableInfo.Column("sincerity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExtraTable.put("behaviour", new TableInfo.Column("behaviour", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column named values is quoted with backticks in the CREATE statement and is matched
        // here by its plain name.
        _columnsExtraTable.put("values", new TableInfo.Column("values", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysExtraTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesExtraTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExtraTable = new TableInfo("extra_table", _columnsExtraTable, _foreignKeysExtraTable, _indicesExtraTable);
        final TableInfo _existingExtraTable = TableInfo.read(connection, "extra_table");
        if (!_infoExtraTable.equals(_existingExtraTable)) {
          return new ValidationResult(false, "extra_table(com.telriro.marksheet.entity.ExtraEntity).\n"
                  + " Expected:\n" + _infoExtraTable + "\n"
                  + " Found:\n" + _existingExtraTable);
        }
        // admit_card_table expects six NOT NULL columns and no foreign keys, even though it holds
        // classId.
        final Map<String, TableInfo.Column> _columnsAdmitCardTable = new HashMap<String, TableInfo.Column>(6);
        _columnsAdmitCardTable.put("admitCardId", new TableInfo.Column("admitCardId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdmitCardTable.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdmitCardTable.put("examType", new TableInfo.Column("examType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdmitCardTable.put("subjectName", new TableInfo.Column("subjectName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdmitCardTable.put("examDate", new TableInfo.Column("examDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdmitCardTable.put("examTime", new TableInfo.Column("examTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysAdmitCardTable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesAdmitCardTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdmitCardTable = new TableInfo("admit_card_table", _columnsAdmitCardTable, _foreignKeysAdmitCardTable, _indicesAdmitCardTable);
        final TableInfo _existingAdmitCardTable = TableInfo.read(connection, "admit_card_table");
        if (!_infoAdmitCardTable.equals(_existingAdmitCardTable)) {
          return new ValidationResult(false, "admit_card_table(com.telriro.marksheet.entity.AdmitCardEntity).\n"
                  + " Expected:\n" + _infoAdmitCardTable + "\n"
                  + " Found:\n" + _existingAdmitCardTable);
        }
        // Reached only when all eight tables matched; a valid result needs no message.
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so both maps are empty and only the eight
    // base tables are tracked.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here are the ones observers can watch; a table left out would never
    // trigger change notifications.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "school_table", "class_table", "student_table", "subject_table", "marks_table", "grade_boundary_table", "extra_table", "admit_card_table");
  }

  @Override
  public void clearAllTables() {
    // The true flag tells the base class the schema has foreign keys, so clearing must account for
    // the student_table constraint; all eight tables are emptied, not dropped.
    super.performClear(true, "school_table", "class_table", "student_table", "subject_table", "marks_table", "grade_boundary_table", "extra_table", "admit_card_table");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, so the base
    // class can check and supply them.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SchoolDao.class, SchoolDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ClassDao.class, ClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentDao.class, StudentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MarksDao.class, MarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExtraDao.class, ExtraDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GradeBoundaryDao.class, GradeBoundaryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AdmitCardDao.class, AdmitCardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so an empty, new set is returned.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared between schema versions, so the list is empty.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public SchoolDao schoolDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      // Locking on the database object serialises first creation across all eight getters.
      synchronized(this) {
        // The second null check stops two threads that both missed the fast path from each
        // creating a DAO; the second one finds the first's instance.
        if(_schoolDao == null) {
          _schoolDao = new SchoolDao_Impl(this);
        }
        return _schoolDao;
      }
    }
  }

  @Override
  public ClassDao classDao() {
    // Same lazy, locked creation as schoolDao(), returning the one shared ClassDao_Impl.
    if (_classDao != null) {
      return _classDao;
    } else {
      synchronized(this) {
        if(_classDao == null) {
          _classDao = new ClassDao_Impl(this);
        }
        return _classDao;
      }
    }
  }

  @Override
  public StudentDao studentDao() {
    // Same lazy, locked creation as schoolDao(), returning the one shared StudentDao_Impl.
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  @Override
  public SubjectDao subjectDao() {
    // Same lazy, locked creation as schoolDao(), returning the one shared SubjectDao_Impl.
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  @Override
  public MarksDao marksDao() {
    // Same lazy, locked creation as schoolDao(), returning the one shared MarksDao_Impl.
    if (_marksDao != null) {
      return _marksDao;
    } else {
      synchronized(this) {
        if(_marksDao == null) {
          _marksDao = new MarksDao_Impl(this);
        }
        return _marksDao;
      }
    }
  }

  @Override
  public ExtraDao extraDao() {
    // Same lazy, locked creation as schoolDao(), returning the one shared ExtraDao_Impl.
    if (_extraDao != null) {
      return _extraDao;
    } else {
      synchronized(this) {
        if(_extraDao == null) {
          _extraDao = new ExtraDao_Impl(this);
        }
        return _extraDao;
      }
    }
  }

  @Override
  public GradeBoundaryDao gradeBoundaryDao() {
    // Same lazy, locked creation as schoolDao(), returning the one shared GradeBoundaryDao_Impl.
    if (_gradeBoundaryDao != null) {
      return _gradeBoundaryDao;
    } else {
      synchronized(this) {
        if(_gradeBoundaryDao == null) {
          _gradeBoundaryDao = new GradeBoundaryDao_Impl(this);
        }
        return _gradeBoundaryDao;
      }
    }
  }

  @Override
  public AdmitCardDao admitCardDao() {
    // Same lazy, locked creation as schoolDao(), returning the one shared AdmitCardDao_Impl.
    if (_admitCardDao != null) {
      return _admitCardDao;
    } else {
      synchronized(this) {
        if(_admitCardDao == null) {
          _admitCardDao = new AdmitCardDao_Impl(this);
        }
        return _admitCardDao;
      }
    }
  }
}
