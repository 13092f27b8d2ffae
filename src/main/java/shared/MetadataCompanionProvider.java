/*
 * Builds MetadataRuleCompanion objects from three injected providers: get delegates to provide,
 * which asks each provider once and passes the values to the static get, where the constructor is
 * called. create builds the factory itself. Every method also updates the static branchState and
 * branchCounter, which all instances share; each write sets one counter to the other plus a
 * constant, modulo 128.
 */
package shared;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController;

import javax.inject.Provider;

public final class MetadataCompanionProvider implements ObjectFactory {
    // counters stepped by the branch arithmetic in every method
    private static int branchState = 0;
    private static int branchCounter = 1;
    private final Provider<TrackingStarter> trackingProvider;
    private final Provider<BrowseCategoryEpoxyController> controllerProvider;
    private final Provider<ExternalReader> readerProvider;

    public MetadataCompanionProvider(Provider<BrowseCategoryEpoxyController> controllerProvider, Provider<ExternalReader> readerProvider, Provider<TrackingStarter> trackingProvider) {
        this.controllerProvider = controllerProvider;
        this.readerProvider = readerProvider;
        this.trackingProvider = trackingProvider;
    }

    @Override
    public Object get() {
        int branch;
        // With branchState at its start value 0, step is 53, so branchCounter becomes 53, even is
        // false and branch becomes 20.
        int step = branchState + 53;
        branchCounter = step % 128;
        boolean even = step % 2 == 0;
        // provide runs between the entry and exit updates, so the exit step reads branchState as
        // provide left it.
        MetadataRuleCompanion companion = provide();
        if (even) {
            branch = 81;
        } else {
            branch = 20;
        }
        if (branch != 20) {
            try {
                int quotient = 96 / 0;
            } catch (Exception e) {
                throw e;
            }
        }
        // In the trace started above, provide leaves branchState at 42, so exitStep is 71 and
        // branchCounter ends at 71.
        int exitStep = branchState + 29;
        branchCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return companion;
    }

    public MetadataRuleCompanion provide() {
        int branch;
        int exitBranch;
        MetadataRuleCompanion metadataRuleCompanion;
        // Continuing the trace, branchCounter is 53, so step is 102, branchState becomes 102, and
        // the even step sets branch to 7, taking the else path.
        int step = branchCounter + 49;
        branchState = step % 128;
        if (step % 2 != 0) {
            branch = 14;
        } else {
            branch = 7;
        }
        if (branch != 7) {
            try {
                metadataRuleCompanion = get(this.controllerProvider.get(), this.readerProvider.get(), this.trackingProvider.get());
            } catch (Exception e) {
                throw e;
            }
            Object obj = null;
            obj.hashCode();
        } else {
            // The providers are asked in constructor order, controller, reader, tracking, once
            // each per call.
            metadataRuleCompanion = get(this.controllerProvider.get(), this.readerProvider.get(), this.trackingProvider.get());
        }
        // With branchCounter still 53, exitStep is 170 and branchState becomes 42; 170 is even, so
        // exitBranch is 20 and the companion is returned.
        int exitStep = branchCounter + 117;
        branchState = exitStep % 128;
        if (exitStep % 2 != 0) {
            exitBranch = '\'';
        } else {
            exitBranch = 20;
        }
        if (exitBranch == 20) {
            return metadataRuleCompanion;
        }
        try {
            int quotient = 75 / 0;
            return metadataRuleCompanion;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The counters change after the factory is built and do not affect it; from branchCounter 1,
     * step is 126, branchState becomes 126 and the even step returns at once.
     */
    public static MetadataCompanionProvider create(Provider<BrowseCategoryEpoxyController> controllerProvider, Provider<ExternalReader> readerProvider, Provider<TrackingStarter> trackingProvider) {
        MetadataCompanionProvider metadataCompanionProvider = new MetadataCompanionProvider(controllerProvider, readerProvider, trackingProvider);
        int step = branchCounter + 125;
        branchState = step % 128;
        if (!(step % 2 != 0)) {
            return metadataCompanionProvider;
        }
        try {
            int length = ((Object[]) null).length;
            return metadataCompanionProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    public static MetadataRuleCompanion get(BrowseCategoryEpoxyController browseCategoryEpoxyController, ExternalReader externalReader, TrackingStarter trackingStarter) {
        // This is the only place the companion is constructed; the counter step that follows does
        // not touch the returned object.
        MetadataRuleCompanion metadataRuleCompanion = new MetadataRuleCompanion(browseCategoryEpoxyController, externalReader, trackingStarter);
        int step = branchCounter + 97;
        branchState = step % 128;
        int parity = step % 2;
        return metadataRuleCompanion;
    }
}
