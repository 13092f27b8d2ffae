/*
 * Supplies the named values a dependency injector needs for the event database: its name, store
 * settings, the host package name and the schema version.
 */
package o;

import android.content.Context;
import javax.inject.Named;

/** Configs for the database. */
public abstract class DatabaseConfig {
  @Named("SQLITE_DB_NAME")
  static String getDatabaseName() {
    return "com.google.android.datatransport.events";
  }

  static StoreConfig getSection() {
    return StoreConfig.DEFAULT;
  }

  @Named("PACKAGE_NAME")
  @Provided
  static String getPackageName(Context context) {
    return context.getPackageName();
  }

  @Named("SCHEMA_VERSION")
  static int getSchemaVersion() {
    return SchemaVersions.CURRENT;
  }
}
