/*
 * Supplies TermSelectionSheetFragment.Dependencies for dependency injection. get calls build,
 * which resolves a ThrottledSource of Request from the stored provider and passes it to the static
 * provideDependencies. There MembershipOnboardingFragmentModule.Companion builds the dependencies,
 * and ArrayType.values processes them. create wraps the constructor, and each method updates
 * static counters modulo 128.
 */
package o;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;

public final class TermSelectionFactory implements dagger.internal.Factory {
    // Running state for the branch checks in this class.
    private static int counter = 1;
    private static int remainder = 0;
    /**
     * Resolved on every build call and never cached, so each Dependencies object gets whatever
     * source the provider returns at that moment.
     */
    private final Provider<ThrottledSource<Request>> producer;

    /**
     * Untyped entry for the dagger.internal.Factory interface, returning what build produces.
     */
    @Override
    public Object get() {
        int step = counter + 123;
        remainder = step % 128;
        int parity = step % 2;
        TermSelectionSheetFragment.Dependencies dependencies = build();
        // After build, provideDependencies has set counter to 33 from remainder 8, so nextStep
        // here is 46.
        int nextStep = counter + 13;
        remainder = nextStep % 128;
        if (nextStep % 2 == 0) {
            return dependencies;
        }
        ((Object) null).hashCode();
        return dependencies;
    }

    public static TermSelectionFactory create(Provider<ThrottledSource<Request>> provider) {
        TermSelectionFactory termSelectionFactory = new TermSelectionFactory(provider);
        int step = remainder + 19;
        counter = step % 128;
        int parity = step % 2;
        return termSelectionFactory;
    }

    public static TermSelectionSheetFragment.Dependencies provideDependencies(ThrottledSource<Request> throttledSource) {
        TermSelectionSheetFragment.Dependencies dependencies;
        int step = remainder + 25;
        counter = step % 128;
        // Both branches build the dependencies with the same module call.
        if (step % 2 == 0) {
            dependencies = ArrayType.values(MembershipOnboardingFragmentModule.Companion.provideTermSelectionDependencies(throttledSource));
            int length = ((Object[]) null).length;
        } else {
            dependencies = ArrayType.values(MembershipOnboardingFragmentModule.Companion.provideTermSelectionDependencies(throttledSource));
        }
        return dependencies;
    }

    public TermSelectionFactory(Provider<ThrottledSource<Request>> provider) {
        this.producer = provider;
    }

    public TermSelectionSheetFragment.Dependencies build() {
        TermSelectionSheetFragment.Dependencies dependencies;
        // Trace: counter 1 gives step 8, so the else branch runs; reached through get, counter is
        // still 1 and the same holds.
        int step = counter + 7;
        remainder = step % 128;
        if (step % 2 != 0) {
            dependencies = provideDependencies(this.producer.get());
            int length = ((Object[]) null).length;
        } else {
            dependencies = provideDependencies(this.producer.get());
        }
        return dependencies;
    }
}
