/*
 * Dagger factory that builds a RepTrackingRecord from three injected providers. get() calls
 * createRecord(), which calls each provider's get() once and passes the three values to the static
 * newRecord(). create() is the static way to build the factory itself. Each method also updates
 * the shared static counter and shadowCounter.
 */
package o;

public final class KotshiRepTrackingJsonAdapter
    implements dagger.internal.Factory
{

    // Counters feeding opaque branch conditions; their parity keeps the throwing branches from being taken.
    private static int shadowCounter;
    private static int counter = 1;
    private final javax.inject.Provider<RepSource> repSourceProvider;
    private final javax.inject.Provider<CameraAnimatorType> animatorTypeProvider;
    private final javax.inject.Provider<CardSource> cardSourceProvider;

    public KotshiRepTrackingJsonAdapter(javax.inject.Provider<RepSource> provider, javax.inject.Provider<CameraAnimatorType> provider1, javax.inject.Provider<CardSource> provider2)
    {
        repSourceProvider = provider;
        animatorTypeProvider = provider1;
        cardSourceProvider = provider2;
    }

    public static KotshiRepTrackingJsonAdapter create(javax.inject.Provider<RepSource> provider, javax.inject.Provider<CameraAnimatorType> provider1, javax.inject.Provider<CardSource> provider2)
    {
        int i = 2 % 2;
        KotshiRepTrackingJsonAdapter adapter = new KotshiRepTrackingJsonAdapter(provider, provider1, provider2);
        int step = counter + 9;
        shadowCounter = step % 128;
        int parity = step % 2;
        return adapter;
    }

    public static RepTrackingRecord newRecord(RepSource repsource, CameraAnimatorType animatortype, CardSource cardsource)
    {
        int i = 2 % 2;
        RepTrackingRecord record = new RepTrackingRecord(repsource, animatortype, cardsource);
        int step = counter + 33;
        shadowCounter = step % 128;
        int parity = step % 2;
        return record;
    }

    public RepTrackingRecord createRecord()
    {
        int i = 2 % 2;
        // shadowCounter is always even, because every write to it is counter (odd, starting at 1)
        // plus an odd constant, taken mod 128. Starting from 0, step = 77 is odd, counter becomes
        // 77, and the record is returned from the last line.
        int step = shadowCounter + 77;
        counter = step % 128;
        if (step % 2 == 0)
        {
            newRecord(repSourceProvider.get(), animatorTypeProvider.get(), cardSourceProvider.get());
            throw null;
        }
        return newRecord(repSourceProvider.get(), animatorTypeProvider.get(), cardSourceProvider.get());
    }

    @Override
    public Object get()
    {
        int i = 2 % 2;
        // counter is odd, so step is even. For example, 1 + 75 = 76, so shadowCounter becomes 76
        // and get() goes straight to the final createRecord() call.
        int step = counter + 75;
        shadowCounter = step % 128;
        if (step % 2 != 0)
        {
            createRecord();
            throw null;
        }
        return createRecord();
    }
}
