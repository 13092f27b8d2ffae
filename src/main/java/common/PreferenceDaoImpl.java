/*
 * Reads and writes rows of the Preference table, which maps a text key to a nullable long. insert
 * runs one INSERT OR REPLACE inside a transaction through an EntityInserter whose bind fills the
 * two placeholders from the entity. getLongValue runs a select bound to the key and reads at most
 * one row.
 */
package common;

import android.database.Cursor;

public final class PreferenceDaoImpl implements PreferenceDao {
    private final AppDatabase database;
    private final EntityInserter<PreferenceEntity> insertionAdapter;

    public PreferenceDaoImpl(AppDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInserter<PreferenceEntity>(database) {
            @Override
            public String createQuery() {
                // When the insert conflicts with an existing row, OR REPLACE replaces that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(final SqliteStatement statement, final PreferenceEntity entity) {
                // Placeholders are 1-based, and a null key or value is bound as SQL NULL, so each
                // placeholder always receives a value.
                if (entity.key == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.key);
                }

                if (entity.longValue != null) {
                    statement.bindLong(2, entity.longValue);
                } else {
                    statement.bindNull(2);
                }
            }
        };
    }

    @Override
    public void insert(PreferenceEntity preference) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // setTransactionSuccessful is reached only if the insert returns normally, and
        // endTransaction runs either way, so a throwing insert leaves the transaction unmarked.
        try {
            this.insertionAdapter.insert(preference);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Long getLongValue(String key) {
        SqlStatement statement = SqlStatement.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        if (key == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, key);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, statement, false, null);
        try {
            Long n;
            // Only the first row is read, and both a missing row and a NULL column yield null, so
            // callers cannot tell a missing key from a stored null.
            if (query.moveToFirst() && !query.isNull(0)) {
                n = query.getLong(0);
            } else {
                n = null;
            }
            return n;
        } finally {
            query.close();
            statement.release();
        }
    }
}
