/*
 * A Dagger factory yielding an observable list of ride segments derived from a class-plan
 * controller. get calls getSegments, which pulls a controller from the provider and passes it to
 * the static fetchSegments. That method delegates to a companion dispatch call and wraps the
 * result in ProvisionChecks.requireNonNull. Every method steps the shared static counter and state
 * modulo 128 and branches on the parity of the sum, so the two fields change on each call in
 * order.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule;
import com.raltabex.dto.RideSegment;

public final class ClassPlanSegmentsProvider implements dagger.internal.Factory {
    private static int counter = 1;
    private static int state;
    /**
     * Not cached: every getSegments call asks the provider for a controller again.
     */
    private final javax.inject.Provider<com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController> controllerProvider;

    @Override
    public java.lang.Object get() {
        int parity = 2 % 2;
        int nextCounter = state + 35;
        counter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            getSegments();
            ((java.lang.Object) null).hashCode();
            throw null;
        }
        ObservableValue<java.util.List<RideSegment>> segments = getSegments();
        int nextState = counter + 21;
        state = nextState % 128;
        if (nextState % 2 != 0) {
            int trap = 31 / 0;
        }
        return segments;
    }

    public ClassPlanSegmentsProvider(javax.inject.Provider<com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController> provider) {
        this.controllerProvider = provider;
    }

    public ObservableValue<java.util.List<RideSegment>> getSegments() {
        int parity = 2 % 2;
        int nextCounter = state + 101;
        counter = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            fetchSegments(this.controllerProvider.get());
            throw null;
        }
        // The controller is resolved at call time and handed straight to the static helper, so the
        // instance keeps no other state.
        ObservableValue<java.util.List<RideSegment>> fetchSegments = fetchSegments(this.controllerProvider.get());
        int nextState = counter + 35;
        state = nextState % 128;
        int branch = nextState % 2;
        return fetchSegments;
    }

    public static ClassPlanSegmentsProvider create(javax.inject.Provider<com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController> provider) {
        int parity = 2 % 2;
        ClassPlanSegmentsProvider classPlanSegmentsProvider = new ClassPlanSegmentsProvider(provider);
        int nextCounter = counter + 37;
        state = nextCounter % 128;
        int branch = nextCounter % 2;
        return classPlanSegmentsProvider;
    }

    /**
     * The whole body sits in a try block, so any Throwable from the reflective lookup, the invoke
     * or the dispatch is passed to rethrow and leaves unchanged.
     */
    public static ObservableValue<java.util.List<RideSegment>> fetchSegments(com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController classPlanEpoxyController) {
        try {
            int parity = 2 % 2;
            int nextCounter = state + 43;
            counter = nextCounter % 128;
            int branch = nextCounter % 2;
            // dispatch is called through a null-typed receiver, which Java accepts only for a
            // static method; the companion itself still travels as the first element of the
            // argument array.
            ClassDetailsDigitalModule.Companion companion = ClassDetailsDigitalModule.Companion;
            // The last dispatch argument is the companion's identity hash, looked up reflectively.
            ObservableValue segments = ProvisionChecks.requireNonNull((ObservableValue) ((ClassDetailsDigitalModule.Companion) null)
                    .dispatch(new Object[]{companion, classPlanEpoxyController}, -2056625847, 2056625847,
                    ((java.lang.Integer) java.lang.Class.forName("java.lang.System").getMethod("identityHashCode", java.lang.Object.class)
                    .invoke(null, companion)).intValue()));
            // The post-call update reads counter, just written above, so the two fields advance in
            // a fixed sequence.
            int nextState = counter + 101;
            state = nextState % 128;
            int branch2 = nextState % 2;
            return segments;
        } catch (java.lang.Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(th) to end the block.
        throw (T) th;
    }
}
