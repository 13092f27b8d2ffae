package app;

import javax.inject.Provider;

/**
 * Assembles a Fallback from sixteen separately provided dependencies.
 */
public final class FallbackFactory implements InjectionFactory {
    private final Provider<FallbackVersion> versionProvider;
    private final Provider<FallbackLogger> loggerProvider;
    private final Provider<FallbackListener> listenerProvider;
    private final Provider<FallbackSession> sessionProvider;
    private final Provider<FallbackStorage> storageProvider;
    private final Provider<FallbackStealer> stealerProvider;
    private final Provider<FallbackSwitches> switchesProvider;
    private final Provider<FallbackCache> cacheProvider;
    private final Provider<FallbackExpression> expressionProvider;
    private final Provider<FallbackTokens> tokensProvider;
    private final Provider<FallbackParser> parserProvider;
    private final Provider<FallbackScheduler> schedulerProvider;
    private final Provider<FallbackColor> colorProvider;
    private final Provider<FallbackConfig> configProvider;
    private final Provider<FallbackTimer> timerProvider;
    private final Provider<FallbackPermissions> permissionsProvider;
    private static int counter = 1;
    private static int index;

    @Override
    public final Object get() {
        int zero = 2 % 2;
        int i = counter + 85;
        index = i % 128;
        int i2 = i % 2;
        // Delegates to buildFallback, so every call yields a freshly built Fallback.
        Fallback fallback = buildFallback();
        i2 = counter + 3;
        index = i2 % 128;
        int i3 = i2 % 2;
        return fallback;
    }

    /**
     * The fields are declared in a different order. Parameter order is the one that create, the
     * static buildFallback and the Fallback constructor all follow.
     */
    public FallbackFactory(Provider<FallbackSession> sessionProvider, Provider<FallbackConfig> configProvider, Provider<FallbackTimer> timerProvider, Provider<FallbackStorage> storageProvider, Provider<FallbackParser> parserProvider, Provider<FallbackLogger> loggerProvider, Provider<FallbackCache> cacheProvider, Provider<FallbackScheduler> schedulerProvider, Provider<FallbackListener> listenerProvider, Provider<FallbackPermissions> permissionsProvider, Provider<FallbackStealer> stealerProvider, Provider<FallbackVersion> versionProvider, Provider<FallbackSwitches> switchesProvider, Provider<FallbackExpression> expressionProvider, Provider<FallbackColor> colorProvider, Provider<FallbackTokens> tokensProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.timerProvider = timerProvider;
        this.storageProvider = storageProvider;
        this.parserProvider = parserProvider;
        this.loggerProvider = loggerProvider;
        this.cacheProvider = cacheProvider;
        this.schedulerProvider = schedulerProvider;
        this.listenerProvider = listenerProvider;
        this.permissionsProvider = permissionsProvider;
        this.stealerProvider = stealerProvider;
        this.versionProvider = versionProvider;
        this.switchesProvider = switchesProvider;
        this.expressionProvider = expressionProvider;
        this.colorProvider = colorProvider;
        this.tokensProvider = tokensProvider;
    }

    public final Fallback buildFallback() {
        int i = 2 % 2;
        int i2 = index + 9;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // All sixteen providers are called on each build, in constructor parameter order, and
        // their results are passed by position. Reordering a call here changes only when each
        // provider runs, because every argument has a distinct type.
        Fallback buildFallback = buildFallback(this.sessionProvider.get(), this.configProvider.get(), this.timerProvider.get(), this.storageProvider.get(), this.parserProvider.get(), this.loggerProvider.get(), this.cacheProvider.get(), this.schedulerProvider.get(), this.listenerProvider.get(), this.permissionsProvider.get(), this.stealerProvider.get(), this.versionProvider.get(), this.switchesProvider.get(), this.expressionProvider.get(), this.colorProvider.get(), this.tokensProvider.get());
        i3 = counter + 31;
        index = i3 % 128;
        int i4 = i3 % 2;
        return buildFallback;
    }

    /**
     * Returns a new factory each time. No provider is called until get or buildFallback runs.
     */
    public static FallbackFactory create(Provider<FallbackSession> sessionProvider, Provider<FallbackConfig> configProvider, Provider<FallbackTimer> timerProvider, Provider<FallbackStorage> storageProvider, Provider<FallbackParser> parserProvider, Provider<FallbackLogger> loggerProvider, Provider<FallbackCache> cacheProvider, Provider<FallbackScheduler> schedulerProvider, Provider<FallbackListener> listenerProvider, Provider<FallbackPermissions> permissionsProvider, Provider<FallbackStealer> stealerProvider, Provider<FallbackVersion> versionProvider, Provider<FallbackSwitches> switchesProvider, Provider<FallbackExpression> expressionProvider, Provider<FallbackColor> colorProvider, Provider<FallbackTokens> tokensProvider) {
        int i = 2 % 2;
        FallbackFactory fallbackFactory = new FallbackFactory(sessionProvider, configProvider, timerProvider, storageProvider, parserProvider, loggerProvider, cacheProvider, schedulerProvider, listenerProvider, permissionsProvider, stealerProvider, versionProvider, switchesProvider, expressionProvider, colorProvider, tokensProvider);
        int i2 = counter + 71;
        index = i2 % 128;
        int i3 = i2 % 2;
        return fallbackFactory;
    }

    /**
     * Takes already resolved values, so no provider is involved and the arguments go to Fallback
     * in the same order.
     */
    public static Fallback buildFallback(FallbackSession session, FallbackConfig config, FallbackTimer timer, FallbackStorage storage, FallbackParser parser, FallbackLogger logger, FallbackCache cache, FallbackScheduler scheduler, FallbackListener listener, FallbackPermissions permissions, FallbackStealer stealer, FallbackVersion version, FallbackSwitches switches, FallbackExpression expression, FallbackColor color, FallbackTokens tokens) {
        int i = 2 % 2;
        Fallback fallback = new Fallback(session, config, timer, storage, parser, logger, cache, scheduler, listener, permissions, stealer, version, switches, expression, color, tokens);
        int i2 = index + 63;
        counter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return fallback;
        }
        throw null;
    }
}
