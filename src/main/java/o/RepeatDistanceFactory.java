/*
 * Builds RepeatDistance objects from seven javax.inject providers. of wraps the providers in a new
 * factory, while get and create ask every provider for a value on each call and pass the results
 * to newDistance, which runs the RepeatDistance constructor. Each method other than the
 * constructor also steps the static counters modulo 128, and newDistance throws on one parity of
 * its sum.
 */
package o;

public final class RepeatDistanceFactory implements ValueFactory {
    private static int counter = 1;
    private static int counterAlt;
    private final javax.inject.Provider<HttpUrlBuilder> builderProvider;
    private final javax.inject.Provider<OffsetChecker<HeaderViewDigital>> offsetProvider;
    private final javax.inject.Provider<MessageHeaderText> textProvider;
    private final javax.inject.Provider<SuspendHandler> suspendProvider;
    private final javax.inject.Provider<UIntArrayKt> ktProvider;
    private final javax.inject.Provider<FrameHeader> headerProvider;
    private final javax.inject.Provider<ImageRotator> rotateProvider;

    /**
     * Gives the same result as create, typed as Object for the ValueFactory contract.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counterAlt + 25;
        counter = i1 % 128;
        int i2 = i1 % 2;
        RepeatDistance repeatDistance = create();
        int i3 = counterAlt + 37;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return repeatDistance;
    }

    /**
     * Parameter order differs from field declaration order; of, newDistance and create all follow
     * this parameter order, so each provider must go in its matching position.
     */
    public RepeatDistanceFactory(javax.inject.Provider<OffsetChecker<HeaderViewDigital>> provider, javax.inject.Provider<UIntArrayKt> provider2, javax.inject.Provider<SuspendHandler> provider3, javax.inject.Provider<HttpUrlBuilder> provider4, javax.inject.Provider<MessageHeaderText> provider5, javax.inject.Provider<FrameHeader> provider6, javax.inject.Provider<ImageRotator> provider7) {
        this.offsetProvider = provider;
        this.ktProvider = provider2;
        this.suspendProvider = provider3;
        this.builderProvider = provider4;
        this.textProvider = provider5;
        this.headerProvider = provider6;
        this.rotateProvider = provider7;
    }

    public RepeatDistance create() {
        int i = 2 % 2;
        int i1 = counter + 67;
        counterAlt = i1 % 128;
        int i2 = i1 % 2;
        // A new value is requested from each provider on every call, so whether dependencies are
        // shared is up to the providers themselves.
        RepeatDistance newDistance = newDistance(this.offsetProvider.get(), this.ktProvider.get(), this.suspendProvider.get(), this.builderProvider.get(), this.textProvider.get(), this.headerProvider.get(), this.rotateProvider.get());
        int i3 = counterAlt + 11;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return newDistance;
    }

    public static RepeatDistanceFactory of(javax.inject.Provider<OffsetChecker<HeaderViewDigital>> provider, javax.inject.Provider<UIntArrayKt> provider2, javax.inject.Provider<SuspendHandler> provider3, javax.inject.Provider<HttpUrlBuilder> provider4, javax.inject.Provider<MessageHeaderText> provider5, javax.inject.Provider<FrameHeader> provider6, javax.inject.Provider<ImageRotator> provider7) {
        int i = 2 % 2;
        RepeatDistanceFactory repeatDistanceFactory = new RepeatDistanceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = counterAlt + 41;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return repeatDistanceFactory;
    }

    public static RepeatDistance newDistance(OffsetChecker<HeaderViewDigital> offsetChecker, UIntArrayKt uIntArrayKt, SuspendHandler suspendHandler, HttpUrlBuilder httpUrlBuilder, MessageHeaderText messageHeaderText, FrameHeader frameHeader, ImageRotator imageRotator) {
        int i = 2 % 2;
        RepeatDistance repeatDistance = new RepeatDistance(offsetChecker, uIntArrayKt, suspendHandler, httpUrlBuilder, messageHeaderText, frameHeader, imageRotator);
        int i2 = counter + 59;
        counterAlt = i2 % 128;
        // With counter at its starting 1 the sum is 60, even, so the instance is returned; an odd
        // sum builds it and then throws NullPointerException.
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return repeatDistance;
    }
}
