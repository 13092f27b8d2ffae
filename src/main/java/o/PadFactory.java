/*
 * A Dagger factory that builds a PadHolder from ten injected providers. get delegates to
 * createHolder, which pulls one instance from each provider and hands them to the static
 * newHolder, and create wires the providers into a new factory. get, createHolder, create and
 * newHolder each also advance the static counters guard and seed, reducing each sum modulo 128 and
 * branching on its parity.
 */
package o;

import javax.inject.Provider;

public final class PadFactory implements dagger.internal.Factory {
    /**
     * guard and seed are static, so every PadFactory instance shares them; each write reduces a
     * sum modulo 128, which keeps both in 0..127.
     */
    private static int guard = 0;
    private static int seed = 1;
    private final Provider<ChallengeCardSource> challengeCardsProvider;
    private final Provider<ValueFormatter> formatterProvider;
    private final Provider<ViewFactory> viewFactoryProvider;
    private final Provider<AppLogger> loggerProvider;
    private final Provider<ChallengeConfig> configProvider;
    private final Provider<TextEncoder> textEncoderProvider;
    private final Provider<SessionManager> sessionProvider;
    private final Provider<Utf8> callbackProvider;
    private final Provider<AppClock> clockProvider;
    private final Provider<PathResolver> pathProvider;

    /**
     * Parameters arrive as challengeCards, config, path, viewFactory, formatter, textEncoder,
     * callback, session, logger, clock, which is not the field order; create and newHolder take
     * this same order.
     */
    public PadFactory(Provider<ChallengeCardSource> challengeCardsProvider, Provider<ChallengeConfig> configProvider, Provider<PathResolver> pathProvider, Provider<ViewFactory> viewFactoryProvider, Provider<ValueFormatter> formatterProvider, Provider<TextEncoder> textEncoderProvider, Provider<Utf8> callbackProvider, Provider<SessionManager> sessionProvider, Provider<AppLogger> loggerProvider, Provider<AppClock> clockProvider) {
        this.challengeCardsProvider = challengeCardsProvider;
        this.configProvider = configProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.formatterProvider = formatterProvider;
        this.textEncoderProvider = textEncoderProvider;
        this.sessionProvider = sessionProvider;
        this.callbackProvider = callbackProvider;
        this.clockProvider = clockProvider;
        this.pathProvider = pathProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example from the initial state (seed 1, guard 0): 1 + 81 = 82, so guard becomes 82 and
        // the sum is even, which skips the branch that throws. createHolder then sets seed to 17,
        // newHolder sets it to 71, createHolder sets it to 89, and the step after the call leaves
        // seed at 99.
        int i2 = seed + 81;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            createHolder();
            throw null;
        }
        PadHolder createHolder = createHolder();
        int i3 = guard + 17;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createHolder;
    }

    public PadHolder createHolder() {
        int i = 2 % 2;
        int i2 = guard + 63;
        seed = i2 % 128;
        int i3 = i2 % 2;
        // Each provider's get runs once per holder, so whether a holder gets fresh or shared
        // dependencies depends on how each provider is scoped.
        PadHolder newHolder = newHolder(this.challengeCardsProvider.get(), this.configProvider.get(), this.pathProvider.get(), this.viewFactoryProvider.get(), this.formatterProvider.get(), this.textEncoderProvider.get(), this.callbackProvider.get(), this.sessionProvider.get(), this.loggerProvider.get(), this.clockProvider.get());
        int i4 = guard + 7;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return newHolder;
    }

    public static PadFactory create(Provider<ChallengeCardSource> challengeCardsProvider, Provider<ChallengeConfig> configProvider, Provider<PathResolver> pathProvider, Provider<ViewFactory> viewFactoryProvider, Provider<ValueFormatter> formatterProvider, Provider<TextEncoder> textEncoderProvider, Provider<Utf8> callbackProvider, Provider<SessionManager> sessionProvider, Provider<AppLogger> loggerProvider, Provider<AppClock> clockProvider) {
        int i = 2 % 2;
        PadFactory padFactory = new PadFactory(challengeCardsProvider, configProvider, pathProvider, viewFactoryProvider, formatterProvider, textEncoderProvider, callbackProvider, sessionProvider, loggerProvider, clockProvider);
        int i2 = guard + 13;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return padFactory;
    }

    public static PadHolder newHolder(ChallengeCardSource challengeCards, ChallengeConfig config, PathResolver path, ViewFactory viewFactory, ValueFormatter formatter, TextEncoder textEncoder, Utf8 callback, SessionManager session, AppLogger logger, AppClock clock) {
        int i = 2 % 2;
        PadHolder holder = new PadHolder(challengeCards, config, path, viewFactory, formatter, textEncoder, callback, session, logger, clock);
        // With guard at 82, the sum is 82 + 117 = 199, which is odd, so seed becomes 71 and the
        // holder is returned.
        int i2 = guard + 117;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 6 / 0;
        }
        return holder;
    }
}
