/*
 * Supplies LoadingIndicatorSize objects built from a Permissions instance taken from the injected
 * provider. get() forwards to createSize(), which resolves the provider and passes the result to
 * the static newLoadingSize(). create() builds the supplier from a provider without resolving it.
 * The two static counters are shared across all instances and are rewritten modulo 128 by each
 * method.
 */
package o;

import javax.inject.Provider;

public final class ScheduleDigitalModule_ContributeEditScheduledClassBottomSheetschedule_platform_digital_common_release implements ObjectSupplier {
    private static int sequenceA = 1;
    private static int sequenceB;

    /**
     * Set once by the constructor and read each time createSize runs.
     */
    private final Provider<Permissions> permissionsProvider;

    @Override
    public Object get() {
        int i2 = 2 % 2;
        int i3 = sequenceA + 9;
        sequenceB = i3 % 128;
        int i4 = i3 % 2;
        LoadingIndicatorSize createSize = createSize();
        int i5 = sequenceB + 97;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        return createSize;
    }

    /**
     * Stores the provider without resolving it, so Permissions is looked up only when a size is
     * created.
     */
    public ScheduleDigitalModule_ContributeEditScheduledClassBottomSheetschedule_platform_digital_common_release(Provider<Permissions> provider) {
        this.permissionsProvider = provider;
    }

    public LoadingIndicatorSize createSize() {
        int i2 = 2 % 2;
        int i3 = sequenceA + 57;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            newLoadingSize(this.permissionsProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Resolves the provider anew on each call, so the size is built from whatever Permissions
        // the provider returns at that moment.
        LoadingIndicatorSize newLoadingSize = newLoadingSize(this.permissionsProvider.get());
        int i4 = sequenceB + 91;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return newLoadingSize;
    }

    /**
     * Static counterpart of the constructor. It wraps the provider in a new supplier without
     * calling it.
     */
    public static ScheduleDigitalModule_ContributeEditScheduledClassBottomSheetschedule_platform_digital_common_release create(Provider<Permissions> provider) {
        int i2 = 2 % 2;
        ScheduleDigitalModule_ContributeEditScheduledClassBottomSheetschedule_platform_digital_common_release scheduleDigitalModule_ContributeEditScheduledClassBottomSheetschedule_platform_digital_common_release = new ScheduleDigitalModule_ContributeEditScheduledClassBottomSheetschedule_platform_digital_common_release(provider);
        int i3 = sequenceA + 25;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return scheduleDigitalModule_ContributeEditScheduledClassBottomSheetschedule_platform_digital_common_release;
    }

    /**
     * Constructs a size directly from a resolved Permissions, for callers that hold one without a
     * Provider. Each call creates a new object.
     */
    public static LoadingIndicatorSize newLoadingSize(Permissions permissions) {
        int i2 = 2 % 2;
        LoadingIndicatorSize loadingIndicatorSize = new LoadingIndicatorSize(permissions);
        // With sequenceA at its starting value of 1, this stores (1 + 119) % 128 = 120 in
        // sequenceB.
        int i3 = sequenceA + 119;
        sequenceB = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 57 / 0;
        }
        return loadingIndicatorSize;
    }
}
