/*
 * Builds OnSuccessAction instances for dependency injection from serializer, fetcher, reference
 * and initial-state providers. get calls build, which takes one value from each provider and
 * passes them to newOnSuccessAction, and create constructs the factory. Two static counters are
 * shared by all instances and are rewritten modulo 128 in each method. The parity of those values
 * decides the branch each method takes.
 */
package o;

import javax.inject.Provider;

public final class OnSuccessFactory implements dagger.internal.Factory
{
    /**
     * Starts at 0 and is rewritten only in newOnSuccessAction.
     */
    private static int sequence = 0;
    private final Provider<ValueSerializer> serializerProvider;
    private final Provider<RideListFetcher> fetcherProvider;
    private final Provider<ReferenceSource> referenceProvider;
    private final Provider<InitialState> initialProvider;
    /**
     * Starts at 1 and is rewritten in get, build and create, always from sequence plus a constant.
     */
    private static int sequenceStub = 1;
    
    @Override
    public Object get() {
        // From sequence 0 this sets sequenceStub to 107, but build overwrites it before it is
        // read.
        OnSuccessFactory.sequenceStub = (OnSuccessFactory.sequence + 107) % 128;
        final OnSuccessAction build = this.build();
        // After build, sequence is 66, so next is 167 and sequenceStub becomes 39, and 167 is odd,
        // so build is returned.
        final int next = OnSuccessFactory.sequence + 101;
        OnSuccessFactory.sequenceStub = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws NullPointerException
            ((Object) null).hashCode();
        }
        return build;
    }
    
    public OnSuccessFactory(final Provider<ValueSerializer> serializerProvider, final Provider<RideListFetcher> fetcherProvider, final Provider<ReferenceSource> referenceProvider, final Provider<InitialState> initialProvider) {
        this.serializerProvider = serializerProvider;
        this.fetcherProvider = fetcherProvider;
        this.referenceProvider = referenceProvider;
        this.initialProvider = initialProvider;
    }
    
    public OnSuccessAction build() {
        // With sequence 0 this gives 33, which newOnSuccessAction reads as its base.
        OnSuccessFactory.sequenceStub = (OnSuccessFactory.sequence + 33) % 128;
        final OnSuccessAction instance = newOnSuccessAction(this.serializerProvider.get(), this.fetcherProvider.get(), this.referenceProvider.get(), this.initialProvider.get());
        // Uses the sequence set by newOnSuccessAction: 66 plus 27 gives 93.
        OnSuccessFactory.sequenceStub = (OnSuccessFactory.sequence + 27) % 128;
        return instance;
    }
    
    public static OnSuccessFactory create(final Provider<ValueSerializer> provider, final Provider<RideListFetcher> provider2, final Provider<ReferenceSource> provider3, final Provider<InitialState> provider4) {
        final OnSuccessFactory onSuccessFactory = new OnSuccessFactory(provider, provider2, provider3, provider4);
        // From sequence 0, next is 79, which is odd, so the branch is skipped.
        final int next = OnSuccessFactory.sequence + 79;
        OnSuccessFactory.sequenceStub = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws NullPointerException
            final Object[] array = null;
            final int length = array.length;
        }
        return onSuccessFactory;
    }
    
    public static OnSuccessAction newOnSuccessAction(final ValueSerializer valueSerializer, final RideListFetcher rideListFetcher, final ReferenceSource referenceSource, final InitialState initialState) {
        final OnSuccessAction onSuccessAction = new OnSuccessAction(valueSerializer, rideListFetcher, referenceSource, initialState);
        // With sequenceStub 33, next is 66, so sequence becomes 66, and 66 is even, so the action
        // is returned.
        final int next = OnSuccessFactory.sequenceStub + 33;
        OnSuccessFactory.sequence = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws NullPointerException
            ((Object) null).hashCode();
        }
        return onSuccessAction;
    }
}
