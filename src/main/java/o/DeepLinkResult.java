/*
 * Holds two static getDeepLinkValue instances built once at class load: one created reflectively
 * from com.google.protobuf.NewInstanceSchemaFull, left null if loading or constructing it throws
 * an Exception, and a plain getDeepLinkValue. Callers of fullInstance must handle null.
 */
package o;

final class DeepLinkResult {

    private static final getDeepLinkValue FULL_INSTANCE;

    private static final getDeepLinkValue DEFAULT_INSTANCE;

    static {
        getDeepLinkValue instance;
        try {
            instance = (getDeepLinkValue) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            // The full variant may be missing from the class path.
            instance = null;
        }
        FULL_INSTANCE = instance;
        DEFAULT_INSTANCE = new getDeepLinkValue();
    }

    static getDeepLinkValue fullInstance() {
        return FULL_INSTANCE;
    }

    static getDeepLinkValue defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
