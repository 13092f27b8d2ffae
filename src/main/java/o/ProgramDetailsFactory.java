/*
 * Supplies ProgramDetails to an injection graph. get calls provideDetails, which fetches the
 * message right away and wraps the attribution and range-entry providers as dagger.Lazy. It then
 * passes all three to the module's provideProgramDetails and checks the result with
 * ProvisionChecks before returning it.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.JoinedProgramDetailsModalFragmentModule;

public final class ProgramDetailsFactory implements InstanceFactory {
    private static int sequence = 1;
    private static int offset = 0;
    /**
     * These provider fields are not final, unlike the usual constructor-set ones.
     */
    private javax.inject.Provider<DetailsAttribution> attributionProvider;
    private javax.inject.Provider<DetailsMessage> messageProvider;
    private javax.inject.Provider<DetailsRangeEntry> rangeEntryProvider;

    @Override // o.InstanceFactory
    public Object get() {
        int i = 2 % 2;
        int i2 = offset + 109;
        sequence = i2 % 128;
        int i5 = i2 % 2;
        ProgramDetails provideDetails = provideDetails();
        int i3 = offset + 9;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return provideDetails;
    }

    public ProgramDetails provideDetails() {
        int i = 2 % 2;
        int i2 = offset + 91;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            provideDetails(this.messageProvider.get(), LazyProviders.toLazy(this.attributionProvider), LazyProviders.toLazy(this.rangeEntryProvider));
            throw null;
        }
        // Only the message provider is called here; the other two are handed on wrapped, not
        // resolved.
        ProgramDetails provideDetails = provideDetails(this.messageProvider.get(), LazyProviders.toLazy(this.attributionProvider), LazyProviders.toLazy(this.rangeEntryProvider));
        int i3 = sequence + 115;
        offset = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return provideDetails;
    }

    /**
     * Static, so a ProgramDetails can be built from ready arguments without a factory instance.
     */
    public static ProgramDetails provideDetails(DetailsMessage message, dagger.Lazy<DetailsAttribution> lazy, dagger.Lazy<DetailsRangeEntry> lazy2) {
        int i = 2 % 2;
        int i2 = sequence + 3;
        offset = i2 % 128;
        int i3 = i2 % 2;
        // The module's result passes through ProvisionChecks.checkProvided before it is returned.
        ProgramDetails details = ProvisionChecks.checkProvided(JoinedProgramDetailsModalFragmentModule.INSTANCE.provideProgramDetails(message, lazy, lazy2));
        if (i3 != 0) {
            int i4 = 20 / 0;
        }
        return details;
    }
}
