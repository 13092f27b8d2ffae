/*
 * Builds FixedNumberBitmapFramePreparationStrategy objects from eight injected providers. create()
 * or the constructor only stores the providers. Each get() goes through createStrategy, which
 * resolves every provider once in field order and passes the results to the static newStrategy,
 * which calls the strategy constructor. Two private static counters are shared by every instance.
 * Each method overwrites one of them with the other's value plus a constant, modulo 128.
 */
package app;

import o.StartCallback;
import javax.inject.Provider;

public final class BitmapFramePreparationStrategyFactory implements ValueFactory {
    /**
     * Providers are only called inside createStrategy, so nothing is resolved when the factory is
     * built.
     */
    private final Provider<FrameDecodeRunnable> runnableProvider;
    private final Provider<StartCallback> lambdaProvider;
    private final Provider<ActionName> nameProvider;
    private final Provider<PojoFieldWriter> fieldProvider;
    private final Provider<KeyFrameChecker> frameProvider;
    private final Provider<NetworkFetcherCallback> fetcherProvider;
    private final Provider<NavigationStateHolder> navigationStateProvider;
    private final Provider<ExplodeEffect> explodeProvider;
    /**
     * Both counters start small, and every write takes the result modulo 128, so they stay within
     * 0..127.
     */
    private static int sSlot = 0;
    private static int sSeed = 1;

    /**
     * Returns the strategy built by createStrategy as a plain Object, so each call builds it from
     * fresh provider lookups.
     */
    @Override
    public Object get() {
        int n = sSeed;
        int n2 = n + 47;
        int n3 = n2 % 128;
        sSlot = n3;
        int n4 = n2 % 2 != 0 ? 63 : 90;
        FixedNumberBitmapFramePreparationStrategy instance;
        if (n4 != 90) {
            instance = this.createStrategy();
            // throws NullPointerException
            ((Object) null).hashCode();
        } else {
            instance = this.createStrategy();
        }
        int n5 = sSeed + 55;
        sSlot = n5 % 128;
        int n6 = n5 % 2;
        return instance;
    }

    /**
     * Static entry point that only wraps the constructor; the argument order must match the
     * constructor's.
     */
    public static BitmapFramePreparationStrategyFactory create(Provider<FrameDecodeRunnable> provider, Provider<StartCallback> provider2, Provider<ActionName> provider3, Provider<PojoFieldWriter> provider4, Provider<KeyFrameChecker> provider5, Provider<NetworkFetcherCallback> provider6, Provider<NavigationStateHolder> provider7, Provider<ExplodeEffect> provider8) {
        BitmapFramePreparationStrategyFactory bitmapFramePreparationStrategyFactory = new BitmapFramePreparationStrategyFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int n = sSeed;
        int n2 = n + 97;
        sSlot = n2 % 128;
        int n3 = n2 % 2;
        return bitmapFramePreparationStrategyFactory;
    }

    /**
     * Calls get() on each provider once, from runnableProvider through explodeProvider. If any
     * provider throws, the strategy is not built and the exception propagates.
     */
    public FixedNumberBitmapFramePreparationStrategy createStrategy() {
        int n = sSlot;
        int n2 = n + 21;
        sSeed = n2 % 128;
        int n3 = n2 % 2;
        // The argument order below must match newStrategy's parameter list, since several slots
        // could be confused if two arguments were swapped.
        FrameDecodeRunnable frameDecodeRunnable = this.runnableProvider.get();
        StartCallback startCallback = this.lambdaProvider.get();
        ActionName actionName = this.nameProvider.get();
        PojoFieldWriter pojoFieldWriter = this.fieldProvider.get();
        KeyFrameChecker keyFrameChecker = this.frameProvider.get();
        NetworkFetcherCallback networkFetcherCallback = this.fetcherProvider.get();
        NavigationStateHolder navigationStateHolder = this.navigationStateProvider.get();
        ExplodeEffect explodeEffect = this.explodeProvider.get();
        // Goes through the static helper rather than the constructor directly, so both paths build
        // the strategy the same way.
        FixedNumberBitmapFramePreparationStrategy fixedNumberBitmapFramePreparationStrategy = BitmapFramePreparationStrategyFactory.newStrategy(frameDecodeRunnable, startCallback, actionName, pojoFieldWriter, keyFrameChecker, networkFetcherCallback, navigationStateHolder, explodeEffect);
        int n4 = sSeed + 21;
        sSlot = n4 % 128;
        int n5 = n4 % 2;
        return fixedNumberBitmapFramePreparationStrategy;
    }

    /**
     * Stores the providers positionally: provider2 fills the StartCallback slot, and so on through
     * provider8 for ExplodeEffect.
     */
    public BitmapFramePreparationStrategyFactory(Provider<FrameDecodeRunnable> provider, Provider<StartCallback> provider2, Provider<ActionName> provider3, Provider<PojoFieldWriter> provider4, Provider<KeyFrameChecker> provider5, Provider<NetworkFetcherCallback> provider6, Provider<NavigationStateHolder> provider7, Provider<ExplodeEffect> provider8) {
        this.runnableProvider = provider;
        this.lambdaProvider = provider2;
        this.nameProvider = provider3;
        this.fieldProvider = provider4;
        this.frameProvider = provider5;
        this.fetcherProvider = provider6;
        this.navigationStateProvider = provider7;
        this.explodeProvider = provider8;
    }

    /**
     * Lets code that already holds resolved dependencies build a strategy without a factory
     * instance; the arguments reach the constructor in the same order.
     */
    public static FixedNumberBitmapFramePreparationStrategy newStrategy(FrameDecodeRunnable frameDecodeRunnable, StartCallback startCallback, ActionName actionName, PojoFieldWriter pojoFieldWriter, KeyFrameChecker keyFrameChecker, NetworkFetcherCallback networkFetcherCallback, NavigationStateHolder navigationStateHolder, ExplodeEffect explodeEffect) {
        FixedNumberBitmapFramePreparationStrategy fixedNumberBitmapFramePreparationStrategy = new FixedNumberBitmapFramePreparationStrategy(frameDecodeRunnable, startCallback, actionName, pojoFieldWriter, keyFrameChecker, networkFetcherCallback, navigationStateHolder, explodeEffect);
        int n = sSeed + 91;
        sSlot = n % 128;
        int n2 = n % 2;
        return fixedNumberBitmapFramePreparationStrategy;
    }
}
