/*
 * Dagger factory that builds a Priority from eleven injected providers. get() hands off to
 * cancel(), which calls get() once on each provider and passes the results in constructor
 * parameter order to the static valueOf(). valueOf() invokes the Priority constructor. values() is
 * the static way to create the factory itself. Every method also steps the static fields slot and
 * counter, which all instances share, by adding a constant and taking the result modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResizeOptions implements Factory
{
    private final Provider<shouldPropagateIntermediateResults> results;
    private final Provider<MemoryCacheParams> params;
    private final Provider<asArraySerializer> factory;
    private final Provider<DefaultBitmapMemoryCacheParamsSupplier> supplier;
    private final Provider<getUsedDiskCacheSize> size;
    private final Provider<CountingMemoryCacheInspector$DumpInfo> info;
    private final Provider<EncodedMemoryCacheFactory> factory2;
    private final Provider<InstrumentedMemoryCacheBitmapMemoryCacheFactory$1> memoryCacheFactory;
    private final Provider<handleSuccess> success;
    private final Provider<addNewConsumer> consumer;
    private final Provider<CountingMemoryCacheInspector$DumpInfoEntry> entry;
    /**
     * slot starts at 1 and counter at 0. Each method sets one of them to the other plus a
     * constant, modulo 128, so both stay within 0..127.
     */
    private static int slot = 1;
    private static int counter;
    
    /**
     * This parameter order is the one values() and valueOf() use as well. The provider types all
     * differ, so a mismatched reorder fails to compile, but any reorder has to be made in all
     * three signatures.
     */
    public ResizeOptions(final Provider<DefaultBitmapMemoryCacheParamsSupplier> provider, final Provider<handleSuccess> provider2, final Provider<asArraySerializer> provider3, final Provider<EncodedMemoryCacheFactory> provider4, final Provider<CountingMemoryCacheInspector$DumpInfo> provider5, final Provider<addNewConsumer> provider6, final Provider<shouldPropagateIntermediateResults> provider7, final Provider<getUsedDiskCacheSize> provider8, final Provider<CountingMemoryCacheInspector$DumpInfoEntry> provider9, final Provider<MemoryCacheParams> provider10, final Provider<InstrumentedMemoryCacheBitmapMemoryCacheFactory$1> provider11) {
        this.supplier = provider;
        this.success = provider2;
        this.factory = provider3;
        this.factory2 = provider4;
        this.info = provider5;
        this.consumer = provider6;
        this.results = provider7;
        this.size = provider8;
        this.entry = provider9;
        this.params = provider10;
        this.memoryCacheFactory = provider11;
    }
    
    @Override
    public Object get() {
        // With counter at its initial 0, n is 23 and slot becomes 23; 23 is odd, so n2 stays 74
        // and the else branch runs.
        final int n = ResizeOptions.counter + 23;
        ResizeOptions.slot = n % 128;
        int n2 = 74;
        if (n % 2 == 0) {
            n2 = 78;
        }
        Priority priority;
        if (n2 != 74) {
            priority = this.cancel();
            final int length = ((Object[])null).length;
        }
        else {
            priority = this.cancel();
        }
        return priority;
    }
    
    public Priority cancel() {
        final int j = (ResizeOptions.counter + 73) % 128;
        ResizeOptions.slot = j;
        final int n = j % 2;
        // A fresh get() is made on every provider on each call. The arguments follow the
        // constructor's parameter order (supplier, success, factory, factory2, ...), not the field
        // declaration order, because that is the order of valueOf's parameters.
        final Priority priority = valueOf(this.supplier.get(), this.success.get(), this.factory.get(), this.factory2.get(), this.info.get(), this.consumer.get(), this.results.get(), this.size.get(), this.entry.get(), this.params.get(), this.memoryCacheFactory.get());
        final int length = ResizeOptions.counter + 35;
        ResizeOptions.slot = length % 128;
        final int l = length % 2;
        return priority;
    }
    
    public static ResizeOptions values(final Provider<DefaultBitmapMemoryCacheParamsSupplier> provider, final Provider<handleSuccess> provider2, final Provider<asArraySerializer> provider3, final Provider<EncodedMemoryCacheFactory> provider4, final Provider<CountingMemoryCacheInspector$DumpInfo> provider5, final Provider<addNewConsumer> provider6, final Provider<shouldPropagateIntermediateResults> provider7, final Provider<getUsedDiskCacheSize> provider8, final Provider<CountingMemoryCacheInspector$DumpInfoEntry> provider9, final Provider<MemoryCacheParams> provider10, final Provider<InstrumentedMemoryCacheBitmapMemoryCacheFactory$1> provider11) {
        final ResizeOptions resizeOptions = new ResizeOptions(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
        // The factory is built before the counter step. With slot at its initial 1, n is 24 and
        // counter becomes 24, which is even, so the branch is skipped.
        final int n = ResizeOptions.slot + 23;
        ResizeOptions.counter = n % 128;
        if (n % 2 != 0) {
            final int length2 = ((Object[])null).length;
        }
        return resizeOptions;
    }
    
    public static Priority valueOf(final DefaultBitmapMemoryCacheParamsSupplier defaultBitmapMemoryCacheParamsSupplier, final handleSuccess handleSuccess, final asArraySerializer asArraySerializer, final EncodedMemoryCacheFactory encodedMemoryCacheFactory, final CountingMemoryCacheInspector$DumpInfo countingMemoryCacheInspector$DumpInfo, final addNewConsumer addNewConsumer, final shouldPropagateIntermediateResults shouldPropagateIntermediateResults, final getUsedDiskCacheSize getUsedDiskCacheSize, final CountingMemoryCacheInspector$DumpInfoEntry countingMemoryCacheInspector$DumpInfoEntry, final MemoryCacheParams memoryCacheParams, final InstrumentedMemoryCacheBitmapMemoryCacheFactory$1 memoryCacheFactory) {
        // Straight pass-through to the Priority constructor; no argument is checked for null here.
        final Priority priority = new Priority(defaultBitmapMemoryCacheParamsSupplier, handleSuccess, asArraySerializer, encodedMemoryCacheFactory, countingMemoryCacheInspector$DumpInfo, addNewConsumer, shouldPropagateIntermediateResults, getUsedDiskCacheSize, countingMemoryCacheInspector$DumpInfoEntry, memoryCacheParams, memoryCacheFactory);
        final int l = ResizeOptions.counter + 79;
        ResizeOptions.slot = l % 128;
        final int n = l % 2;
        return priority;
    }
}
