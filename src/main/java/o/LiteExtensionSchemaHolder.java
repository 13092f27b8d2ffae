package o;

/**
 * Gives access to the schema instances; the full-runtime one is loaded reflectively and may be missing.
 */
final class LiteExtensionSchemaHolder {

  private static final AndroidException EMPTY_SCHEMA = new skipUntil();
  private static final AndroidException FULL_SCHEMA = loadSchemaForFullRuntime();

  /**
   * Returns null when the class is absent or cannot be created, so this holder still loads under
   * the lite runtime.
   */
  private static AndroidException loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (AndroidException) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Throws IllegalStateException instead of returning null when the full schema could not be
   * loaded.
   */
  static AndroidException fullSchema() {
    if (FULL_SCHEMA != null) {
      return FULL_SCHEMA;
    }
    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
  }

  static AndroidException liteSchema() {
    return EMPTY_SCHEMA;
  }
}
