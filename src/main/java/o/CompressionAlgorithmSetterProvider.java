/*
 * Supplies exit-fragment subcomponent factories. get() returns the result of createAlgorithm(),
 * which constructs a new factory from two values read off the enclosing component. The two static
 * counters are class-wide and change on every call.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassExitFragment$find_first_class_release;

class CompressionAlgorithmSetterProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int lastValue;
    private static int sequence = 1;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: sequence 1 gives step 24, so lastValue becomes 24. That is even, so the
        // second return is taken.
        int step = sequence + 23;
        lastValue = step % 128;
        if (step % 2 != 0) {
            createAlgorithm();
            throw null;
        }
        return createAlgorithm();
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassExitFragment$find_first_class_release.InjectorSubcomponent.Factory createAlgorithm() {
        int zero = 2 % 2;
        ForwardingMultiset.FindFirstClassExitFragmentSubcomponentFactory factory = new ForwardingMultiset.FindFirstClassExitFragmentSubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // Only lastValue is written here, so sequence stays 1 and step is always 124.
        int step = sequence + 123;
        lastValue = step % 128;
        int parity = step % 2;
        return factory;
    }

    CompressionAlgorithmSetterProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
