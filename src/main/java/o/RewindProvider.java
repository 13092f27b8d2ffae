package o;

import com.calmevan.toggles.digital.ui.DigitalToggleModule_ContributesDigitalToggleDialogFragment$ui_release;

import javax.inject.Provider;

/**
 * Supplies a digital toggle dialog fragment subcomponent factory per get() call, built by
 * createValue() from the component and subcomponent of the held SubcomponentImpl. get() and
 * createValue() both derive counter from sequence with the same offset of 103. get() then derives
 * sequence from counter.
 */
class RewindProvider implements Provider {
    // Obfuscation counters; the parity checks below may throw on purpose.
    private static int sequence = 1;
    private static int counter;
    final InjectorComponent.SubcomponentImpl searchAutoComplete;

    RewindProvider(InjectorComponent.SubcomponentImpl searchAutoComplete) {
        this.searchAutoComplete = searchAutoComplete;
    }

    public DigitalToggleModule_ContributesDigitalToggleDialogFragment$ui_release.DigitalToggleDialogFragmentSubcomponent.Factory createValue() {
        InjectorComponent.DigitalToggleDialogFragmentSubcomponentFactory factory = new InjectorComponent.DigitalToggleDialogFragmentSubcomponentFactory(InjectorComponent.SubcomponentImpl.componentOf(this.searchAutoComplete), InjectorComponent.SubcomponentImpl.subcomponentOf(this.searchAutoComplete));
        // On the first call sequence is still 1, so i is 104, counter is 104, and the even sum
        // returns the factory.
        int i = sequence + 103;
        counter = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return factory;
    }

    @Override
    public Object get() {
        boolean odd;
        try {
            // First call: sequence 1 gives i = 104 and counter 104. The even sum sets odd to false
            // and takes the else branch.
            int i = sequence + 103;
            counter = i % 128;
            if (i % 2 != 0) {
                odd = true;
            } else {
                odd = false;
            }
            DigitalToggleModule_ContributesDigitalToggleDialogFragment$ui_release.DigitalToggleDialogFragmentSubcomponent.Factory value;
            if (odd) {
                value = createValue();
                int trap = 90 / 0;
            } else {
                value = createValue();
            }
            // Trace continues: counter is 104, so j is 123 and sequence becomes 123 for the next
            // call.
            int j = counter + 19;
            sequence = j % 128;
            int parity = j % 2;
            return value;
        } catch (Exception e) {
            throw e;
        }
    }
}
