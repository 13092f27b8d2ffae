/*
 * Builds ManageMembershipSheetFragmentViewModel instances from four injected providers. get()
 * delegates to createModel(), which takes one fresh value from each provider per call and hands
 * them to the static createViewModel(), which runs the view model's constructor. createTemplate()
 * is a static route to the constructor. Each method also updates the shared static counters
 * counterA and counterB, and get() and createViewModel() pick their branch from the parity of a
 * counter-derived step.
 */
package app;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragment;
import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel;

public final class ManageMembershipSheetFragmentViewModelFactory implements InstanceProvider {
    /**
     * Source of the builder; its get() is called once for each model created.
     */
    private final javax.inject.Provider<ManageMembershipSheetFragment.Builder> builderProvider;
    private static int counterA = 0;
    private static int counterB = 1;

    @Override
    public Object get() {
        int bitmask = 2 % 2;
        // counterA starts at 0, so before any model is built step is 3, which is odd, and the
        // model from createModel is returned.
        int step = counterA + 3;
        counterB = step % 128;
        if (step % 2 == 0) {
            createModel();
            throw null;
        } else {
            return createModel();
        }
    }

    private final javax.inject.Provider<TimeoutSettings> timeoutProvider;
    private final javax.inject.Provider<ConnectionMonitor> connectionProvider;
    private final javax.inject.Provider<ContentAvailabilityChecker> availabilityProvider;

    public ManageMembershipSheetFragmentViewModel createModel() {
        int bitmask = 2 % 2;
        int step = counterA + 57;
        counterB = step % 128;
        int parity = step % 2;
        // Providers are read in the same order as createViewModel's parameters: builder, timeout,
        // connection, availability.
        ManageMembershipSheetFragmentViewModel result = createViewModel(builderProvider.get(), timeoutProvider.get(), connectionProvider.get(), availabilityProvider.get());
        int nextStep = counterA + 117;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    public ManageMembershipSheetFragmentViewModelFactory(javax.inject.Provider<ManageMembershipSheetFragment.Builder> builderProvider, javax.inject.Provider<TimeoutSettings> timeoutProvider, javax.inject.Provider<ConnectionMonitor> connectionProvider, javax.inject.Provider<ContentAvailabilityChecker> availabilityProvider) {
        this.builderProvider = builderProvider;
        this.timeoutProvider = timeoutProvider;
        this.connectionProvider = connectionProvider;
        this.availabilityProvider = availabilityProvider;
    }

    public static ManageMembershipSheetFragmentViewModelFactory createTemplate(javax.inject.Provider<ManageMembershipSheetFragment.Builder> builderProvider, javax.inject.Provider<TimeoutSettings> timeoutProvider, javax.inject.Provider<ConnectionMonitor> connectionProvider, javax.inject.Provider<ContentAvailabilityChecker> availabilityProvider) {
        int bitmask = 2 % 2;
        ManageMembershipSheetFragmentViewModelFactory factory = new ManageMembershipSheetFragmentViewModelFactory(builderProvider, timeoutProvider, connectionProvider, availabilityProvider);
        int step = counterA + 93;
        counterB = step % 128;
        int parity = step % 2;
        return factory;
    }

    public static ManageMembershipSheetFragmentViewModel createViewModel(ManageMembershipSheetFragment.Builder builder, TimeoutSettings timeout, ConnectionMonitor connection, ContentAvailabilityChecker availability) {
        int bitmask = 2 % 2;
        ManageMembershipSheetFragmentViewModel model = new ManageMembershipSheetFragmentViewModel(builder, timeout, connection, availability);
        // On the first createModel call counterA is 0, so counterB is 57 here, step is 136,
        // counterA becomes 8 and the even branch returns the model.
        int step = counterB + 79;
        counterA = step % 128;
        if (step % 2 == 0) {
            return model;
        } else {
            int quotient = 16 / 0;
            return model;
        }
    }
}
