/*
 * Builds AccountScreenPresenter objects for dagger's generated wiring from five injected
 * providers. A caller obtains a factory through create(), and each get() goes through
 * createInstance(), which pulls one value from every provider and passes them to newInstance().
 * newInstance() simply calls the presenter's constructor, so code that already holds the five
 * dependencies can use it without the providers.
 */
package app;

public final class ClientFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int counter = 0;
    /**
     * The five provider fields are set once in the constructor and only read afterwards, always in
     * the same order that the presenter constructor expects its arguments.
     */
    private final javax.inject.Provider<CardPresenter> cardProvider;
    private final javax.inject.Provider<LoginPresenter> loginProvider;
    private final javax.inject.Provider<MetricsSectionHeaderViewDelegate> metricsProvider;
    private final javax.inject.Provider<AccountInformationPresenter> accountInformationProvider;
    private final javax.inject.Provider<AccountRecoveryPresenter> accountRecoveryProvider;
    public ClientFactory(javax.inject.Provider<CardPresenter> provider, javax.inject.Provider<LoginPresenter> provider2, javax.inject.Provider<MetricsSectionHeaderViewDelegate> provider3, javax.inject.Provider<AccountInformationPresenter> provider4, javax.inject.Provider<AccountRecoveryPresenter> provider5) {
        this.cardProvider = provider;
        this.loginProvider = provider2;
        this.metricsProvider = provider3;
        this.accountInformationProvider = provider4;
        this.accountRecoveryProvider = provider5;
    }

    /**
     * Asks each provider for a value on every call and does not cache, so whether two calls share
     * dependencies depends only on what the providers hand back.
     */
    public AccountScreenPresenter createInstance() {
        int i = 2 % 2;
        int i2 = sequence + 123;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The provider order here must match the parameter order of newInstance; reordering them
        // would pass a dependency into the wrong slot.
        AccountScreenPresenter newInstance = newInstance(this.cardProvider.get(), this.loginProvider.get(), this.metricsProvider.get(), this.accountInformationProvider.get(), this.accountRecoveryProvider.get());
        i2 = sequence + 121;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return newInstance;
    }

    /**
     * Static entry point used by generated component code; it only wraps the given providers in a
     * new factory and does not call any of them yet.
     */
    public static ClientFactory create(javax.inject.Provider<CardPresenter> provider, javax.inject.Provider<LoginPresenter> provider2, javax.inject.Provider<MetricsSectionHeaderViewDelegate> provider3, javax.inject.Provider<AccountInformationPresenter> provider4, javax.inject.Provider<AccountRecoveryPresenter> provider5) {
        int i = 2 % 2;
        ClientFactory clientFactory = new ClientFactory(provider, provider2, provider3, provider4, provider5);
        int i2 = sequence + 55;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return clientFactory;
    }

    /**
     * Constructs the presenter directly from already-resolved dependencies, with arguments
     * forwarded in the same order they are received.
     */
    public static AccountScreenPresenter newInstance(CardPresenter cardPresenter, LoginPresenter loginPresenter, MetricsSectionHeaderViewDelegate metricsDelegate, AccountInformationPresenter accountInformationPresenter, AccountRecoveryPresenter accountRecoveryPresenter) {
        int i = 2 % 2;
        AccountScreenPresenter presenter = new AccountScreenPresenter(cardPresenter, loginPresenter, metricsDelegate, accountInformationPresenter, accountRecoveryPresenter);
        i = counter + 105;
        sequence = i % 128;
        if (i % 2 == 0) {
            int i2 = 42 / 0;
        }
        return presenter;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 89;
        counter = i2 % 128;
        int i3 = i2 % 2;
        AccountScreenPresenter createInstance = createInstance();
        int i4 = sequence + 53;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 43 / 0;
        }
        return createInstance;
    }
}
