/*
 * Dagger factory that produces a new PresenterGroup from three injected providers. create wraps
 * the providers in a factory. get calls provideInstance, which takes one value from each provider
 * and passes them to newInstance, which builds the group with its constructor. Every method also
 * advances the shared static counters evenCounter and oddCounter. Each counter is reduced modulo
 * 128, so it stays within 0..127 and keeps its parity.
 */
package o;

public final class SharedPrefsAnalyticsAttributeStore1 implements dagger.internal.Factory
{
    // Call counters; evenCounter stays even and oddCounter odd, so the failing branches are never taken.
    private static int evenCounter;
    private static int oddCounter = 1;
    /**
     * Each provider is read once for each object provided, so the presenters may differ between
     * calls.
     */
    private final javax.inject.Provider<WebDialogCompanion> groupHeaderPresenterProvider;
    private final javax.inject.Provider<GroupPresenter> groupPresenterProvider;
    private final javax.inject.Provider<TabsModuleData> inlineGridPresenterProvider;
    
    public SharedPrefsAnalyticsAttributeStore1(final javax.inject.Provider<WebDialogCompanion> groupHeaderPresenterProvider, final javax.inject.Provider<GroupPresenter> groupPresenterProvider, final javax.inject.Provider<TabsModuleData> inlineGridPresenterProvider) {
        this.groupHeaderPresenterProvider = groupHeaderPresenterProvider;
        this.groupPresenterProvider = groupPresenterProvider;
        this.inlineGridPresenterProvider = inlineGridPresenterProvider;
    }
    
    /**
     * Only wraps the providers; no provider is read until get or provideInstance runs.
     */
    public static SharedPrefsAnalyticsAttributeStore1 create(final javax.inject.Provider<WebDialogCompanion> provider, final javax.inject.Provider<GroupPresenter> provider2, final javax.inject.Provider<TabsModuleData> provider3) {
        int zero = 2 % 2;
        final SharedPrefsAnalyticsAttributeStore1 store = new SharedPrefsAnalyticsAttributeStore1(provider, provider2, provider3);
        int step = evenCounter + 3;
        oddCounter = step % 128;
        int parity = step % 2;
        return store;
    }
    
    public static PresenterGroup newInstance(final WebDialogCompanion webDialogCompanion, final GroupPresenter groupPresenter, final TabsModuleData tabsModuleData) {
        int zero = 2 % 2;
        final PresenterGroup group = new PresenterGroup(webDialogCompanion, groupPresenter, tabsModuleData);
        int step = evenCounter + 75;
        oddCounter = step % 128;
        int parity = step % 2;
        return group;
    }
    
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = evenCounter + 3;
        oddCounter = step % 128;
        // Trace from the start values (evenCounter 0, oddCounter 1): step 3 is odd, so this branch
        // is skipped. provideInstance then computes 1... here oddCounter is 3, so its step is 78,
        // which is even, and evenCounter becomes 78.
        if (step % 2 == 0) {
            this.provideInstance();
            ((Object) null).hashCode();
            throw null;
        }
        final PresenterGroup group = this.provideInstance();
        int next = evenCounter + 107;
        oddCounter = next % 128;
        int parity = next % 2;
        return group;
    }
    
    public PresenterGroup provideInstance() {
        int zero = 2 % 2;
        int step = oddCounter + 75;
        evenCounter = step % 128;
        // Continuing the trace, newInstance sets oddCounter to 153 % 128 = 25. Next is then 25 +
        // 37 = 62, so evenCounter becomes 62. Back in get, 62 + 107 = 169 sets oddCounter to 41.
        if (step % 2 != 0) {
            newInstance(this.groupHeaderPresenterProvider.get(), this.groupPresenterProvider.get(), this.inlineGridPresenterProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The providers are read in constructor order: group header, group, then inline grid.
        final PresenterGroup group = newInstance(this.groupHeaderPresenterProvider.get(), this.groupPresenterProvider.get(), this.inlineGridPresenterProvider.get());
        int next = oddCounter + 37;
        evenCounter = next % 128;
        int parity = next % 2;
        return group;
    }
}
