/*
 * Keeps one shared instance, registered with isEnableLog when the class loads, and answers integer
 * request codes through values.
 */
package o;

public final class onDeepLinkingNative extends isEnableLog<onDeepLinkingNative, onInstallConversionDataLoadedNative> {
    static final onDeepLinkingNative instance = new onDeepLinkingNative();
    private int flags;
    private int level;
    private int mode;

    private onDeepLinkingNative() {
    }

    static {
        // Registration runs after instance is assigned, because static initializers run in source
        // order, so isEnableLog receives a built object.
        isEnableLog.values(onDeepLinkingNative.class, instance);
    }

    @Override // o.isEnableLog
    protected final Object values(int i, Object obj, Object obj2) {
        if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return new onInstallConversionDataLoadedNative(null);
                    }
                    if (i != 6) {
                        return null;
                    }
                    return instance;
                }
                return new onDeepLinkingNative();
            }
            Object[] objects = {"", "", AppboyFeedFragment$$ExternalSyntheticLambda1.cancelAll(), "",
                    AppboyFeedFragment$$ExternalSyntheticLambda1.cancelAll()};
            return cancel(instance, "", objects);
        }
        return (byte) 1;
    }
}
