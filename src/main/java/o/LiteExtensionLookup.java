package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LiteExtensionLookup
{
    static final LiteExtensionLookup EAGER_INSTANCE;
    private static volatile LiteExtensionLookup instance;
    private final Map map;
    
    static {
        EAGER_INSTANCE = new LiteExtensionLookup(true);
    }
    
    LiteExtensionLookup() {
        this.map = new HashMap();
    }
    
    LiteExtensionLookup(final boolean b) {
        this.map = Collections.emptyMap();
    }
    
    /**
     * Double-checked locking: the volatile read lets callers skip the lock once the field is set.
     * Every path ends with EAGER_INSTANCE, whose map is an immutable empty map.
     */
    public static LiteExtensionLookup getInstance() {
        LiteExtensionLookup result;
        if ((result = LiteExtensionLookup.instance) == null) {
            synchronized (LiteExtensionLookup.class) {
                if ((result = LiteExtensionLookup.instance) == null) {
                    result = LiteExtensionLookup.EAGER_INSTANCE;
                    LiteExtensionLookup.instance = result;
                }
            }
        }
        return result;
    }
}
