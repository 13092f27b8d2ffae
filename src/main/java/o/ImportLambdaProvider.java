/*
 * Dagger factory that builds an ImportLambda from a MessageHeaderText provider and a provider of a
 * consumer of RideSegment lists. get calls createLambda, which takes both provider values and
 * passes them to the static newLambda; create builds the factory itself. Every method advances the
 * shared static sSeed and sState, so branch choices depend on the whole call history.
 */
package o;

import com.raltabex.dto.RideSegment;

import java.util.List;

import javax.inject.Provider;

public final class ImportLambdaProvider implements dagger.internal.Factory {
    // Counters stepped on every call; some parities deliberately throw.
    private static int sState = 1;
    private static int sSeed;
    private final Provider<MessageHeaderText> textProvider;
    private final Provider<SegmentConsumer<List<RideSegment>>> consumerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // On a first call sSeed is 0, so i1 is 45, which is odd, and the else branch runs.
        int i1 = sSeed + 45;
        sState = i1 % 128;
        ImportLambda createLambda;
        if (i1 % 2 == 0) {
            createLambda = createLambda();
            int i2 = 39 / 0;
        } else {
            createLambda = createLambda();
        }
        int i2 = sSeed + 125;
        sState = i2 % 128;
        int i3 = i2 % 2;
        return createLambda;
    }

    public ImportLambdaProvider(Provider<MessageHeaderText> provider, Provider<SegmentConsumer<List<RideSegment>>> provider2) {
        this.textProvider = provider;
        this.consumerProvider = provider2;
    }

    public ImportLambda createLambda() {
        int i = 2 % 2;
        int i1 = sSeed + 107;
        sState = i1 % 128;
        int i2 = i1 % 2;
        ImportLambda importLambda = newLambda(this.textProvider.get(), this.consumerProvider.get());
        // On a first call sState is 107 here, so i3 is 110, which is even, and the lambda is
        // returned. This assignment replaces the value newLambda just wrote to sSeed.
        int i3 = sState + 3;
        sSeed = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return importLambda;
    }

    public static ImportLambdaProvider create(Provider<MessageHeaderText> provider, Provider<SegmentConsumer<List<RideSegment>>> provider2) {
        int i = 2 % 2;
        ImportLambdaProvider importLambdaProvider = new ImportLambdaProvider(provider, provider2);
        int i1 = sState + 73;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        return importLambdaProvider;
    }

    public static ImportLambda newLambda(MessageHeaderText messageHeaderText, SegmentConsumer<List<RideSegment>> segmentConsumer) {
        int i = 2 % 2;
        ImportLambda importLambda = new ImportLambda(messageHeaderText, segmentConsumer);
        int i1 = sState + 77;
        sSeed = i1 % 128;
        int i2 = i1 % 2;
        return importLambda;
    }
}
