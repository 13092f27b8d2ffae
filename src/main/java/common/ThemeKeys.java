package common;

import kotlin.coroutines.CoroutineContext;

public final class ThemeKeys {
    static {
        // Reading the key forces the element class to initialize.
        ContextElement.Key key = ContextElement.KEY;
    }

    /**
     * Ignores the element argument; every call returns the same shared KEY.
     */
    public static CoroutineContext.Key getKey(ContextElement element) {
        return (CoroutineContext.Key) ContextElement.KEY;
    }
}
