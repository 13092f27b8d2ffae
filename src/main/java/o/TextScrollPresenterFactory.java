/*
 * Builds ScrollPresenter instances for dependency injection from two injected providers. get
 * delegates to create, which asks both providers for a value and passes them to the static
 * newPresenter, which calls the ScrollPresenter constructor. newFactory builds a factory from the
 * two providers. Every method also updates the static counters tick and sequence, shared by every
 * instance and reduced modulo 128.
 */
package o;

import javax.inject.Provider;

public final class TextScrollPresenterFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int tick;
    private final Provider<TextSource> textProvider;
    /**
     * Queried once per create call, like textProvider, so each presenter gets fresh values from
     * both providers.
     */
    private final Provider<ScrollState> stateProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 115;
        tick = i2 % 128;
        ScrollPresenter scrollPresenter;
        if (i2 % 2 != 0) {
            scrollPresenter = create();
            int i5 = 51 / 0;
        } else {
            scrollPresenter = create();
        }
        int i3 = sequence + 77;
        tick = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 48 / 0;
        }
        return scrollPresenter;
    }

    public TextScrollPresenterFactory(Provider<TextSource> textProvider, Provider<ScrollState> stateProvider) {
        this.textProvider = textProvider;
        this.stateProvider = stateProvider;
    }

    public ScrollPresenter create() {
        int i = 2 % 2;
        int i2 = tick + 53;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            newPresenter(this.textProvider.get(), this.stateProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Java evaluates arguments left to right, so on each call the text provider is queried
        // before the state provider.
        ScrollPresenter newPresenter = newPresenter(this.textProvider.get(), this.stateProvider.get());
        int i3 = tick + 59;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 63 / 0;
        }
        return newPresenter;
    }

    public static TextScrollPresenterFactory newFactory(Provider<TextSource> textProvider, Provider<ScrollState> stateProvider) {
        int i = 2 % 2;
        TextScrollPresenterFactory scrollPresenterFactory = new TextScrollPresenterFactory(textProvider, stateProvider);
        int i2 = sequence + 39;
        tick = i2 % 128;
        int i3 = i2 % 2;
        return scrollPresenterFactory;
    }

    /**
     * Static, so a caller holding both values can build a presenter without a factory.
     */
    public static ScrollPresenter newPresenter(TextSource textSource, ScrollState scrollState) {
        int i = 2 % 2;
        ScrollPresenter scrollPresenter = new ScrollPresenter(textSource, scrollState);
        int i2 = tick + 13;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return scrollPresenter;
    }
}
