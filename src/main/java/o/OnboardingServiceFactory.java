/*
 * Supplies an OnboardingService for dependency injection. The instance holds six providers; get
 * calls build, which resolves each one and passes the results to the static
 * provideOnboardingService. That method asks MembershipOnboardingFragmentModule.Companion to build
 * the service and passes the result through ArrayType.values. Every method also updates two static
 * counters modulo 128.
 */
package o;

import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnboardingServiceFactory implements Factory {
    // Running state for the branch checks in this class.
    private static int counter = 1;
    private static int remainder = 0;
    private final Provider<MembershipInAppPurchasesClient> clientProvider;
    private final Provider<FitnessKitClient> fitnessKitClientProvider;
    private final Provider<JsonSerializer> jsonSerializerProvider;
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<DeviceUtils> deviceUtilsProvider;
    private final Provider<RxEventBus> eventBusProvider;

    /**
     * Parameters reach the constructor in the same order, with deviceUtils before taskRunner,
     * which differs from the order of the field declarations.
     */
    public static OnboardingServiceFactory create(Provider<MembershipInAppPurchasesClient> clientProvider, Provider<FitnessKitClient> fitnessKitClientProvider, Provider<JsonSerializer> jsonSerializerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<TaskRunner> taskRunnerProvider, Provider<RxEventBus> eventBusProvider) {
        OnboardingServiceFactory onboardingServiceFactory = new OnboardingServiceFactory(clientProvider, fitnessKitClientProvider, jsonSerializerProvider, deviceUtilsProvider, taskRunnerProvider, eventBusProvider);
        int step = counter + 25;
        remainder = step % 128;
        if (step % 2 != 0) {
            int quotient = 51 / 0;
        }
        return onboardingServiceFactory;
    }

    /**
     * Both branches build the service with the same module call and the same six arguments.
     */
    public static OnboardingService provideOnboardingService(MembershipInAppPurchasesClient membershipInAppPurchasesClient, FitnessKitClient fitnessKitClient, JsonSerializer jsonSerializer, DeviceUtils deviceUtils, TaskRunner taskRunner, RxEventBus rxEventBus) {
        OnboardingService onboardingService;
        // If counter is 1, step is 126 and remainder 126; then 126 plus 105 is 231, which leaves
        // counter at 103.
        int step = counter + 125;
        remainder = step % 128;
        if (step % 2 != 0) {
            onboardingService = ArrayType.values(MembershipOnboardingFragmentModule.Companion.provideOnboardingService(membershipInAppPurchasesClient, fitnessKitClient, jsonSerializer, deviceUtils, taskRunner, rxEventBus));
            int quotient = 95 / 0;
        } else {
            onboardingService = ArrayType.values(MembershipOnboardingFragmentModule.Companion.provideOnboardingService(membershipInAppPurchasesClient, fitnessKitClient, jsonSerializer, deviceUtils, taskRunner, rxEventBus));
        }
        int nextStep = remainder + 105;
        counter = nextStep % 128;
        int nextParity = nextStep % 2;
        return onboardingService;
    }

    /**
     * Stores the providers without resolving them; none is called until build runs.
     */
    public OnboardingServiceFactory(Provider<MembershipInAppPurchasesClient> clientProvider, Provider<FitnessKitClient> fitnessKitClientProvider, Provider<JsonSerializer> jsonSerializerProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<TaskRunner> taskRunnerProvider, Provider<RxEventBus> eventBusProvider) {
        this.clientProvider = clientProvider;
        this.fitnessKitClientProvider = fitnessKitClientProvider;
        this.jsonSerializerProvider = jsonSerializerProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.taskRunnerProvider = taskRunnerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Untyped entry for the Factory interface. It returns the value produced by build.
     */
    @Override
    public Object get() {
        // Shares counter and remainder with build, so the values build sees depend on this update
        // and on every earlier call.
        int step = remainder + 37;
        counter = step % 128;
        int parity = step % 2;
        OnboardingService onboardingService = build();
        int nextStep = counter + 29;
        remainder = nextStep % 128;
        if (nextStep % 2 == 0) {
            return onboardingService;
        }
        int length = ((Object[]) null).length;
        return onboardingService;
    }

    public OnboardingService build() {
        int step = counter + 111;
        remainder = step % 128;
        int parity = step % 2;
        // Calls all six providers on every build, in provideOnboardingService's argument order, so
        // nothing resolved here is reused by the next call.
        OnboardingService onboardingService = provideOnboardingService(this.clientProvider.get(), this.fitnessKitClientProvider.get(), this.jsonSerializerProvider.get(), this.deviceUtilsProvider.get(), this.taskRunnerProvider.get(), this.eventBusProvider.get());
        int nextStep = counter + 117;
        remainder = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 38 / 0;
        }
        return onboardingService;
    }
}
