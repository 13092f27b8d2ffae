/*
 * Closeable SQL database handle offering transactions, compiled statements, raw and structured
 * queries, and metadata such as path, open and read-only state, and attached databases.
 */
package o;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface ProfileImageDatabase extends Closeable {
    void beginTransaction();
    void beginTransactionNonExclusive();
    SqlStatement compileStatement(final String sql);
    void endTransaction();
    void execSQL(final String sql) throws SQLException;
    void execSQL(final String sql, final Object[] bindArgs) throws SQLException;
    /**
     * Each entry pairs two strings for one attached database.
     */
    List<Pair<String, String>> getAttachedDatabases();
    String getPath();
    boolean inTransaction();
    boolean isOpen();
    boolean isReadOnly();
    Cursor query(final FiltersPostPayload query);
    /**
     * The Android CancellationSignal lets a caller cancel this query while it is still running.
     */
    Cursor queryWithCancel(final FiltersPostPayload query, final CancellationSignal cancellationSignal);
    Cursor rawQuery(final String sql);
    void setTransactionSuccessful();
    void setVersion(final int version);
}
