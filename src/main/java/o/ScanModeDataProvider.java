/*
 * Supplies subtitle-item subcomponent factories: get() calls createData() for a new
 * ForwardingMultiset.SubtitleItemSubcomponentFactory wired to the held OpenRxScanModeMessage
 * component. It passes four values, rootComponent, hostComponent, parentComponent and
 * selfReference, taken from that component. Both static counters are updated on each call and stay
 * within 0..127.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialogModule_ContributesSubtitleItem$instructed_release;

class ScanModeDataProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int seed = 1;
    private static int counter;

    /**
     * Every factory made here reads all four constructor arguments from this message object.
     */
    final ForwardingMultiset.OpenRxScanModeMessage message;

    ScanModeDataProvider(ForwardingMultiset.OpenRxScanModeMessage message) {
        this.message = message;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counter + 105;
        seed = next % 128;
        SubtitleSelectionDialogModule_ContributesSubtitleItem$instructed_release.SubtitleItemSubcomponent.Factory factory;
        if (next % 2 == 0) {
            factory = createData();
            int failure = 42 / 0;
        } else {
            factory = createData();
        }
        // First call traced: seed becomes 105, createData() sets counter to 110, and this line
        // makes seed (110 + 37) % 128 = 19.
        int after = counter + 37;
        seed = after % 128;
        int parity = after % 2;
        return factory;
    }

    public SubtitleSelectionDialogModule_ContributesSubtitleItem$instructed_release.SubtitleItemSubcomponent.Factory createData() {
        int zero = 2 % 2;
        // Unlike the dispatch-based providers, no casts are applied here, so no ClassCastException
        // can arise while the arguments are gathered.
        ForwardingMultiset.SubtitleItemSubcomponentFactory factory = new ForwardingMultiset.SubtitleItemSubcomponentFactory(
            ForwardingMultiset.OpenRxScanModeMessage.rootComponent(this.message), ForwardingMultiset.OpenRxScanModeMessage.hostComponent(this.message), ForwardingMultiset.OpenRxScanModeMessage.parentComponent(this.message), ForwardingMultiset.OpenRxScanModeMessage.selfReference(this.message)
        );
        int next = seed + 5;
        counter = next % 128;
        int parity = next % 2;
        return factory;
    }
}
