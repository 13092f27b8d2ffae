/*
 * Supplies WebDialogCompanionWrapper instances for dependency injection. get() calls the instance
 * createAliases(), which fetches a WebDialogCompanion from the held provider and passes it to the
 * static createAliases to be wrapped. The static create builds the factory around a provider, and
 * the static createAliases wraps a companion without any factory. The two static counters are
 * shared by every instance and rewritten modulo 128 on each call, so they stay between 0 and 127.
 */
package o;

public final class AliasesProvider implements dagger.internal.Factory {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Queried once per createAliases() call, so each wrapper wraps whatever companion the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<WebDialogCompanion> provider;

    public AliasesProvider(javax.inject.Provider<WebDialogCompanion> provider) {
        this.provider = provider;
    }

    public WebDialogCompanionWrapper createAliases() {
        int i = 2 % 2;
        int i1 = flowCounter + 5;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        WebDialogCompanionWrapper wrapper = createAliases(provider.get());
        int i3 = flowCounter + 121;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 31 / 0;
        }
        return wrapper;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowCounter + 39;
        flowState = i1 % 128;
        WebDialogCompanionWrapper wrapper;
        if (i1 % 2 == 0) {
            wrapper = createAliases();
            int i2 = 93 / 0;
        } else {
            wrapper = createAliases();
        }
        int i2 = flowState + 123;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return wrapper;
    }

    public static AliasesProvider create(javax.inject.Provider<WebDialogCompanion> provider) {
        int i = 2 % 2;
        AliasesProvider aliasesProvider = new AliasesProvider(provider);
        int i1 = flowState + 41;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return aliasesProvider;
    }

    /**
     * Wraps the given companion directly, with no provider lookup, for callers that already hold
     * one.
     */
    public static WebDialogCompanionWrapper createAliases(WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        WebDialogCompanionWrapper wrapper = new WebDialogCompanionWrapper(webDialogCompanion);
        int i1 = flowState + 5;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return wrapper;
    }
}
