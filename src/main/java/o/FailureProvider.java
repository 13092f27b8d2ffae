/*
 * Dagger factory producing a markFailure. get delegates to buildFailure, which resolves the
 * modifyCollectionSerializer immediately and passes the other two providers through
 * ToEmptyObjectSerializer.valueOf so they reach createFailure as Lazy values. createFailure hands
 * all three to CollectionsCardModule.values.valueOf and converts the result with ArrayType.values.
 * Two static counters are advanced modulo 128 on each call.
 */
package o;

import com.calmevan.collections.digital.dagger.CollectionsCardModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FailureProvider implements Factory {
    // Rolling counters; on some parities the methods deliberately fault.
    private static int lastValue = 0;
    private static int value = 1;
    private Provider<getUri> getUriProvider;
    private Provider<FrescoInstrumenter$Instrumenter> instrumenterProvider;
    private Provider<modifyCollectionSerializer> serializerProvider;

    @Override
    public Object get() {
        int i = value + 39;
        lastValue = i % 128;
        markFailure failure = buildFailure();
        if (i % 2 != 0) {
            int trap = 97 / 0;
        }
        return failure;
    }

    public markFailure buildFailure() {
        int i = value + 25;
        lastValue = i % 128;
        // Only the serializer provider is called here; the getUri and instrumenter dependencies
        // are passed on as Lazy values instead of being resolved.
        markFailure failure = createFailure(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.getUriProvider), ToEmptyObjectSerializer.valueOf(this.instrumenterProvider));
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Reads lastValue written just above: from value 1, lastValue is 26, so value becomes 41.
        int i2 = lastValue + 15;
        value = i2 % 128;
        return failure;
    }

    /**
     * Static and stateless apart from the counters, so it can build a markFailure from
     * dependencies supplied directly.
     */
    public static markFailure createFailure(modifyCollectionSerializer modifycollectionserializer, Lazy<getUri> lazy, Lazy<FrescoInstrumenter$Instrumenter> lazy2) {
        int i = value + 111;
        lastValue = i % 128;
        markFailure failure = ArrayType.values(CollectionsCardModule.values.valueOf(modifycollectionserializer, lazy, lazy2));
        int i2 = value + 51;
        lastValue = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return failure;
    }
}
