package o;

import android.content.Context;

/** Configs for the database. */
public abstract class DatabaseConfig {
  /**
   * This is also the database file name; changing it opens a different database, leaving stored
   * events behind.
   */
  @NamedBinding(name = "SQLITE_DB_NAME")
  static String getDatabaseName() {
    return "com.google.android.datatransport.events";
  }

  static StoreConfig getSection() {
    return StoreConfig.DEFAULT;
  }

  @NamedBinding(name = "PACKAGE_NAME")
  @Provided
  static String getPackageName(Context context) {
    return context.getPackageName();
  }

  /**
   * Bound by name, so the schema version always follows SchemaVersions.CURRENT.
   */
  @NamedBinding(name = "SCHEMA_VERSION")
  static int getSchemaVersion() {
    return SchemaVersions.CURRENT;
  }
}
