package o;

final class getTheme {
    private static final dismissNow cancel = cancel();
    private static final dismissNow values = new dismissAllowingStateLoss();

    /**
     * Callers must handle null here, because the reflective load falls back to null; values()
     * never does.
     */
    static dismissNow valueOf() {
        return cancel;
    }

    static dismissNow values() {
        return values;
    }

    // Loads the full implementation reflectively; null when it is not on the classpath.
    private static dismissNow cancel() {
        try {
            return (dismissNow) Class.forName("androidx.glance.appwidget.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
