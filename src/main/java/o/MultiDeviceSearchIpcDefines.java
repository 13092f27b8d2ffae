/*
 * Supplies a CircuitsMovementFullDataWhenMappings profile built from a DefaultFeatureInitializer
 * through a wrapped lazy delegate. It also exposes, through one static shared instance, whether
 * that profile is enabled. getValue and getProfile read the same delegate.
 */
package o;

public final class MultiDeviceSearchIpcDefines implements LazyValue
{
    private final LazyValue delegate;
    private static final MultiDeviceSearchIpcDefines INSTANCE;
    
    public MultiDeviceSearchIpcDefines() {
        this.delegate = LazyValues.wrap(LazyValues.lazy(new DefaultFeatureInitializer()));
    }
    
    public static boolean isAvailable() {
        return MultiDeviceSearchIpcDefines.INSTANCE.getProfile().isEnabled();
    }
    
    public final CircuitsMovementFullDataWhenMappings getProfile() {
        // The cast requires the initializer to yield a CircuitsMovementFullDataWhenMappings, and
        // any other type fails with ClassCastException.
        return (CircuitsMovementFullDataWhenMappings)this.delegate.getValue();
    }
    
    @Override
    public final Object getValue() {
        return this.getProfile();
    }
    
    static {
        INSTANCE = new MultiDeviceSearchIpcDefines();
    }
}
