package o;

import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new AcceptTermsComponent on each get(), resolving all six providers once per build.
 */
public final class AcceptTermsComponentFactory implements Factory {
    // Counters mixed into the control flow; they hold no application state.
    private static int counter = 1;
    private static int seed = 0;
    private final Provider<checkOffset<AcceptTermsFragmentViewModel>> offsetProvider;
    private final Provider<removeNode> nodeProvider;
    private final Provider<_deprecated_uri> uriProvider;
    private final Provider<NoHeartRateZoneView> viewProvider;
    private final Provider<onTabUnselected> unselectedProvider;
    private final Provider<setMessageHeaderText> textProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = seed + 33;
        // seed stays within 0..127, so i2 is between 33 and 160 and counter is brought back into
        // 0..127. For example, seed 0 gives counter 33.
        counter = i2 % 128;
        AcceptTermsComponent component;
        if (i2 % 2 == 0) {
            component = createComponent();
            int i3 = 79 / 0;
        } else {
            component = createComponent();
        }
        int i4 = seed + 37;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 77 / 0;
        }
        return component;
    }

    /**
     * Only stores the providers. None is resolved until a component is created.
     */
    public AcceptTermsComponentFactory(Provider<checkOffset<AcceptTermsFragmentViewModel>> provider, Provider<removeNode> provider2, Provider<_deprecated_uri> provider3, Provider<NoHeartRateZoneView> provider4, Provider<onTabUnselected> provider5, Provider<setMessageHeaderText> provider6) {
        this.offsetProvider = provider;
        this.nodeProvider = provider2;
        this.uriProvider = provider3;
        this.viewProvider = provider4;
        this.unselectedProvider = provider5;
        this.textProvider = provider6;
    }

    public AcceptTermsComponent createComponent() {
        int i = 2 % 2;
        int i2 = seed + 13;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Java evaluates arguments left to right, so the providers are resolved in constructor
        // order. If one throws, later providers are not called and no component is built.
        AcceptTermsComponent component = newInstance(this.offsetProvider.get(), this.nodeProvider.get(), this.uriProvider.get(), this.viewProvider.get(), this.unselectedProvider.get(), this.textProvider.get());
        int i4 = seed + 49;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return component;
    }

    /**
     * This overload takes providers and returns a factory. The overload below takes resolved
     * values and returns a component.
     */
    public static AcceptTermsComponentFactory newInstance(Provider<checkOffset<AcceptTermsFragmentViewModel>> provider, Provider<removeNode> provider2, Provider<_deprecated_uri> provider3, Provider<NoHeartRateZoneView> provider4, Provider<onTabUnselected> provider5, Provider<setMessageHeaderText> provider6) {
        int i = 2 % 2;
        AcceptTermsComponentFactory acceptTermsFragmentFactory = new AcceptTermsComponentFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i2 = seed + 59;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return acceptTermsFragmentFactory;
    }

    /**
     * Always allocates a new component, so nothing is shared between calls.
     */
    public static AcceptTermsComponent newInstance(checkOffset<AcceptTermsFragmentViewModel> offset, removeNode node, _deprecated_uri uri, NoHeartRateZoneView view, onTabUnselected unselected, setMessageHeaderText text) {
        int i = 2 % 2;
        AcceptTermsComponent component = new AcceptTermsComponent(offset, node, uri, view, unselected, text);
        // This is the only write to seed in this class. With counter 1, (1 + 89) % 128 = 90.
        int i2 = counter + 89;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return component;
    }
}
