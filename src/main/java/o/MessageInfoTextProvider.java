/*
 * Supplies checkable-constraint-layout subcomponent factories: get() returns what createText()
 * builds, a new ForwardingMultiset.CheckableConstraintLayoutSubcomponentFactory made from three
 * values of the held MessageInfo component. Every call builds a separate factory, and the static
 * counters, shared by all instances, are advanced around it.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release;

class MessageInfoTextProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int seed = 1;
    private static int counter;

    /**
     * Provides access$6000, access$5300 and selfReference, passed to the factory in that order.
     */
    final ForwardingMultiset.MessageInfo messageInfo;

    MessageInfoTextProvider(ForwardingMultiset.MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seed + 49;
        counter = next % 128;
        int parity = next % 2;
        FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory factory = createText();
        int after = counter + 89;
        // First call traced: counter becomes 50, createText() sets seed to (50 + 101) % 128 = 23,
        // and this line replaces it with (50 + 89) % 128 = 11.
        seed = after % 128;
        if (after % 2 == 0) {
            int failure = 54 / 0;
        }
        return factory;
    }

    public FindFirstClassStartModule_ContributeCheckableConstraintLayout$find_first_class_release.CheckableConstraintLayoutSubcomponent.Factory createText() {
        int zero = 2 % 2;
        // The first two arguments come from distinct accessors, so they must stay in this order to
        // match the factory constructor's parameters.
        ForwardingMultiset.CheckableConstraintLayoutSubcomponentFactory factory = new ForwardingMultiset.CheckableConstraintLayoutSubcomponentFactory(
            ForwardingMultiset.MessageInfo.access$6000(this.messageInfo), ForwardingMultiset.MessageInfo.access$5300(this.messageInfo), ForwardingMultiset.MessageInfo.selfReference(this.messageInfo)
        );
        int next = counter + 101;
        seed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }
}
