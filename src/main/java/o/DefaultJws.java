/*
 * Adds two columns to WorkoutSummary and then hands the same database to an AbstractDataSource1
 * for its own step. Each statement runs through SQLiteInstrumentation when the object is a
 * platform SQLiteDatabase, and otherwise through the wrapper's
 * BuiltInFictitiousFunctionClassFactory method.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

public final class DefaultJws extends readerWithView {
    // Control-flow guard counters.
    private static int guardState;
    private static int guardSeed = 1;
    /**
     * Created in the constructor and run only after both columns are added, so its work sees the
     * new columns.
     */
    private final parseHttpMethodAndPath delegate;

    public DefaultJws() {
        super(4, 5);
        this.delegate = new AbstractDataSource1();
    }

    @Override // o.readerWithView
    public void setIconSize(ProfileImageFacebookHelperExternalSyntheticLambda3 database) {
        int zero = 2 % 2;
        int next = guardState + 51;
        guardSeed = next % 128;
        int parity = next % 2;
        // Platform databases go through the New Relic instrumentation wrapper.
        boolean isPlatformDatabase = (Object) database instanceof SQLiteDatabase;
        if (!isPlatformDatabase) {
            // The NOT NULL column needs a default so existing rows get 'UnKnown'; SQLite rejects
            // adding a NOT NULL column without one.
            database.BuiltInFictitiousFunctionClassFactory("ALTER TABLE `WorkoutSummary` ADD COLUMN `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown'");
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `WorkoutSummary` ADD COLUMN `digitalFitnessDiscipline` TEXT NOT NULL DEFAULT 'UnKnown'");
            int after = guardState + 33;
            guardSeed = after % 128;
            int afterParity = after % 2;
        }
        // The same type test result is reused, so both statements take the same path.
        if (!isPlatformDatabase) {
            // Existing rows get NULL for backendWorkoutId.
            database.BuiltInFictitiousFunctionClassFactory("ALTER TABLE `WorkoutSummary` ADD COLUMN `backendWorkoutId` TEXT DEFAULT NULL");
            int after = guardState + 71;
            guardSeed = after % 128;
            int afterParity = after % 2;
        } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "ALTER TABLE `WorkoutSummary` ADD COLUMN `backendWorkoutId` TEXT DEFAULT NULL");
        }
        this.delegate.ProtoBufTypeBuilder(database);
    }
}
