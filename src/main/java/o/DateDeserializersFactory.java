package o;

import com.calmevan.trainingprograms.digital.dagger.ProgramsLandingFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds `DateDeserializers` for dependency injection. `get` goes to `createDateDeserializers`,
 * which pulls the serializer from its provider right away and wraps the calendar and resolver
 * providers as `Lazy` through `ToEmptyObjectSerializer.valueOf`. The static `create` then passes
 * all three to `ProgramsLandingFragmentModule.valueOf.cancelAll` and returns that result run
 * through `ArrayType.values`. The two static counters are shared by every instance and step modulo
 * 128 on each call.
 */
public final class DateDeserializersFactory implements Factory {
    // Counters steering branches that deliberately throw.
    private static int sideChannelState = 0;
    private static int counter = 1;
    private Provider<resolveForwardReference> resolverProvider;
    private Provider<DateDeserializers$CalendarDeserializer> calendarProvider;
    private Provider<modifyCollectionSerializer> serializerProvider;

    @Override
    public Object get() {
        int i = sideChannelState + 125;
        // On a first call `sideChannelState` is 0, so `i` is 125. That value is odd and picks the
        // else branch.
        counter = i % 128;
        DateDeserializers dateDeserializers;
        if (i % 2 == 0) {
            dateDeserializers = createDateDeserializers();
            int length = ((Object[]) null).length;
        } else {
            dateDeserializers = createDateDeserializers();
        }
        int i2 = counter + 115;
        sideChannelState = i2 % 128;
        return dateDeserializers;
    }

    public DateDeserializers createDateDeserializers() {
        int i = counter + 13;
        sideChannelState = i % 128;
        // Only the serializer is resolved now. The calendar and resolver are handed over as `Lazy`
        // wrappers, so the module decides whether and when they are fetched. The argument order
        // must match `create`: serializer, calendar, resolver.
        DateDeserializers create = create(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.calendarProvider), ToEmptyObjectSerializer.valueOf(this.resolverProvider));
        int i2 = sideChannelState + 77;
        counter = i2 % 128;
        return create;
    }

    public static DateDeserializers create(modifyCollectionSerializer modifycollectionserializer, Lazy<DateDeserializers$CalendarDeserializer> lazy, Lazy<resolveForwardReference> lazy2) {
        // With `counter` at its initial 1, `i2` is 104. That is even, so the first branch returns
        // directly.
        int i = counter;
        int i2 = i + 103;
        sideChannelState = i2 % 128;
        if (i2 % 2 == 0) {
            return ArrayType.values(ProgramsLandingFragmentModule.valueOf.cancelAll(modifycollectionserializer, lazy, lazy2));
        }
        DateDeserializers dateDeserializers = ArrayType.values(ProgramsLandingFragmentModule.valueOf.cancelAll(modifycollectionserializer, lazy, lazy2));
        int length = ((Object[]) null).length;
        return dateDeserializers;
    }
}
