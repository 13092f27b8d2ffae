package o;

/** Holds the different schema instances by try loading the full runtime. */
final class SchemaHolder {

  private static final LiteSchema fullSchema;
  private static final LiteSchema liteSchema = new LiteSchema();

  static LiteSchema liteSchema() {
    return liteSchema;
  }

  /**
   * Returns null when that class could not be loaded or instantiated, so callers must handle null.
   */
  static LiteSchema fullSchema() {
    return fullSchema;
  }

  static {
    LiteSchema fullSchemaInstance = null;
    try {
      // Loaded by name so this class still loads when the full protobuf runtime is not on the
      // classpath.
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      fullSchemaInstance = (LiteSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Full runtime not available; the full schema stays null.
    }
    fullSchema = fullSchemaInstance;
  }
}
