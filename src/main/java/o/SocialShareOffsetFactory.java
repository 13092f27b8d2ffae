/*
 * Dependency-injection factory for the share sheet's Offset. get delegates to provide, which
 * resolves the bottom sheet at once but passes the link provider itself on to provideOffset.
 * provideOffset runs the module's result through ProvisionChecks.checkProvided. Each method also
 * steps the static counters branchState and branchSeed, so their values depend on a call history
 * shared by all instances.
 */
package o;

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet;

public final class SocialShareOffsetFactory implements dagger.internal.Factory {
    // Counters stepped on each call; the odd/even checks below depend on them.
    private static int branchState;
    private static int branchSeed = 1;
    private javax.inject.Provider<SocialShareBottomsheet> bottomsheetProvider;
    private javax.inject.Provider<ShareLink> linkProvider;

    @Override
    public Object get() {
        int unused = 2 % 2;
        // Trace from the initial values (branchState 0, branchSeed 1). get sets branchSeed to 103.
        // provide sets branchState to 168 % 128 = 40. provideOffset gives 14 and then 222 % 128 =
        // 94. provide sets branchState to 110. get ends with branchSeed 193 % 128 = 65.
        int step = branchState + 103;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            provide();
            ((Object) null).hashCode();
            throw null;
        }
        Offset<ShareLink> offset = provide();
        int nextStep = branchState + 83;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return offset;
    }

    public Offset<ShareLink> provide() {
        int unused = 2 % 2;
        int step = branchSeed + 65;
        branchState = step % 128;
        int parity = step % 2;
        // Only the bottom sheet is resolved here. The ShareLink provider is handed over
        // unresolved, so no link is created at this point.
        Offset<ShareLink> offset = provideOffset(this.bottomsheetProvider.get(), this.linkProvider);
        int nextStep = branchSeed + 7;
        branchState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    public static Offset<ShareLink> provideOffset(SocialShareBottomsheet bottomsheet, javax.inject.Provider<ShareLink> link) {
        int unused = 2 % 2;
        int step = branchSeed + 39;
        branchState = step % 128;
        int parity = step % 2;
        Offset offset = ProvisionChecks.checkProvided(com.calmevan.socialshare.platform.digital.dagger.SocialShareBottomsheetModule.Companion.provideOffset(bottomsheet, link));
        int nextStep = branchSeed + 119;
        branchState = nextStep % 128;
        int nextParity = nextStep % 2;
        return offset;
    }
}
