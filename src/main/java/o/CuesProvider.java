/*
 * A factory that yields a Cues value by taking an OffsetSource<Implicit> from offsetProvider and
 * passing it to the module binding provideCues. The binding's result goes through
 * ProvisionChecks.checkProvided before it is returned. get calls createCues, which hands the
 * provider's value to the static cuesFor, and each step advances the shared static counters.
 */
package o;

public final class CuesProvider implements dagger.internal.Factory {
    // Counters that only steer the obfuscation's branch checks.
    private static int branchState = 0;
    private static int branchSeed = 1;
    private javax.inject.Provider<OffsetSource<Implicit>> offsetProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 1;
        branchSeed = i2 % 128;
        setCuesResult:
        {
        }
        Cues createCues;
        if (i2 % 2 == 0) {
            createCues = createCues();
            int i3 = 82 / 0;
        } else {
            createCues = createCues();
        }
        int i4 = branchSeed + 109;
        branchState = i4 % 128;
        int i5 = i4 % 2;
        return createCues;
    }

    public Cues createCues() {
        int i = 2 % 2;
        int i2 = branchSeed;
        branchState = (i2 + 105) % 128;
        if ((i2 + 105) % 2 != 0) {
            cuesFor(this.offsetProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        return cuesFor(this.offsetProvider.get());
    }

    /**
     * Static, so the binding can be applied to an offset obtained without this factory's provider.
     */
    public static Cues cuesFor(OffsetSource<Implicit> offset) {
        int i = 2 % 2;
        // Counter step: branchState 0 plus 45 gives branchSeed 45, and the modulo keeps the result
        // within 0..127.
        int i2 = branchState + 45;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        Cues cues = ProvisionChecks.checkProvided(com.calmevan.onboarding.digital.allownotifications.dagger.AllowNotificationsFragmentModule.Bindings.provideCues(offset));
        int i4 = branchState + 45;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cues;
    }
}
