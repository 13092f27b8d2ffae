/*
 * Holds two ExtensionSupport singletons: a fixed ConfigurationCache, and a runtime one built
 * reflectively when the class initialises. getRuntime hands that runtime out but fails with
 * IllegalStateException if loading produced null.
 */
package o;

final class ConfigurationValue {

  private static final ExtensionSupport cache = new ConfigurationCache();

  private static final ExtensionSupport runtime = loadSchemaForFullRuntime();

  private static ExtensionSupport loadSchemaForFullRuntime() {

    try {
      Class<?> clazz =
          Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (ExtensionSupport) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any failure here, such as a missing class or an absent no-arg constructor, leaves runtime
      // null instead of failing class initialisation.
      return null;
    }
  }

  static ExtensionSupport getRuntime() {
    if (runtime != null) {
      return runtime;
    }
    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
  }

  static ExtensionSupport getCache() {
    return cache;
  }
}
