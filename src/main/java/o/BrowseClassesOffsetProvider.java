/*
 * Dagger factory that yields a ProgramDataHolder of ClassTrainingProgramData for a
 * BrowseClassesFragment. get() delegates to createOffset(), which resolves the fragment from its
 * provider and passes it, along with the still unresolved data provider, to the static
 * offsetFor(). offsetFor() hands both to BrowseClassesFragmentModule.Companion.provideProgramData
 * and runs the result through ProvisionChecks.checkProvided before returning it. create() builds a
 * factory around the two providers. The two static int fields are counters shared by every
 * instance and rewritten on each call.
 */
package o;

import com.calmevan.browse.classes.digital.BrowseClassesFragment;
import com.calmevan.browse.classes.digital.dagger.BrowseClassesFragmentModule;

import javax.inject.Provider;

public final class BrowseClassesOffsetProvider implements dagger.internal.Factory {
    private static int opaqueSeed = 1;
    private static int opaqueState;
    /**
     * Passed on as a Provider rather than a value, so this factory never obtains a
     * ClassTrainingProgramData itself.
     */
    private final Provider<ClassTrainingProgramData> paramsProvider;
    private final Provider<BrowseClassesFragment> provider;

    public BrowseClassesOffsetProvider(Provider<BrowseClassesFragment> provider2, Provider<ClassTrainingProgramData> provider3) {
        this.provider = provider2;
        this.paramsProvider = provider3;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueState + 67;
        opaqueSeed = i1 % 128;
        if (i1 % 2 == 0) {
            createOffset();
            throw null;
        }
        return createOffset();
    }

    public ProgramDataHolder<ClassTrainingProgramData> createOffset() {
        int i = 2 % 2;
        int i1 = opaqueState + 67;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is resolved here; the data provider goes to offsetFor unresolved.
        ProgramDataHolder<ClassTrainingProgramData> offset = offsetFor(this.provider.get(), this.paramsProvider);
        int i3 = opaqueState + 117;
        opaqueSeed = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

    public static BrowseClassesOffsetProvider create(Provider<BrowseClassesFragment> provider2, Provider<ClassTrainingProgramData> provider3) {
        int i = 2 % 2;
        BrowseClassesOffsetProvider offsetProvider = new BrowseClassesOffsetProvider(provider2, provider3);
        int i1 = opaqueSeed + 9;
        opaqueState = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offsetProvider;
    }

    /**
     * Performs the provision itself, so it can be called with an already resolved fragment and no
     * factory instance.
     */
    public static ProgramDataHolder<ClassTrainingProgramData> offsetFor(BrowseClassesFragment browseClassesFragment, Provider<ClassTrainingProgramData> provider2) {
        int i = 2 % 2;
        int i1 = opaqueState + 105;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        // The module's result goes through checkProvided before it is returned; what that check
        // does on null is decided by ProvisionChecks.
        ProgramDataHolder offset = ProvisionChecks.checkProvided(BrowseClassesFragmentModule.Companion.provideProgramData(browseClassesFragment, provider2));
        int i3 = opaqueState + 19;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
