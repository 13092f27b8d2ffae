/*
 * Dagger factory that builds a DayOfWeek from three injected providers: a ViewModelFactory for
 * CreateAccountFragmentViewModel, an Instantiator and a RouteIndex. get() calls createWeek(),
 * which takes one value from each provider in constructor order and hands them to the static
 * buildWeek(). The static sequence and toggle counters are shared by every instance and updated
 * modulo 128 on each call.
 */
package o;

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel;

public final class SigningKeyResolver implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int toggle;
    /**
     * Supplies the view-model factory that becomes the first DayOfWeek constructor argument.
     */
    private final javax.inject.Provider<ViewModelFactory<CreateAccountFragmentViewModel>> offsetProvider;
    private final javax.inject.Provider<Instantiator> instantiatorProvider;
    private final javax.inject.Provider<RouteIndex> idProvider;

    public SigningKeyResolver(javax.inject.Provider<ViewModelFactory<CreateAccountFragmentViewModel>> offsetProvider,
                              javax.inject.Provider<Instantiator> instantiatorProvider,
                              javax.inject.Provider<RouteIndex> idProvider) {
        this.offsetProvider = offsetProvider;
        this.instantiatorProvider = instantiatorProvider;
        this.idProvider = idProvider;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = sequence + 83;
        toggle = next % 128;
        int parity = next % 2;
        DayOfWeek week = createWeek();
        int after = toggle + 119;
        sequence = after % 128;
        int afterParity = after % 2;
        return week;
    }

    public DayOfWeek createWeek() {
        int zero = 2 % 2;
        int next = toggle + 9;
        sequence = next % 128;
        int parity = next % 2;
        // All three providers are called on every createWeek(), so whether instances are reused
        // depends on the providers themselves.
        DayOfWeek week = buildWeek(
                this.offsetProvider.get(),
                this.instantiatorProvider.get(),
                this.idProvider.get()
        );
        int after = toggle + 121;
        sequence = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return week;
    }

    /**
     * Static construction point; the providers are stored but not invoked here.
     */
    public static SigningKeyResolver create(
            javax.inject.Provider<ViewModelFactory<CreateAccountFragmentViewModel>> offsetProvider,
            javax.inject.Provider<Instantiator> instantiatorProvider,
            javax.inject.Provider<RouteIndex> idProvider) {
        int zero = 2 % 2;
        SigningKeyResolver resolver = new SigningKeyResolver(offsetProvider, instantiatorProvider, idProvider);
        int next = sequence + 109;
        toggle = next % 128;
        int parity = next % 2;
        return resolver;
    }

    /**
     * Static, so a DayOfWeek can be built from ready values without providers; the arguments go to
     * the constructor in the same order.
     */
    public static DayOfWeek buildWeek(
            ViewModelFactory<CreateAccountFragmentViewModel> offset,
            Instantiator instantiator,
            RouteIndex id) {
        int zero = 2 % 2;
        DayOfWeek week = new DayOfWeek(offset, instantiator, id);
        int next = toggle + 19;
        sequence = next % 128;
        if (next % 2 == 0) {
            int fault = 59 / 0;
        }
        return week;
    }
}
