/*
 * Saves and reads one school-settings record in the SQLite table school_table through Room,
 * mapping it to and from SchoolEntity. The constructor builds two statement adapters that share
 * one positional column order: an insert-or-replace adapter and an update-by-id adapter, each
 * binding the same 18 fields. Writes and the one-off reads run as Kotlin suspending calls through
 * DBUtil.performSuspending on the shared RoomDatabase. getSchool instead returns LiveData that
 * re-runs its query whenever school_table is invalidated. Both row readers look up columns by
 * name, build a SchoolEntity positionally, and return null when no row matches.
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

import com.telriro.marksheet.entity.SchoolEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolDao_Impl implements SchoolDao {
  // Database that every method runs against; getSchool also uses its invalidation tracker to know
  // when to re-query.
  private final RoomDatabase __db;

  // Insert statement using SQLite's REPLACE conflict rule: inserting an entity whose id already
  // exists deletes the old row and writes the new one instead of failing.
  private final EntityInsertAdapter<SchoolEntity> __insertAdapterOfSchoolEntity;

  // Update statement that matches rows by id with the ABORT conflict rule; an entity whose id has
  // no row changes nothing and raises no error, as with any SQL UPDATE.
  private final EntityDeleteOrUpdateAdapter<SchoolEntity> __updateAdapterOfSchoolEntity;

  // Only stores the database and builds the two adapters; the adapters hold query text and binding
  // logic, so no statement is prepared or run here.
  public SchoolDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSchoolEntity = new EntityInsertAdapter<SchoolEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen placeholders in a fixed column order, from 1 = id to 18 = signaturePath; bind
        // below must use exactly these positions, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `school_table` (`id`,`schoolName`,`schoolAddress`,`mobileNo`,`progressCardTitle`,`admitCardTitle`,`examDuration`,`totalClassesOne`,`totalClassesTwo`,`termOneTitle`,`termTwoTitle`,`signAuthority`,`schoolTextSize`,`addressTextSize`,`schoolTextColor`,`addressTextColor`,`schoolLogoPath`,`signaturePath`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SchoolEntity entity) {
        // The id is bound with no null check, so every insert carries an explicit id, and that id
        // is what REPLACE compares against existing rows.
        statement.bindLong(1, entity.getId());
        // Each nullable text field follows the same rule: a null getter result is stored as SQL
        // NULL, otherwise the string is bound as text at its placeholder position.
        if (entity.getSchoolName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSchoolName());
        }
        if (entity.getSchoolAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSchoolAddress());
        }
        if (entity.getMobileNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMobileNo());
        }
        if (entity.getProgressCardTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProgressCardTitle());
        }
        if (entity.getAdmitCardTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAdmitCardTitle());
        }
        if (entity.getExamDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExamDuration());
        }
        // The two class totals are nullable numbers: null becomes SQL NULL, otherwise the value is
        // bound as an integer. The readers map them back to Integer so the null survives the round
        // trip.
        if (entity.getTotalClassesOne() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTotalClassesOne());
        }
        if (entity.getTotalClassesTwo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTotalClassesTwo());
        }
        if (entity.getTermOneTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTermOneTitle());
        }
        if (entity.getTermTwoTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTermTwoTitle());
        }
        if (entity.getSignAuthority() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSignAuthority());
        }
        // The two text sizes are bound with no null check, and the readers read them back as int
        // without an isNull test, so both sides treat them as always present.
        statement.bindLong(13, entity.getSchoolTextSize());
        statement.bindLong(14, entity.getAddressTextSize());
        // Colours are kept as text, unlike the sizes, so they follow the nullable-text pattern.
        if (entity.getSchoolTextColor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getSchoolTextColor());
        }
        if (entity.getAddressTextColor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAddressTextColor());
        }
        if (entity.getSchoolLogoPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getSchoolLogoPath());
        }
        if (entity.getSignaturePath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSignaturePath());
        }
      }
    };
    // Update adapter; its bind repeats the insert positions 1 to 18 and adds the WHERE key as a
    // nineteenth value.
    this.__updateAdapterOfSchoolEntity = new EntityDeleteOrUpdateAdapter<SchoolEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Nineteen placeholders: the 18 SET values in the same order as the insert, then the WHERE
        // id. Because id is also in the SET list, it is rewritten to the value it was matched on.
        return "UPDATE OR ABORT `school_table` SET `id` = ?,`schoolName` = ?,`schoolAddress` = ?,`mobileNo` = ?,`progressCardTitle` = ?,`admitCardTitle` = ?,`examDuration` = ?,`totalClassesOne` = ?,`totalClassesTwo` = ?,`termOneTitle` = ?,`termTwoTitle` = ?,`signAuthority` = ?,`schoolTextSize` = ?,`addressTextSize` = ?,`schoolTextColor` = ?,`addressTextColor` = ?,`schoolLogoPath` = ?,`signaturePath` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SchoolEntity entity) {
        // Positions 1 to 18 must stay identical to the insert adapter's bind; adding or reordering
        // a column means changing both adapters, both queries and both readers.
        statement.bindLong(1, entity.getId());
        if (entity.getSchoolName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSchoolName());
        }
        if (entity.getSchoolAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSchoolAddress());
        }
        if (entity.getMobileNo() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMobileNo());
        }
        if (entity.getProgressCardTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getProgressCardTitle());
        }
        if (entity.getAdmitCardTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAdmitCardTitle());
        }
        if (entity.getExamDuration() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getExamDuration());
        }
        if (entity.getTotalClassesOne() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getTotalClassesOne());
        }
        if (entity.getTotalClassesTwo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getTotalClassesTwo());
        }
        if (entity.getTermOneTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getTermOneTitle());
        }
        if (entity.getTermTwoTitle() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTermTwoTitle());
        }
        if (entity.getSignAuthority() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getSignAuthority());
        }
        statement.bindLong(13, entity.getSchoolTextSize());
        statement.bindLong(14, entity.getAddressTextSize());
        if (entity.getSchoolTextColor() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getSchoolTextColor());
        }
        if (entity.getAddressTextColor() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getAddressTextColor());
        }
        if (entity.getSchoolLogoPath() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getSchoolLogoPath());
        }
        if (entity.getSignaturePath() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getSignaturePath());
        }
        // The WHERE id gets the same entity.getId() as position 1. For example, an entity with id
        // 1 runs SET id = 1, ... WHERE id = 1, so row 1 is overwritten and keeps its key.
        statement.bindLong(19, entity.getId());
      }
    };
  }

  // Suspending insert: the Object return is either Unit or the coroutine suspension marker, with
  // the real completion delivered through $completion.
  @Override
  public Object insertSchool(final SchoolEntity school,
      final Continuation<? super Unit> $completion) {
    // The arguments mark this as a write (not read-only) run inside a transaction, so the insert
    // commits as one unit or not at all.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfSchoolEntity.insert(_connection, school);
      // The lambda returns Unit.INSTANCE because the suspend signature it fulfils expects Unit.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Suspending update with the same write-in-transaction setup as insertSchool; the number of rows
  // it touched is not returned to the caller.
  @Override
  public Object updateSchool(final SchoolEntity school,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSchoolEntity.handle(_connection, school);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Observable read of the settings row. It re-queries after any write to school_table, including
  // writes made through insertSchool and updateSchool.
  @Override
  public LiveData<SchoolEntity> getSchool() {
    // Only the row with id 1 is read. A record saved under another id is never seen here and the
    // LiveData yields null, whereas getSchoolNow returns whatever row comes first.
    final String _sql = "SELECT * FROM school_table WHERE id = 1";
    // Passing school_table registers the query with the invalidation tracker; the false runs the
    // query without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"school_table"}, false,
        (_connection) -> {
          // The statement is closed in the finally block even if a column lookup or read throws,
          // so each re-query releases its statement.
          final SQLiteStatement _stmt = _connection.prepare(_sql);
          try {
            // Columns are resolved by name, not by position, so SELECT * works whatever the
            // table's column order is. A missing column throws here rather than returning wrong
            // data.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfSchoolName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolName");
            final int _columnIndexOfSchoolAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolAddress");
            final int _columnIndexOfMobileNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobileNo");
            final int _columnIndexOfProgressCardTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressCardTitle");
            final int _columnIndexOfAdmitCardTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admitCardTitle");
            final int _columnIndexOfExamDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examDuration");
            final int _columnIndexOfTotalClassesOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalClassesOne");
            final int _columnIndexOfTotalClassesTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalClassesTwo");
            final int _columnIndexOfTermOneTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "termOneTitle");
            final int _columnIndexOfTermTwoTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "termTwoTitle");
            final int _columnIndexOfSignAuthority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signAuthority");
            final int _columnIndexOfSchoolTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolTextSize");
            final int _columnIndexOfAddressTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressTextSize");
            final int _columnIndexOfSchoolTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolTextColor");
            final int _columnIndexOfAddressTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressTextColor");
            final int _columnIndexOfSchoolLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolLogoPath");
            final int _columnIndexOfSignaturePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signaturePath");
            final SchoolEntity _result;
            // step returns false when no row has id 1, which becomes a null value for observers;
            // an empty table and a table without row 1 look the same.
            if (_stmt.step()) {
              final int _tmpId;
              // The id is read as a long and narrowed to int for the entity constructor.
              _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
              final String _tmpSchoolName;
              if (_stmt.isNull(_columnIndexOfSchoolName)) {
                _tmpSchoolName = null;
              } else {
                _tmpSchoolName = _stmt.getText(_columnIndexOfSchoolName);
              }
              final String _tmpSchoolAddress;
              if (_stmt.isNull(_columnIndexOfSchoolAddress)) {
                _tmpSchoolAddress = null;
              } else {
                _tmpSchoolAddress = _stmt.getText(_columnIndexOfSchoolAddress);
              }
              final String _tmpMobileNo;
              if (_stmt.isNull(_columnIndexOfMobileNo)) {
                _tmpMobileNo = null;
              } else {
                _tmpMobileNo = _stmt.getText(_columnIndexOfMobileNo);
              }
              final String _tmpProgressCardTitle;
              if (_stmt.isNull(_columnIndexOfProgressCardTitle)) {
                _tmpProgressCardTitle = null;
              } else {
                _tmpProgressCardTitle = _stmt.getText(_columnIndexOfProgressCardTitle);
              }
              final String _tmpAdmitCardTitle;
              if (_stmt.isNull(_columnIndexOfAdmitCardTitle)) {
                _tmpAdmitCardTitle = null;
              } else {
                _tmpAdmitCardTitle = _stmt.getText(_columnIndexOfAdmitCardTitle);
              }
              final String _tmpExamDuration;
              if (_stmt.isNull(_columnIndexOfExamDuration)) {
                _tmpExamDuration = null;
              } else {
                _tmpExamDuration = _stmt.getText(_columnIndexOfExamDuration);
              }
              // The class totals are read into Integer so a NULL column stays null instead of
              // becoming 0.
              final Integer _tmpTotalClassesOne;
              if (_stmt.isNull(_columnIndexOfTotalClassesOne)) {
                _tmpTotalClassesOne = null;
              } else {
                _tmpTotalClassesOne = (int) (_stmt.getLong(_columnIndexOfTotalClassesOne));
              }
              final Integer _tmpTotalClassesTwo;
              if (_stmt.isNull(_columnIndexOfTotalClassesTwo)) {
                _tmpTotalClassesTwo = null;
              } else {
                _tmpTotalClassesTwo = (int) (_stmt.getLong(_columnIndexOfTotalClassesTwo));
              }
              final String _tmpTermOneTitle;
              if (_stmt.isNull(_columnIndexOfTermOneTitle)) {
                _tmpTermOneTitle = null;
              } else {
                _tmpTermOneTitle = _stmt.getText(_columnIndexOfTermOneTitle);
              }
              final String _tmpTermTwoTitle;
              if (_stmt.isNull(_columnIndexOfTermTwoTitle)) {
                _tmpTermTwoTitle = null;
              } else {
                _tmpTermTwoTitle = _stmt.getText(_columnIndexOfTermTwoTitle);
              }
              final String _tmpSignAuthority;
              if (_stmt.isNull(_columnIndexOfSignAuthority)) {
                _tmpSignAuthority = null;
              } else {
                _tmpSignAuthority = _stmt.getText(_columnIndexOfSignAuthority);
              }
              // The text sizes are read with no isNull check, matching how they are bound without
              // one.
              final int _tmpSchoolTextSize;
              _tmpSchoolTextSize = (int) (_stmt.getLong(_columnIndexOfSchoolTextSize));
              final int _tmpAddressTextSize;
              _tmpAddressTextSize = (int) (_stmt.getLong(_columnIndexOfAddressTextSize));
              final String _tmpSchoolTextColor;
              if (_stmt.isNull(_columnIndexOfSchoolTextColor)) {
                _tmpSchoolTextColor = null;
              } else {
                _tmpSchoolTextColor = _stmt.getText(_columnIndexOfSchoolTextColor);
              }
              final String _tmpAddressTextColor;
              if (_stmt.isNull(_columnIndexOfAddressTextColor)) {
                _tmpAddressTextColor = null;
              } else {
                _tmpAddressTextColor = _stmt.getText(_columnIndexOfAddressTextColor);
              }
              final String _tmpSchoolLogoPath;
              if (_stmt.isNull(_columnIndexOfSchoolLogoPath)) {
                _tmpSchoolLogoPath = null;
              } else {
                _tmpSchoolLogoPath = _stmt.getText(_columnIndexOfSchoolLogoPath);
              }
              final String _tmpSignaturePath;
              if (_stmt.isNull(_columnIndexOfSignaturePath)) {
                _tmpSignaturePath = null;
              } else {
                _tmpSignaturePath = _stmt.getText(_columnIndexOfSignaturePath);
              }
              // The constructor is called positionally, so the order of these 18 arguments must
              // match SchoolEntity's constructor parameters exactly.
              _result = new SchoolEntity(_tmpId,_tmpSchoolName,_tmpSchoolAddress,_tmpMobileNo,_tmpProgressCardTitle,_tmpAdmitCardTitle,_tmpExamDuration,_tmpTotalClassesOne,_tmpTotalClassesTwo,_tmpTermOneTitle,_tmpTermTwoTitle,_tmpSignAuthority,_tmpSchoolTextSize,_tmpAddressTextSize,_tmpSchoolTextColor,_tmpAddressTextColor,_tmpSchoolLogoPath,_tmpSignaturePath);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            _stmt.close();
          }
        });
  }

  // One-off count of all rows, run as a read-only suspending call with no transaction.
  @Override
  public Object getCount(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM school_table";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // COUNT(*) always returns exactly one row, so the first step reads the count; for example,
        // a table with just the settings row gives 1 and an empty table gives 0.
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

  // One-off, non-observing read of the settings row for callers that need the current value inside
  // a coroutine rather than through LiveData.
  @Override
  public Object getSchoolNow(final Continuation<? super SchoolEntity> $completion) {
    // LIMIT 1 with no WHERE or ORDER BY returns whichever row SQLite yields first, whatever its
    // id. This matches getSchool only while the table holds a single row with id 1.
    final String _sql = "SELECT * FROM school_table LIMIT 1";
    // Read-only, with no transaction; the query runs once and does not register for later changes.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Same name-based column lookup as getSchool; the two readers must change together
        // whenever the table's columns change.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSchoolName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolName");
        final int _columnIndexOfSchoolAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolAddress");
        final int _columnIndexOfMobileNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mobileNo");
        final int _columnIndexOfProgressCardTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progressCardTitle");
        final int _columnIndexOfAdmitCardTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "admitCardTitle");
        final int _columnIndexOfExamDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "examDuration");
        final int _columnIndexOfTotalClassesOne = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalClassesOne");
        final int _columnIndexOfTotalClassesTwo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalClassesTwo");
        final int _columnIndexOfTermOneTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "termOneTitle");
        final int _columnIndexOfTermTwoTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "termTwoTitle");
        final int _columnIndexOfSignAuthority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signAuthority");
        final int _columnIndexOfSchoolTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolTextSize");
        final int _columnIndexOfAddressTextSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressTextSize");
        final int _columnIndexOfSchoolTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolTextColor");
        final int _columnIndexOfAddressTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addressTextColor");
        final int _columnIndexOfSchoolLogoPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "schoolLogoPath");
        final int _columnIndexOfSignaturePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signaturePath");
        final SchoolEntity _result;
        // No row means an empty table, and the suspending call then completes with null.
        if (_stmt.step()) {
          final int _tmpId;
          // Id narrowed from long to int, as in getSchool.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpSchoolName;
          if (_stmt.isNull(_columnIndexOfSchoolName)) {
            _tmpSchoolName = null;
          } else {
            _tmpSchoolName = _stmt.getText(_columnIndexOfSchoolName);
          }
          final String _tmpSchoolAddress;
          if (_stmt.isNull(_columnIndexOfSchoolAddress)) {
            _tmpSchoolAddress = null;
          } else {
            _tmpSchoolAddress = _stmt.getText(_columnIndexOfSchoolAddress);
          }
          final String _tmpMobileNo;
          if (_stmt.isNull(_columnIndexOfMobileNo)) {
            _tmpMobileNo = null;
          } else {
            _tmpMobileNo = _stmt.getText(_columnIndexOfMobileNo);
          }
          final String _tmpProgressCardTitle;
          if (_stmt.isNull(_columnIndexOfProgressCardTitle)) {
            _tmpProgressCardTitle = null;
          } else {
            _tmpProgressCardTitle = _stmt.getText(_columnIndexOfProgressCardTitle);
          }
          final String _tmpAdmitCardTitle;
          if (_stmt.isNull(_columnIndexOfAdmitCardTitle)) {
            _tmpAdmitCardTitle = null;
          } else {
            _tmpAdmitCardTitle = _stmt.getText(_columnIndexOfAdmitCardTitle);
          }
          final String _tmpExamDuration;
          if (_stmt.isNull(_columnIndexOfExamDuration)) {
            _tmpExamDuration = null;
          } else {
            _tmpExamDuration = _stmt.getText(_columnIndexOfExamDuration);
          }
          // Nullable Integer reads for the class totals, preserving SQL NULL as null.
          final Integer _tmpTotalClassesOne;
          if (_stmt.isNull(_columnIndexOfTotalClassesOne)) {
            _tmpTotalClassesOne = null;
          } else {
            _tmpTotalClassesOne = (int) (_stmt.getLong(_columnIndexOfTotalClassesOne));
          }
          final Integer _tmpTotalClassesTwo;
          if (_stmt.isNull(_columnIndexOfTotalClassesTwo)) {
            _tmpTotalClassesTwo = null;
          } else {
            _tmpTotalClassesTwo = (int) (_stmt.getLong(_columnIndexOfTotalClassesTwo));
          }
          final String _tmpTermOneTitle;
          if (_stmt.isNull(_columnIndexOfTermOneTitle)) {
            _tmpTermOneTitle = null;
          } else {
            _tmpTermOneTitle = _stmt.getText(_columnIndexOfTermOneTitle);
          }
          final String _tmpTermTwoTitle;
          if (_stmt.isNull(_columnIndexOfTermTwoTitle)) {
            _tmpTermTwoTitle = null;
          } else {
            _tmpTermTwoTitle = _stmt.getText(_columnIndexOfTermTwoTitle);
          }
          final String _tmpSignAuthority;
          if (_stmt.isNull(_columnIndexOfSignAuthority)) {
            _tmpSignAuthority = null;
          } else {
            _tmpSignAuthority = _stmt.getText(_columnIndexOfSignAuthority);
          }
          // Text sizes read as plain int without a null test, the same as in getSchool and in both
          // bind methods.
          final int _tmpSchoolTextSize;
          _tmpSchoolTextSize = (int) (_stmt.getLong(_columnIndexOfSchoolTextSize));
          final int _tmpAddressTextSize;
          _tmpAddressTextSize = (int) (_stmt.getLong(_columnIndexOfAddressTextSize));
          final String _tmpSchoolTextColor;
          if (_stmt.isNull(_columnIndexOfSchoolTextColor)) {
            _tmpSchoolTextColor = null;
          } else {
            _tmpSchoolTextColor = _stmt.getText(_columnIndexOfSchoolTextColor);
          }
          final String _tmpAddressTextColor;
          if (_stmt.isNull(_columnIndexOfAddressTextColor)) {
            _tmpAddressTextColor = null;
          } else {
            _tmpAddressTextColor = _stmt.getText(_columnIndexOfAddressTextColor);
          }
          final String _tmpSchoolLogoPath;
          if (_stmt.isNull(_columnIndexOfSchoolLogoPath)) {
            _tmpSchoolLogoPath = null;
          } else {
            _tmpSchoolLogoPath = _stmt.getText(_columnIndexOfSchoolLogoPath);
          }
          final String _tmpSignaturePath;
          if (_stmt.isNull(_columnIndexOfSignaturePath)) {
            _tmpSignaturePath = null;
          } else {
            _tmpSignaturePath = _stmt.getText(_columnIndexOfSignaturePath);
          }
          // Same positional constructor call as getSchool; the argument order is tied to
          // SchoolEntity's constructor.
          _result = new SchoolEntity(_tmpId,_tmpSchoolName,_tmpSchoolAddress,_tmpMobileNo,_tmpProgressCardTitle,_tmpAdmitCardTitle,_tmpExamDuration,_tmpTotalClassesOne,_tmpTotalClassesTwo,_tmpTermOneTitle,_tmpTermTwoTitle,_tmpSignAuthority,_tmpSchoolTextSize,_tmpAddressTextSize,_tmpSchoolTextColor,_tmpAddressTextColor,_tmpSchoolLogoPath,_tmpSignaturePath);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reports the type converters this DAO needs. The list is empty because every column maps
  // directly to text or integer values.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
