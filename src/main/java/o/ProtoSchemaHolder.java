/*
 * Creates two ProtoSchema instances once, when the class initializes: a primary one built
 * reflectively from a class name, and a fallback. Callers choose one through the static getters.
 */
package o;

final class ProtoSchemaHolder {
  private static final ProtoSchema primary = loadPrimary();
  private static final ProtoSchema fallback = new FallbackProtoSchema();

  /**
   * May return null, so callers must check before use.
   */
  static ProtoSchema getPrimary() {
    return primary;
  }

  static ProtoSchema getFallback() {
    return fallback;
  }

  // Instantiated reflectively; null when the full schema class is not available.
  private static ProtoSchema loadPrimary() {
    try {
      // Any exception from lookup or construction becomes null, so class initialization still
      // succeeds.
      return (ProtoSchema) Class.forName("androidx.health.platform.client.proto.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
