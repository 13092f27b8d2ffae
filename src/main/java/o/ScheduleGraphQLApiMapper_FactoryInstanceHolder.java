/*
 * Injects fields into a ClassPlan through static setters, one per field, each assigning straight
 * onto the given instance. Both setters also advance the static counters shared by every caller,
 * and the % 128 keeps those counters in 0 to 127.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlan;

public final class ScheduleGraphQLApiMapper_FactoryInstanceHolder implements MemberInjector<ClassPlan> {
    // Opaque control-flow counters.
    private static int secondaryState = 0;
    private static int primaryState = 1;

    public static void setDelegate(ClassPlan instance, FrescoSystrace delegate) {
        int i = primaryState + 31;
        secondaryState = i % 128;
        // Stores the argument as given, with no null check, so a null delegate replaces any
        // earlier value.
        instance.delegate = delegate;
        int i3 = secondaryState + 107;
        primaryState = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    public static void setDigitalToggleRepository(ClassPlan instance, FeatureToggles digitalToggleRepository) {
        int i = primaryState + 55;
        secondaryState = i % 128;
        int i2 = i % 2;
        // Plain field assignment on the instance; no check is made on digitalToggleRepository.
        instance.digitalToggleRepository = digitalToggleRepository;
        if (i2 != 0) {
            int i3 = 27 / 0;
        }
    }
}
