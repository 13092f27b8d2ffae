/*
 * Supplies fixed settings for an event store: a database name, the package name read from a
 * Context, the schema version and a default store config; three of them carry a BindingName.
 */
package o;

import android.content.Context;

/**
 * Named values for the event database.
 */
public abstract class EventsDbConstants {

    @BindingName(name = "SQLITE_DB_NAME")
    static String getDatabaseName() {
        return "com.google.android.datatransport.events";
    }

    @BindingName(name = "PACKAGE_NAME")
    @ProvidesValue
    static String getPackageName(Context context) {
        // Read from the given Context on each call rather than stored.
        return context.getPackageName();
    }

    @BindingName(name = "SCHEMA_VERSION")
    static int getSchemaVersion() {
        return DatabaseSchema.VERSION;
    }

    static StoreConfig getDefaultStoreConfig() {
        return StoreConfig.DEFAULT;
    }

}
