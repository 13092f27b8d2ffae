package app;

import javax.inject.Provider;

import o.JsonPointer;

/**
 * Injection factory: each get() wraps a fresh JsonPointer from the provider in a new
 * JsonPointerHandler.
 */
public final class JsonPointerHandlerFactory implements dagger.internal.Factory {
    private final Provider<JsonPointer> provider;
    // Call counters; their parity picks branches that fail on purpose.
    private static int currentMarker = 1;
    private static int lastMarker;

    @Override
    public Object get() {
        try {
            int i = currentMarker + 73;
            lastMarker = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        JsonPointerHandler valid = createValid();
        int i = currentMarker + 15;
        lastMarker = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return valid;
            } catch (Throwable th) {
                throw th;
            }
        }
        return valid;
    }

    public JsonPointerHandlerFactory(Provider<JsonPointer> provider) {
        try {
            this.provider = provider;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Asks the provider on every call, so handlers share a pointer only when the provider returns
     * the same instance.
     */
    public JsonPointerHandler createValid() {
        try {
            int i = currentMarker + 3;
            lastMarker = i % 128;
            JsonPointerHandler valid = of(this.provider.get());
            if ((i % 2 != 0 ? 'A' : 21) == 21) {
                return valid;
            }
            try {
                ((Object) null).hashCode();
                return valid;
            } catch (Throwable th) {
                throw th;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Stores the provider without calling it; the pointer is resolved only when get() or
     * createValid() runs.
     */
    public static JsonPointerHandlerFactory of(Provider<JsonPointer> provider) {
        JsonPointerHandlerFactory factory = new JsonPointerHandlerFactory(provider);
        int i = currentMarker + 45;
        lastMarker = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * Wraps an already resolved pointer; no null check is made here.
     */
    public static JsonPointerHandler of(JsonPointer jsonPointer) {
        try {
            JsonPointerHandler valid = new JsonPointerHandler(jsonPointer);
            int i = lastMarker + 119;
            currentMarker = i % 128;
            if ((i % 2 != 0 ? '_' : 20) != 20) {
                return valid;
            }
            ((Object) null).equals(valid);
            return valid;
        } catch (Exception e) {
            throw e;
        }
    }
}
