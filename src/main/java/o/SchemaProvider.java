/*
 * Holds two shared SchemaInstance objects created at class load: a LiteSchema, and a full schema
 * loaded by reflection that is null whenever that class cannot be found or instantiated.
 */
package o;

final class SchemaProvider {
  private static final SchemaInstance fullInstance = loadFullInstance();
  private static final SchemaInstance liteInstance = new LiteSchema();

  private static SchemaInstance loadFullInstance() {
    try {
      return (SchemaInstance)
          Class.forName("androidx.datastore.preferences.protobuf.NewInstanceSchemaFull")
              .getDeclaredConstructor()
              .newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  static SchemaInstance getLite() {
    return liteInstance;
  }

  static SchemaInstance getFull() {
    return fullInstance;
  }
}
