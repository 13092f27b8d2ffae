/*
 * Serves a Holder of DeletePreloadModalViewModel as a dagger Factory. get() calls the instance
 * createOffset(), which resolves the fragment and hands it, together with the unresolved
 * view-model provider, to the static createOffset. That method builds the holder through
 * DeletePreloadModalFragmentModule and passes it through ProvidedValues.requireProvided. Each
 * method advances the two static counters by a constant modulo 128, and the parity of each sum
 * chooses between returning and throwing.
 */
package o;

import com.calmevan.classdetails.digital.preload.modals.DeletePreloadModalFragmentModule;
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;

public final class DeletePreloadProvider implements dagger.internal.Factory {
    // Counters driving the obfuscated control flow.
    private static int opaqueSeed = 1;
    private static int opaqueCounter;
    private javax.inject.Provider<DeletePreloadModalViewModel> modelProvider;
    private javax.inject.Provider<DeletePreloadModalFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Traced from fresh counters: i2 is 53 (odd), so get() returns. createOffset then sets
        // opaqueCounter to 124, and its check 53+97=150 is even, so it returns. The static method
        // computes 124+65=189 and then 124+81=205, both odd, so it returns the holder.
        int i2 = opaqueCounter + 53;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset();
    }

    public Holder<DeletePreloadModalViewModel> createOffset() {
        int i = 2 % 2;
        int i2 = opaqueSeed + 71;
        opaqueCounter = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is fetched here, but the view-model provider is passed on as a provider
        // rather than as a resolved instance.
        Holder<DeletePreloadModalViewModel> offset = createOffset(this.fragmentProvider.get(), this.modelProvider);
        int i4 = opaqueSeed + 97;
        opaqueCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return offset;
    }

    public static Holder<DeletePreloadModalViewModel> createOffset(DeletePreloadModalFragment deletePreloadModalFragment, javax.inject.Provider<DeletePreloadModalViewModel> provider) {
        int i = 2 % 2;
        int i2 = opaqueCounter + 65;
        opaqueSeed = i2 % 128;
        if (i2 % 2 == 0) {
            Holder<DeletePreloadModalViewModel> offset = ProvidedValues.requireProvided(DeletePreloadModalFragmentModule.Companion.provideViewModelHolder(deletePreloadModalFragment, provider));
            throw null;
        }
        Holder<DeletePreloadModalViewModel> offset = ProvidedValues.requireProvided(DeletePreloadModalFragmentModule.Companion.provideViewModelHolder(deletePreloadModalFragment, provider));
        int i3 = opaqueCounter + 81;
        opaqueSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
