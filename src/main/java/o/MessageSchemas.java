/*
 * Holds two MessageSchema singletons created once at class load: LITE in every case, and FULL only
 * when the named class loads reflectively.
 */
package o;

final class MessageSchemas {

  private static final MessageSchema FULL;
  private static final MessageSchema LITE;

  static {
    MessageSchema full = null;
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
      full = (MessageSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // stays null when the class cannot be loaded
    }
    // FULL stays null on any loading failure, so callers of full() must handle null.
    FULL = full;
    LITE = new MessageSchema();
  }

  static MessageSchema lite() {
    return LITE;
  }

  static MessageSchema full() {
    return FULL;
  }
}
