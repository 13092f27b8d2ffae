/*
 * Builds AvailableProgramCardPresenter instances from three injected providers. The static create
 * wraps the providers in a module. get() delegates to createPresenter, which pulls one value from
 * each provider and passes them to the static newPresenter, where the presenter is constructed.
 * Along the way the methods rewrite the shared static counter and sequence fields. Every write
 * reduces its value modulo 128, and the fields start at 1 and 0, so both stay between 0 and 127.
 */
package o;

import javax.inject.Provider;

public final class TeamsFragmentModule implements ModuleProvider {
    // Obfuscation counters, mixed on every call.
    private static int counter = 1;
    private static int sequence;
    private final Provider<FocusBlocker> focusBlockerProvider;
    private final Provider<HandlerCompleter> handlerCompleterProvider;
    private final Provider<TextProvider> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = (sequence + 93) % 128;
        counter = i2;
        AvailableProgramCardPresenter createPresenter;
        if (i2 % 2 == 0) {
            createPresenter = createPresenter();
            int i5 = 63 / 0;
        } else {
            createPresenter = createPresenter();
        }
        int i3 = (sequence + 7) % 128;
        counter = i3;
        int i4 = i3 % 2;
        return createPresenter;
    }

    public TeamsFragmentModule(Provider<FocusBlocker> provider, Provider<HandlerCompleter> provider2, Provider<TextProvider> provider3) {
        this.focusBlockerProvider = provider;
        this.handlerCompleterProvider = provider2;
        this.textProvider = provider3;
    }

    public AvailableProgramCardPresenter createPresenter() {
        AvailableProgramCardPresenter newPresenter;
        int i = 2 % 2;
        int i2 = (sequence + 17) % 128;
        counter = i2;
        int i3 = i2 % 2;
        // The providers are queried here rather than in the constructor, so a presenter gets
        // values fetched when it is created. They are fetched in the order focus blocker, handler
        // completer, text provider.
        newPresenter = newPresenter(this.focusBlockerProvider.get(), this.handlerCompleterProvider.get(), this.textProvider.get());
        int i4 = (counter + 59) % 128;
        sequence = i4;
        int i5 = i4 % 2;
        return newPresenter;
    }

    /**
     * Static wiring entry point: it only stores the three providers and fetches nothing from them
     * until createPresenter or get runs.
     */
    public static TeamsFragmentModule create(Provider<FocusBlocker> provider, Provider<HandlerCompleter> provider2, Provider<TextProvider> provider3) {
        int i = 2 % 2;
        TeamsFragmentModule teamsFragmentModule;
        teamsFragmentModule = new TeamsFragmentModule(provider, provider2, provider3);
        int i2 = (counter + 107) % 128;
        sequence = i2;
        int i3 = i2 % 2;
        return teamsFragmentModule;
    }

    public static AvailableProgramCardPresenter newPresenter(FocusBlocker focusBlocker, HandlerCompleter handlerCompleter, TextProvider textProvider) {
        int i = 2 % 2;
        AvailableProgramCardPresenter availableProgramCardPresenter = new AvailableProgramCardPresenter(focusBlocker, handlerCompleter, textProvider);
        int i2 = (counter + 59) % 128;
        sequence = i2;
        if (i2 % 2 != 0) {
            int i3 = 92 / 0;
        }
        return availableProgramCardPresenter;
    }
}
