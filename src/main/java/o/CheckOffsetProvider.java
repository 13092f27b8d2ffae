/*
 * Supplies a FragmentBinding<BindingTarget> for a ClassPlanDetailsFragment. It passes the fragment
 * and a BindingTarget provider to ClassPlanDetailsFragmentModule.Provisions.provideBinding and
 * sends that result through ProvisionChecks.requireProvided. get calls the instance createOffset,
 * which fetches the fragment from its provider but forwards the BindingTarget provider itself to
 * the static createOffset. The static counters are rewritten on each call as (value + constant) %
 * 128.
 */
package o;

import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragment;
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsFragmentModule;

public final class CheckOffsetProvider implements InstanceFactory {
    private static int sequence = 1;
    private static int sequenceOffset;
    private javax.inject.Provider<ClassPlanDetailsFragment> fragmentProvider;
    private javax.inject.Provider<BindingTarget> copyProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceOffset + 57;
        sequence = i2 % 128;
        Object obj = null;
        FragmentBinding<BindingTarget> offset;
        if (i2 % 2 == 0) {
            offset = createOffset();
            int i4 = 15 / 0;
        } else {
            offset = createOffset();
        }
        int i3 = sequenceOffset + 19;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            obj.hashCode();
            throw null;
        }
        return offset;
    }

    /**
     * Only the fragment is resolved here; no BindingTarget is created by this method.
     */
    public FragmentBinding<BindingTarget> createOffset() {
        int i = 2 % 2;
        int i2 = sequence + 123;
        sequenceOffset = i2 % 128;
        if (i2 % 2 != 0) {
            createOffset(this.fragmentProvider.get(), this.copyProvider);
            throw null;
        }
        return createOffset(this.fragmentProvider.get(), this.copyProvider);
    }

    /**
     * The provider is passed through without being called, so any BindingTarget comes from
     * whatever provideBinding does with it.
     */
    public static FragmentBinding<BindingTarget> createOffset(ClassPlanDetailsFragment fragment, javax.inject.Provider<BindingTarget> provider) {
        int i = 2 % 2;
        // With sequence at its initial 1, i2 is 56, so sequenceOffset becomes 56.
        int i2 = sequence + 55;
        sequenceOffset = i2 % 128;
        if (i2 % 2 != 0) {
            FragmentBinding<BindingTarget> binding = ProvisionChecks.requireProvided(ClassPlanDetailsFragmentModule.Provisions.provideBinding(fragment, provider));
            ((Object) null).hashCode();
            throw null;
        }
        FragmentBinding<BindingTarget> binding2 = ProvisionChecks.requireProvided(ClassPlanDetailsFragmentModule.Provisions.provideBinding(fragment, provider));
        int i3 = sequenceOffset + 69;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return binding2;
    }
}
