/*
 * Holds two schema singletons created once when the class loads: liteInstance is constructed
 * directly, while fullInstance is built reflectively by class name and stays null if that fails,
 * so callers of getFull() must handle null.
 */
package o;

final class MapFieldSchemas {
    private static final isSdkAuthenticationEnabled fullInstance = loadSchemaForFullRuntime();
    private static final isSdkAuthenticationEnabled liteInstance = new isSdkAuthenticationEnabled();

    static isSdkAuthenticationEnabled getLite() {
        return liteInstance;
    }

    static isSdkAuthenticationEnabled getFull() {
        return fullInstance;
    }

    private static isSdkAuthenticationEnabled loadSchemaForFullRuntime() {
        try {
            return (isSdkAuthenticationEnabled) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full schema class is not on the classpath.
            return null;
        }
    }
}
