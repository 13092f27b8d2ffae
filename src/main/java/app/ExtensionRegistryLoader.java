/*
 * Looks up the protobuf ExtensionRegistry class by reflection once, when this class loads.
 * getEmptyRegistry asks that class for its empty registry and returns LiteExtensionRegistry.EMPTY
 * when the class is absent or the call fails.
 */
package app;

final class ExtensionRegistryLoader {
  static final Class<?> EXTENSION_REGISTRY_CLASS = loadExtensionRegistryClass();

  static Class<?> loadExtensionRegistryClass() {
    try {
      return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  public static LiteExtensionRegistry getEmptyRegistry() {
    if (EXTENSION_REGISTRY_CLASS != null) {
      try {
        return invokeStaticMethod("getEmptyRegistry");
      } catch (Exception e) {
        // Fall back to the empty registry below.
      }
    }
    return LiteExtensionRegistry.EMPTY;
  }

  private static final LiteExtensionRegistry invokeStaticMethod(String methodName)
      throws Exception {
    // The result is cast, so a return value that is not a LiteExtensionRegistry throws
    // ClassCastException, which getEmptyRegistry catches with the other exceptions.
    return (LiteExtensionRegistry)
        EXTENSION_REGISTRY_CLASS.getDeclaredMethod(methodName).invoke(null);
  }
}
