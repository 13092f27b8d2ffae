/*
 * Builds CreateAccountViewModel objects from five Providers. create wraps the providers in a new
 * factory. get, required by InjectionFactory, calls the instance newInstance, which asks each
 * provider for a value and passes the values to the static newInstance. That static method can
 * also be called directly when the five dependencies are already in hand. The static counters are
 * shared by every factory instance and every call.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;

import javax.inject.Provider;

public final class CreateAccountViewModel_Factory implements InjectionFactory {
    /**
     * Shared counters: each method adds a constant to one and stores the result mod 128 in the
     * other, e.g. sequenceA starting at 0 plus 123 gives 123 for sequenceB.
     */
    private static int sequenceA;
    private static int sequenceB = 1;
    private final Provider<ChildTracker> childProvider;
    private final Provider<HandlerFactory> instantiatorProvider;
    private final Provider<RouteIdResolver> idProvider;
    private final Provider<HeaderTextSource> textProvider;
    private final Provider<ViewModelReference<CreateAccountFragmentViewModel>> viewModelProvider;

    /**
     * The providers themselves are kept, not their values, so each get call draws new values;
     * provider3 to provider5 go to child, text and id in that order.
     */
    public CreateAccountViewModel_Factory(Provider<ViewModelReference<CreateAccountFragmentViewModel>> provider, Provider<HandlerFactory> provider2, Provider<ChildTracker> provider3, Provider<HeaderTextSource> provider4, Provider<RouteIdResolver> provider5) {
        this.viewModelProvider = provider;
        this.instantiatorProvider = provider2;
        this.childProvider = provider3;
        this.textProvider = provider4;
        this.idProvider = provider5;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceA + 123;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // get returns the result as Object, so callers of the InjectionFactory interface must cast
        // it to CreateAccountViewModel.
        CreateAccountViewModel newInstance = newInstance();
        i = sequenceB + 83;
        sequenceA = i % 128;
        int i4 = i % 2;
        return newInstance;
    }

    public CreateAccountViewModel newInstance() {
        int i = 2 % 2;
        int i2 = sequenceB + 79;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // Each provider's get is called once per view model, in argument order, so a provider that
        // makes new objects gives each view model its own dependency.
        CreateAccountViewModel newInstance = newInstance(this.viewModelProvider.get(), this.instantiatorProvider.get(), this.childProvider.get(), this.textProvider.get(), this.idProvider.get());
        int i4 = sequenceB + 115;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return newInstance;
    }

    public static CreateAccountViewModel_Factory create(Provider<ViewModelReference<CreateAccountFragmentViewModel>> provider, Provider<HandlerFactory> provider2, Provider<ChildTracker> provider3, Provider<HeaderTextSource> provider4, Provider<RouteIdResolver> provider5) {
        int i = 2 % 2;
        CreateAccountViewModel_Factory createAccountViewModel_Factory = new CreateAccountViewModel_Factory(provider, provider2, provider3, provider4, provider5);
        int i2 = sequenceA + 105;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return createAccountViewModel_Factory;
    }

    public static CreateAccountViewModel newInstance(ViewModelReference<CreateAccountFragmentViewModel> viewModelReference, HandlerFactory instantiator, ChildTracker child, HeaderTextSource text, RouteIdResolver id) {
        int i = 2 % 2;
        // Only the constructor is called here; the static counters are updated after the view
        // model exists.
        CreateAccountViewModel viewModel = new CreateAccountViewModel(viewModelReference, instantiator, child, text, id);
        int i2 = sequenceA + 79;
        sequenceB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return viewModel;
    }
}
