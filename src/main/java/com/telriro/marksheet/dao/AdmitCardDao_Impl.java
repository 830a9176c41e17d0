/*
 * Stores and reads admit-card rows of admit_card_table. Each row holds a numeric id, a class id
 * and four text fields for exam type, subject, date and time. The constructor builds three
 * statement adapters once; they turn an entity into bound parameters for insert, delete and
 * update, and the suspending write methods run them inside a transaction on a connection from the
 * shared RoomDatabase. Every read maps result rows back into AdmitCardEntity objects by column
 * name. Reads come as LiveData that re-queries whenever the table changes, as a one-shot
 * suspending list, as a blocking list, or as a row count.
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

import com.telriro.marksheet.entity.AdmitCardEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdmitCardDao_Impl implements AdmitCardDao {
  // Database shared by every statement here; its invalidation tracker drives the LiveData reads
  // and its connections run all the queries and writes.
  private final RoomDatabase __db;

  // One insert statement, reused for a single card and for a whole list.
  private final EntityInsertAdapter<AdmitCardEntity> __insertAdapterOfAdmitCardEntity;

  private final EntityDeleteOrUpdateAdapter<AdmitCardEntity> __deleteAdapterOfAdmitCardEntity;

  private final EntityDeleteOrUpdateAdapter<AdmitCardEntity> __updateAdapterOfAdmitCardEntity;

  public AdmitCardDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAdmitCardEntity = new EntityInsertAdapter<AdmitCardEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, which SQLite fills with a new key when the id
        // column is an integer primary key. OR REPLACE means a card whose id already exists
        // replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `admit_card_table` (`admitCardId`,`classId`,`examType`,`subjectName`,`examDate`,`examTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdmitCardEntity entity) {
        // Parameter positions follow the column list above: 1 is the id, 2 the class id, 3 to 6
        // the text fields. Each text field binds SQL NULL when its getter returns null, so a
        // missing value is stored as NULL.
        statement.bindLong(1, entity.getAdmitCardId());
        statement.bindLong(2, entity.getClassId());
        if (entity.getExamType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getExamType());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSubjectName());
        }
        if (entity.getExamDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getExamDate());
        }
        if (entity.getExamTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExamTime());
        }
      }
    };
    this.__deleteAdapterOfAdmitCardEntity = new EntityDeleteOrUpdateAdapter<AdmitCardEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Only the id is matched, so the other fields of the passed entity play no part; an id
        // that no row holds deletes nothing.
        return "DELETE FROM `admit_card_table` WHERE `admitCardId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdmitCardEntity entity) {
        statement.bindLong(1, entity.getAdmitCardId());
      }
    };
    this.__updateAdapterOfAdmitCardEntity = new EntityDeleteOrUpdateAdapter<AdmitCardEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and matched, so the key itself never changes and only the other five
        // columns are rewritten. A card with no stored row updates nothing, and OR ABORT makes a
        // constraint conflict end the statement with an exception rather than replace rows.
        return "UPDATE OR ABORT `admit_card_table` SET `admitCardId` = ?,`classId` = ?,`examType` = ?,`subjectName` = ?,`examDate` = ?,`examTime` = ? WHERE `admitCardId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AdmitCardEntity entity) {
        statement.bindLong(1, entity.getAdmitCardId());
        statement.bindLong(2, entity.getClassId());
        if (entity.getExamType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getExamType());
        }
        if (entity.getSubjectName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSubjectName());
        }
        if (entity.getExamDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getExamDate());
        }
        if (entity.getExamTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getExamTime());
        }
        // Position 7 feeds the WHERE clause; an unbound parameter would be NULL in SQLite and
        // match no row.
        statement.bindLong(7, entity.getAdmitCardId());
      }
    };
  }

  @Override
  public Object insertAll(final List<AdmitCardEntity> admitCards,
      final Continuation<? super Unit> $completion) {
    // The arguments false, true run this as a write inside one transaction, so if any card in the
    // list fails, the whole batch rolls back; an empty list inserts nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAdmitCardEntity.insert(_connection, admitCards);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object insertAdmitCard(final AdmitCardEntity admitCard,
      final Continuation<? super Unit> $completion) {
    // Same insert as insertAll, for one card; the assigned row id is not returned to the caller.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfAdmitCardEntity.insert(_connection, admitCard);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object deleteAdmitCard(final AdmitCardEntity admitCard,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // handle binds only this entity's id and runs the delete inside the write transaction.
      __deleteAdapterOfAdmitCardEntity.handle(_connection, admitCard);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object updateAdmitCard(final AdmitCardEntity admitCard,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfAdmitCardEntity.handle(_connection, admitCard);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public LiveData<List<AdmitCardEntity>> getAdmitCardsByClassId(final int classId) {
    // With no ORDER BY, rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM admit_card_table WHERE classId = ?";
    // The LiveData reruns the query whenever a write invalidates admit_card_table, including the
    // inserts, updates and deletes above, and then posts the fresh list. The false argument means
    // the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"admit_card_table"}, false,
        (_connection) -> {
          // A new statement is prepared on every rerun and closed in the finally block below.
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, classId);
            // Columns are looked up by name in the SELECT * result, so the mapping does not depend
            // on the table's column order; a missing column throws here before any row is read.
            final int _columnIndexOfAdmitCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admitCardId");
            final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
            final int _columnIndexOfExamType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examType");
            final int _columnIndexOfSubjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectName");
            final int _columnIndexOfExamDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examDate");
            final int _columnIndexOfExamTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examTime");
            final List<AdmitCardEntity> _result = new ArrayList<AdmitCardEntity>();
            // step() moves to the next row and returns false after the last one, so each matching
            // card is visited once.
            while (_stmt.step()) {
              final AdmitCardEntity _item;
              final int _tmpAdmitCardId;
              // Stored integers are read as long and narrowed to int, which keeps only the low 32
              // bits of a value outside int range.
              _tmpAdmitCardId = (int) (_stmt.getLong(_columnIndexOfAdmitCardId));
              final int _tmpClassId;
              _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
              final String _tmpExamType;
              // Each text column is tested for NULL first, so a NULL cell becomes a null field.
              if (_stmt.isNull(_columnIndexOfExamType)) {
                _tmpExamType = null;
              } else {
                _tmpExamType = _stmt.getText(_columnIndexOfExamType);
              }
              final String _tmpSubjectName;
              if (_stmt.isNull(_columnIndexOfSubjectName)) {
                _tmpSubjectName = null;
              } else {
                _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName);
              }
              final String _tmpExamDate;
              if (_stmt.isNull(_columnIndexOfExamDate)) {
                _tmpExamDate = null;
              } else {
                _tmpExamDate = _stmt.getText(_columnIndexOfExamDate);
              }
              final String _tmpExamTime;
              if (_stmt.isNull(_columnIndexOfExamTime)) {
                _tmpExamTime = null;
              } else {
                _tmpExamTime = _stmt.getText(_columnIndexOfExamTime);
              }
              // Arguments go in the entity constructor's order: id, class id, exam type, subject,
              // date, time.
              _item = new AdmitCardEntity(_tmpAdmitCardId,_tmpClassId,_tmpExamType,_tmpSubjectName,_tmpExamDate,_tmpExamTime);
              _result.add(_item);
            }
            // A class with no cards yields an empty list, not null.
            return _result;
          } finally {
            // Closing in finally releases the statement even when a column lookup or step throws.
            _stmt.close();
          }
        });
  }

  @Override
  public LiveData<List<AdmitCardEntity>> getSubjectsByClassId(final int classId) {
    // Same query and mapping as getAdmitCardsByClassId, so each emitted list holds full admit-card
    // rows, not only subject names.
    final String _sql = "SELECT * FROM admit_card_table WHERE classId = ?";
    return __db.getInvalidationTracker().createLiveData(new String[] {"admit_card_table"}, false,
        (_connection) -> {
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, classId);
            final int _columnIndexOfAdmitCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admitCardId");
            final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
            final int _columnIndexOfExamType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examType");
            final int _columnIndexOfSubjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectName");
            final int _columnIndexOfExamDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examDate");
            final int _columnIndexOfExamTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examTime");
            final List<AdmitCardEntity> _result = new ArrayList<AdmitCardEntity>();
            while (_stmt.step()) {
              final AdmitCardEntity _item;
              final int _tmpAdmitCardId;
              _tmpAdmitCardId = (int) (_stmt.getLong(_columnIndexOfAdmitCardId));
              final int _tmpClassId;
              _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
              final String _tmpExamType;
              if (_stmt.isNull(_columnIndexOfExamType)) {
                _tmpExamType = null;
              } else {
                _tmpExamType = _stmt.getText(_columnIndexOfExamType);
              }
              final String _tmpSubjectName;
              if (_stmt.isNull(_columnIndexOfSubjectName)) {
                _tmpSubjectName = null;
              } else {
                _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName);
              }
              final String _tmpExamDate;
              if (_stmt.isNull(_columnIndexOfExamDate)) {
                _tmpExamDate = null;
              } else {
                _tmpExamDate = _stmt.getText(_columnIndexOfExamDate);
              }
              final String _tmpExamTime;
              if (_stmt.isNull(_columnIndexOfExamTime)) {
                _tmpExamTime = null;
              } else {
                _tmpExamTime = _stmt.getText(_columnIndexOfExamTime);
              }
              _item = new AdmitCardEntity(_tmpAdmitCardId,_tmpClassId,_tmpExamType,_tmpSubjectName,_tmpExamDate,_tmpExamTime);
              _result.add(_item);
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  @Override
  public Object getAdmitCardsByClassIdOnce(final int classId,
      final Continuation<? super List<AdmitCardEntity>> $completion) {
    final String _sql = "SELECT * FROM admit_card_table WHERE classId = ?";
    // The arguments true, false make this a read-only call with no transaction; the list is read
    // once and does not follow later changes, unlike the LiveData queries.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, classId);
        final int _columnIndexOfAdmitCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admitCardId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfExamType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examType");
        final int _columnIndexOfSubjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectName");
        final int _columnIndexOfExamDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examDate");
        final int _columnIndexOfExamTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examTime");
        final List<AdmitCardEntity> _result = new ArrayList<AdmitCardEntity>();
        while (_stmt.step()) {
          final AdmitCardEntity _item;
          final int _tmpAdmitCardId;
          _tmpAdmitCardId = (int) (_stmt.getLong(_columnIndexOfAdmitCardId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpExamType;
          if (_stmt.isNull(_columnIndexOfExamType)) {
            _tmpExamType = null;
          } else {
            _tmpExamType = _stmt.getText(_columnIndexOfExamType);
          }
          final String _tmpSubjectName;
          if (_stmt.isNull(_columnIndexOfSubjectName)) {
            _tmpSubjectName = null;
          } else {
            _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName);
          }
          final String _tmpExamDate;
          if (_stmt.isNull(_columnIndexOfExamDate)) {
            _tmpExamDate = null;
          } else {
            _tmpExamDate = _stmt.getText(_columnIndexOfExamDate);
          }
          final String _tmpExamTime;
          if (_stmt.isNull(_columnIndexOfExamTime)) {
            _tmpExamTime = null;
          } else {
            _tmpExamTime = _stmt.getText(_columnIndexOfExamTime);
          }
          _item = new AdmitCardEntity(_tmpAdmitCardId,_tmpClassId,_tmpExamType,_tmpSubjectName,_tmpExamDate,_tmpExamTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  @NonNull
  public List<AdmitCardEntity> getAllAdmitCards() {
    final String _sql = "SELECT * FROM admit_card_table";
    // performBlocking runs on the calling thread and returns the list directly; with no WHERE
    // clause, the list holds every card in the table.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfAdmitCardId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admitCardId");
        final int _columnIndexOfClassId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "classId");
        final int _columnIndexOfExamType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examType");
        final int _columnIndexOfSubjectName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subjectName");
        final int _columnIndexOfExamDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examDate");
        final int _columnIndexOfExamTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examTime");
        final List<AdmitCardEntity> _result = new ArrayList<AdmitCardEntity>();
        while (_stmt.step()) {
          final AdmitCardEntity _item;
          final int _tmpAdmitCardId;
          _tmpAdmitCardId = (int) (_stmt.getLong(_columnIndexOfAdmitCardId));
          final int _tmpClassId;
          _tmpClassId = (int) (_stmt.getLong(_columnIndexOfClassId));
          final String _tmpExamType;
          if (_stmt.isNull(_columnIndexOfExamType)) {
            _tmpExamType = null;
          } else {
            _tmpExamType = _stmt.getText(_columnIndexOfExamType);
          }
          final String _tmpSubjectName;
          if (_stmt.isNull(_columnIndexOfSubjectName)) {
            _tmpSubjectName = null;
          } else {
            _tmpSubjectName = _stmt.getText(_columnIndexOfSubjectName);
          }
          final String _tmpExamDate;
          if (_stmt.isNull(_columnIndexOfExamDate)) {
            _tmpExamDate = null;
          } else {
            _tmpExamDate = _stmt.getText(_columnIndexOfExamDate);
          }
          final String _tmpExamTime;
          if (_stmt.isNull(_columnIndexOfExamTime)) {
            _tmpExamTime = null;
          } else {
            _tmpExamTime = _stmt.getText(_columnIndexOfExamTime);
          }
          _item = new AdmitCardEntity(_tmpAdmitCardId,_tmpClassId,_tmpExamType,_tmpSubjectName,_tmpExamDate,_tmpExamTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object count(final Continuation<? super Integer> $completion) {
    // COUNT(*) returns one row even for an empty table, giving 0 in that case.
    final String _sql = "SELECT COUNT(*) FROM admit_card_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            // The count is narrowed from long to int and boxed, since the continuation expects an
            // Integer.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because every mapped field is an int or a String and needs no type converter.
    return Collections.emptyList();
  }
}
