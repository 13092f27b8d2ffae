/*
 * Produces a CameraEffectFeature from a CollectionSerializer and two lazily resolved dependencies.
 * get() calls createFeature(), which resolves the serializer at once but wraps the other two
 * providers with ToEmptyObjectSerializer.valueOf so they travel as Lazy handles. It then calls the
 * static buildFeature(), where InClassPlatformInjectorsModule.Companion.valueOf builds the feature
 * and ArrayType.values passes it on. Static counters shared by every instance are advanced on each
 * call.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class WebViewLoginMethodHandler$Companion implements ObjectProvider {
    // Counters driving the obfuscated control flow and its trap branches.
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * These providers are not final; createFeature calls get() on serializerProvider directly, so
     * it must be non-null before get() runs.
     */
    private Provider<CameraEffectJSONUtility$SETTERS$1> defaultProvider;
    private Provider<CameraEffectJSONUtility$SETTERS$2> emptyProvider;
    private Provider<CollectionSerializer> serializerProvider;

    /**
     * Parameter order matters: lazy is the SETTERS$2 handle and lazy2 the SETTERS$1 handle, and
     * valueOf receives them in that order.
     */
    public static CameraEffectFeature buildFeature(CollectionSerializer collectionSerializer,
            Lazy<CameraEffectJSONUtility$SETTERS$2> lazy, Lazy<CameraEffectJSONUtility$SETTERS$1> lazy2) {
        try {
            int branch;
            Exception e;
            try {
                int step = flowCounter + 41;
                flowIndex = step % 128;
                // On a first call through get, flowCounter is 67, so step is 108, even, and branch
                // is 62, which sends control to the single expression near the end.
                branch = step % 2 != 0 ? 19 : 62;
            } catch (Exception ex) {
                e = ex;
                throw e;
            }
            CameraEffectFeature effectFeature;
            if (branch == 19) {
                InClassPlatformInjectorsModule.Companion module;
                Exception inner;
                try {
                    module = InClassPlatformInjectorsModule.Companion;
                } catch (Exception ex) {
                    inner = ex;
                    throw inner;
                }
                CameraEffectFeature built;
                try {
                    built = module.valueOf(collectionSerializer, lazy, lazy2);
                } catch (Exception ex) {
                    e = ex;
                    throw e;
                }
                try {
                    effectFeature = ArrayType.values(built);
                } catch (Exception ex) {
                    inner = ex;
                    throw inner;
                }
                try {
                    int length = ((Object[]) null).length;
                    return effectFeature;
                } catch (Throwable th) {
                    throw th;
                }
            }
            // Performs the same module call as the other path, written as one expression.
            effectFeature = ArrayType.values(InClassPlatformInjectorsModule.Companion.valueOf(collectionSerializer, lazy, lazy2));
            return effectFeature;
        } catch (Throwable undeclared) {
            // Throws the caught throwable unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }


    /**
     * The serializer is resolved now, while the two SETTERS providers are only wrapped; when they
     * resolve is left to the Lazy handles and the module that receives them.
     */
    public CameraEffectFeature createFeature() {
        int step = flowCounter + 93;
        flowIndex = step % 128;
        CameraEffectFeature buildFeature;
        // On a first call through get, flowCounter is 67, step is 160, even, so the first arm
        // runs.
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            // emptyProvider, the SETTERS$2 one, goes before defaultProvider to match
            // buildFeature's parameter order.
            buildFeature = buildFeature(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.emptyProvider),
                    ToEmptyObjectSerializer.valueOf(this.defaultProvider));
        } else {
            buildFeature = buildFeature(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.emptyProvider),
                    ToEmptyObjectSerializer.valueOf(this.defaultProvider));
            try {
                int trap = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            int next = flowCounter + 11;
            flowIndex = next % 128;
            int nextParity = next % 2;
            return buildFeature;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        // Starting from flowIndex = 0, this sets flowCounter to 67.
        int step = flowIndex + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        CameraEffectFeature feature = createFeature();
        int current;
        try {
            current = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        // flowCounter is still 67 here because createFeature and buildFeature write only
        // flowIndex; 67 + 125 = 192, flowIndex becomes 64, and the even sum sets branch to 1, so
        // the feature is returned directly.
        int next = current + 125;
        int index = next % 128;
        int branch;
        try {
            flowIndex = index;
            branch = next % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 0) {
            return feature;
        }
        try {
            int trap = 14 / 0;
            return feature;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Lets a checked throwable leave unwrapped; the generic RuntimeException return only serves
     * the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
