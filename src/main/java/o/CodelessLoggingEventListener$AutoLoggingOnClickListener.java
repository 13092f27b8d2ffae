/*
 * Supplies a flushCachedSerializers object through the dagger.internal.Factory contract. get()
 * delegates to the instance createSerializers(), which pulls a bytesToNode and an Integer from the
 * held providers and passes them, with the AppModule, to the static createSerializers. That method
 * has the module's provideFlushCachedSerializers build the value and routes it through
 * ArrayType.checkNotNull before returning it. Every method reads and rewrites the static seed and
 * counter fields modulo 128, and all instances of the class share those fields.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;

import javax.inject.Provider;

public final class CodelessLoggingEventListener$AutoLoggingOnClickListener implements dagger.internal.Factory {
    // Counters that drive the branch checks in every method of this class
    private static int seed = 1;
    private static int counter;
    private final AppModule module;
    private final Provider<bytesToNode> nodeProvider;
    private final Provider<Integer> provider;

    public CodelessLoggingEventListener$AutoLoggingOnClickListener(AppModule appModule, Provider<bytesToNode> nodeDefProvider, Provider<Integer> intProvider) {
        this.module = appModule;
        this.nodeProvider = nodeDefProvider;
        this.provider = intProvider;
    }

    @Override
    public Object get() {
        // On a first call counter is still 0, so i is 121 and seed becomes 121 % 128 = 121.
        int i = counter + 121;
        seed = i % 128;
        int i2 = i % 2;
        flushCachedSerializers serializers = createSerializers();
        int i3 = counter + 9;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return serializers;
    }

    /**
     * Only stores the module and both providers; neither provider is queried until get() or
     * createSerializers() runs.
     */
    public static CodelessLoggingEventListener$AutoLoggingOnClickListener create(AppModule appModule, Provider<bytesToNode> nodeDefProvider, Provider<Integer> intProvider) {
        CodelessLoggingEventListener$AutoLoggingOnClickListener codelessLoggingEventListener$AutoLoggingOnClickListener = new CodelessLoggingEventListener$AutoLoggingOnClickListener(appModule, nodeDefProvider, intProvider);
        int i = counter + 91;
        seed = i % 128;
        if (i % 2 != 0) {
            return codelessLoggingEventListener$AutoLoggingOnClickListener;
        }
        ((Object) null).hashCode();
        return codelessLoggingEventListener$AutoLoggingOnClickListener;
    }

    public static flushCachedSerializers createSerializers(AppModule appModule, bytesToNode dtoNodeDef, int i) {
        int i2 = seed + 19;
        counter = i2 % 128;
        int i3 = i2 % 2;
        flushCachedSerializers values = ArrayType.checkNotNull(appModule.provideFlushCachedSerializers(dtoNodeDef, i));
        int i4 = counter + 1;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            return values;
        }
        int length = ((Object[]) null).length;
        return values;
    }

    public flushCachedSerializers createSerializers() {
        int i = counter + 19;
        seed = i % 128;
        int i2 = i % 2;
        // The Integer from the provider is unboxed with intValue(), so a null value throws
        // NullPointerException before the module is reached.
        flushCachedSerializers createSerializers = createSerializers(this.module, this.nodeProvider.get(), this.provider.get().intValue());
        int i3 = seed + 7;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return createSerializers;
    }
}
