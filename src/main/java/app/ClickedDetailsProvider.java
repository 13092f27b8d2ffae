/*
 * Builds ClickedDetails objects for dependency injection: get delegates to createClicked, which
 * pulls a view-model factory and a coordinator from their providers, constructs the object through
 * newClicked, then injects a DetailsView through ClickedDetailsInjector before returning it. Every
 * call to get or createClicked asks all three providers again, so whether instances are shared is
 * decided by those providers. create is a static factory that only wraps the three providers.
 */
package app;

import com.calmevan.membership.settings.details.MembershipDetailsFragmentViewModel;

import javax.inject.Provider;

public final class ClickedDetailsProvider implements BindingFactory {
    private static int sequenceB = 1;
    private static int sequenceA;
    private final Provider<DetailsCoordinator> coordinatorProvider;
    private final Provider<ViewModelFactory<MembershipDetailsFragmentViewModel>> factoryProvider;
    private final Provider<DetailsView> viewProvider;

    /**
     * Parameters arrive in the order factory, coordinator, view, and create passes them through in
     * that same order.
     */
    public ClickedDetailsProvider(Provider<ViewModelFactory<MembershipDetailsFragmentViewModel>> provider, Provider<DetailsCoordinator> provider2, Provider<DetailsView> provider3) {
        this.factoryProvider = provider;
        this.coordinatorProvider = provider2;
        this.viewProvider = provider3;
    }

    @Override
    public Object get() {
        ClickedDetails createClicked;
        int i = 2 % 2;
        int i1 = (sequenceB + 81) % 128;
        sequenceA = i1;
        if (i1 % 2 != 0) {
            createClicked = createClicked();
            int i2 = 16 / 0;
        } else {
            createClicked = createClicked();
        }
        int i2 = (sequenceA + 63) % 128;
        sequenceB = i2;
        int i3 = i2 % 2;
        return createClicked;
    }

    public ClickedDetails createClicked() {
        int i = 2 % 2;
        int i1 = (sequenceA + 45) % 128;
        sequenceB = i1;
        int i2 = i1 % 2;
        // Construction needs only the factory and the coordinator; the view is set afterwards by
        // field injection, so the object briefly exists without its view.
        ClickedDetails newClicked = newClicked(this.factoryProvider.get(), this.coordinatorProvider.get());
        // The DetailsView is fetched here, after construction, so a view provider that fails
        // leaves no injected object returned.
        ClickedDetailsInjector.injectView(newClicked, this.viewProvider.get());
        int i3 = (sequenceB + 111) % 128;
        sequenceA = i3;
        int i4 = i3 % 2;
        return newClicked;
    }

    public static ClickedDetailsProvider create(Provider<ViewModelFactory<MembershipDetailsFragmentViewModel>> provider, Provider<DetailsCoordinator> provider2, Provider<DetailsView> provider3) {
        int i = 2 % 2;
        ClickedDetailsProvider clickedDetailsProvider = new ClickedDetailsProvider(provider, provider2, provider3);
        int i2 = (sequenceA + 11) % 128;
        sequenceB = i2;
        int i3 = i2 % 2;
        return clickedDetailsProvider;
    }

    /**
     * Builds ClickedDetails from instances already obtained and performs no view injection;
     * createClicked adds that step, so a direct caller must inject the view itself.
     */
    public static ClickedDetails newClicked(ViewModelFactory<MembershipDetailsFragmentViewModel> factory, DetailsCoordinator coordinator) {
        int i = 2 % 2;
        ClickedDetails clickedDetails = new ClickedDetails(factory, coordinator);
        int i2 = (sequenceB + 59) % 128;
        sequenceA = i2;
        if (i2 % 2 != 0) {
            int i3 = 72 / 0;
        }
        return clickedDetails;
    }
}
