/*
 * Dagger factory that builds HeaderViewDigital from twelve providers. get() calls create(), which
 * pulls one value from each provider in field order and passes them to newHeaderView, which calls
 * the constructor. newFactory builds the factory itself from the same providers. get, create,
 * newFactory and newHeaderView all update the two static counters, and get, newFactory and
 * newHeaderView each have a branch that throws when a computed step has a given parity.
 */
package o;

public final class HeaderViewDigitalFactory implements dagger.internal.Factory {
    // Parity counters; an unexpected parity makes a call throw a NullPointerException.
    private static int sequence = 0;
    /**
     * Starting from sequence 0 and counter 1, every update in this class keeps sequence even and
     * counter odd. Taking % 128 keeps parity because 128 is even. Each throwing branch tests for
     * the opposite parity.
     */
    private static int counter = 1;

    /**
     * Providers are stored rather than called, so each create() requests fresh values from all
     * twelve.
     */
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallenges;
    private final javax.inject.Provider<UnsafeArrayOperations> operations;
    private final javax.inject.Provider<OfflineRegionObserver> regionObserver;
    private final javax.inject.Provider<ClassLanguageFragment> languageFragment;
    private final javax.inject.Provider<LayersCallback> layersCallback;
    private final javax.inject.Provider<SizeProvider> sizeProvider;
    private final javax.inject.Provider<ClassNameResolver> nameResolver;
    private final javax.inject.Provider<WithHelper> withHelper;
    private final javax.inject.Provider<RotateHelper> rotateHelper;
    private final javax.inject.Provider<TextPositions> textPositions;
    private final javax.inject.Provider<FrameHeader> frameHeader;
    private final javax.inject.Provider<BatteryLevel> batteryLevel;

    public HeaderViewDigitalFactory(
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallenges,
            javax.inject.Provider<UnsafeArrayOperations> operations,
            javax.inject.Provider<OfflineRegionObserver> regionObserver,
            javax.inject.Provider<ClassLanguageFragment> languageFragment,
            javax.inject.Provider<LayersCallback> layersCallback,
            javax.inject.Provider<SizeProvider> sizeProvider,
            javax.inject.Provider<ClassNameResolver> nameResolver,
            javax.inject.Provider<WithHelper> withHelper,
            javax.inject.Provider<RotateHelper> rotateHelper,
            javax.inject.Provider<TextPositions> textPositions,
            javax.inject.Provider<FrameHeader> frameHeader,
            javax.inject.Provider<BatteryLevel> batteryLevel) {
        this.cardChallenges = cardChallenges;
        this.operations = operations;
        this.regionObserver = regionObserver;
        this.languageFragment = languageFragment;
        this.layersCallback = layersCallback;
        this.sizeProvider = sizeProvider;
        this.nameResolver = nameResolver;
        this.withHelper = withHelper;
        this.rotateHelper = rotateHelper;
        this.textPositions = textPositions;
        this.frameHeader = frameHeader;
        this.batteryLevel = batteryLevel;
    }

    @Override
    public Object get() {
        int unused = 2 % 2;
        // Because sequence is even, step is odd and the throw is skipped; for example, from the
        // initial 0, step is 79 and counter becomes 79.
        int step = sequence + 79;
        counter = step % 128;
        if (step % 2 == 0) {
            create();
            // This branch builds an instance, discards it and throws null, which raises a
            // NullPointerException.
            throw null;
        }
        HeaderViewDigital instance = create();
        int next = counter + 83;
        // Continuing the trace, counter 119 gives (119 + 83) % 128 = 74, so sequence stays even
        // for the next call.
        sequence = next % 128;
        int parity = next % 2;
        return instance;
    }

    public HeaderViewDigital create() {
        int unused = 2 % 2;
        // counter is odd, so step is even here; in the trace, 79 + 7 sets sequence to 86.
        int step = counter + 7;
        sequence = step % 128;
        int parity = step % 2;
        // Arguments are evaluated left to right, so providers are queried in this order, and a
        // provider that throws stops the build before the later ones are called.
        HeaderViewDigital instance = newHeaderView(
                cardChallenges.get(),
                operations.get(),
                regionObserver.get(),
                languageFragment.get(),
                layersCallback.get(),
                sizeProvider.get(),
                nameResolver.get(),
                withHelper.get(),
                rotateHelper.get(),
                textPositions.get(),
                frameHeader.get(),
                batteryLevel.get());
        // newHeaderView has just rewritten sequence, so this reads that value. In the trace,
        // counter 79 gives sequence 108 there, and (108 + 11) % 128 = 119 becomes counter here.
        int next = sequence + 11;
        counter = next % 128;
        int nextParity = next % 2;
        return instance;
    }

    public static HeaderViewDigitalFactory newFactory(
            javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallenges,
            javax.inject.Provider<UnsafeArrayOperations> operations,
            javax.inject.Provider<OfflineRegionObserver> regionObserver,
            javax.inject.Provider<ClassLanguageFragment> languageFragment,
            javax.inject.Provider<LayersCallback> layersCallback,
            javax.inject.Provider<SizeProvider> sizeProvider,
            javax.inject.Provider<ClassNameResolver> nameResolver,
            javax.inject.Provider<WithHelper> withHelper,
            javax.inject.Provider<RotateHelper> rotateHelper,
            javax.inject.Provider<TextPositions> textPositions,
            javax.inject.Provider<FrameHeader> frameHeader,
            javax.inject.Provider<BatteryLevel> batteryLevel) {
        int unused = 2 % 2;
        HeaderViewDigitalFactory factory = new HeaderViewDigitalFactory(
                cardChallenges,
                operations,
                regionObserver,
                languageFragment,
                layersCallback,
                sizeProvider,
                nameResolver,
                withHelper,
                rotateHelper,
                textPositions,
                frameHeader,
                batteryLevel);
        // counter is odd, so step is even and the throw is skipped; for example, counter 1 gives
        // step 70.
        int step = counter + 69;
        sequence = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static HeaderViewDigital newHeaderView(
            ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges,
            UnsafeArrayOperations operations,
            OfflineRegionObserver regionObserver,
            ClassLanguageFragment languageFragment,
            LayersCallback layersCallback,
            SizeProvider sizeProvider,
            ClassNameResolver nameResolver,
            WithHelper withHelper,
            RotateHelper rotateHelper,
            TextPositions textPositions,
            FrameHeader frameHeader,
            BatteryLevel batteryLevel) {
        int unused = 2 % 2;
        HeaderViewDigital view = new HeaderViewDigital(
                cardChallenges,
                operations,
                regionObserver,
                languageFragment,
                layersCallback,
                sizeProvider,
                nameResolver,
                withHelper,
                rotateHelper,
                textPositions,
                frameHeader,
                batteryLevel);
        // counter is odd, so adding 29 gives an even step and this branch does not throw.
        int step = counter + 29;
        sequence = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return view;
    }
}
