/*
 * Supplies a ContentBinding for education content. The constructor stores a modal provider and a
 * content provider, and get() returns provide(). provide() resolves the modal once but passes the
 * content provider itself to provideModal. provideModal hands both to StriveScoreEducationModule's
 * companion object and passes the result through ProvisionChecks.checkNotNull before returning it.
 * The branch counters are static and shared by every instance.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.StriveScoreEducationModule;

public final class EducationModalFactory implements ObjectFactory {
    // Branch counters updated on every call; they select the guarded paths below.
    private static int branchState = 1;
    private static int branchCounter;
    private final javax.inject.Provider<com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal> modalProvider;
    private final javax.inject.Provider<EducationContent> contentProvider;

    public EducationModalFactory(javax.inject.Provider<com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal> provider, javax.inject.Provider<EducationContent> provider2) {
        this.modalProvider = provider;
        this.contentProvider = provider2;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = branchCounter + 81;
        // With branchCounter at its initial 0, next is 81 and branchState becomes 81; modulo 128
        // keeps it in 0..127.
        branchState = next % 128;
        int parity = next % 2;
        ContentBinding<EducationContent> binding = provide();
        int after = branchCounter + 63;
        branchState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    public ContentBinding<EducationContent> provide() {
        int zero = 2 % 2;
        int next = branchState + 103;
        branchCounter = next % 128;
        int parity = next % 2;
        // Only the modal is resolved here, and contentProvider goes on as a Provider, so calling
        // get() on it is left to the module.
        ContentBinding<EducationContent> binding = provideModal(this.modalProvider.get(), this.contentProvider);
        int after = branchState + 111;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    /**
     * Static entry point that wraps both providers in a new factory, in modal, content order.
     */
    public static EducationModalFactory create(javax.inject.Provider<com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal> provider, javax.inject.Provider<EducationContent> provider2) {
        int zero = 2 % 2;
        EducationModalFactory factory = new EducationModalFactory(provider, provider2);
        int next = branchState + 83;
        branchCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Uses no instance state, so provide() and any direct caller build the binding along the same
     * path.
     */
    public static ContentBinding<EducationContent> provideModal(com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal modal, javax.inject.Provider<EducationContent> provider) {
        int zero = 2 % 2;
        int next = branchState + 59;
        branchCounter = next % 128;
        int parity = next % 2;
        // The companion call returns a raw ContentBinding, and assigning it to the typed return
        // value is an unchecked conversion.
        ContentBinding binding = ProvisionChecks.checkNotNull(StriveScoreEducationModule.Companion.provideEducationBinding(modal, provider));
        int after = branchState + 71;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return binding;
    }
}
