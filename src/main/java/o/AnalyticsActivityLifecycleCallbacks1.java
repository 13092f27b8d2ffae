/*
 * Stateless singleton implementation of notifyViewAppeared whose apply ignores its argument and
 * returns null.
 */
package o;

public final class AnalyticsActivityLifecycleCallbacks1 implements notifyViewAppeared
{
    /**
     * Built once in the static initializer; the private constructor keeps it the only instance.
     */
    public static final AnalyticsActivityLifecycleCallbacks1 INSTANCE;
    
    private AnalyticsActivityLifecycleCallbacks1() {
    }
    
    @Override
    public final Object apply(final findTreeNodeDeserializer deserializer) {
        // The value is read but not used.
        final getScFallbackChecksumAlgorithm value = canHaveUndefinedNullability.defaultValue;
        // Null is returned for every input, including a null deserializer.
        return null;
    }
    
    static {
        INSTANCE = new AnalyticsActivityLifecycleCallbacks1();
    }
}
