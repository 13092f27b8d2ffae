package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionLookup
{
    static final ExtensionLookup EAGER_INSTANCE;
    private static volatile ExtensionLookup instance;
    private final Map map;
    
    static {
        EAGER_INSTANCE = new ExtensionLookup(true);
    }
    
    ExtensionLookup() {
        this.map = new HashMap();
    }
    
    ExtensionLookup(final boolean b) {
        this.map = Collections.emptyMap();
    }
    
    /**
     * Double-checked locking: the volatile read lets callers skip the lock once the field is set.
     * Every path ends with EAGER_INSTANCE, whose map is an immutable empty map.
     */
    public static ExtensionLookup getInstance() {
        ExtensionLookup result;
        if ((result = ExtensionLookup.instance) == null) {
            synchronized (ExtensionLookup.class) {
                if ((result = ExtensionLookup.instance) == null) {
                    result = ExtensionLookup.EAGER_INSTANCE;
                    ExtensionLookup.instance = result;
                }
            }
        }
        return result;
    }
}
