/*
 * Supplies a DeletePreloadModel wrapper to the dependency graph by taking a
 * DeletePreloadModalFragment from one provider and handing it, along with the tile provider, to
 * DeletePreloadFragmentModule. get() delegates to createOffset(), which resolves the fragment and
 * calls the static createOffsetFrom(), which passes the module's result through
 * ProvisionChecks.check. Each method also rewrites the shared static counters flowState and
 * flowSeed, kept in 0..127 by modulo 128.
 */
package o;

import com.calmevan.classes.list.digital.classes.preload.DeletePreloadFragmentModule;

public final class DeletePreloadModalFactory implements InstanceFactory {
    /**
     * Static, so every instance and the static createOffsetFrom advance the same pair of counters.
     */
    private static int flowState = 0;
    private static int flowSeed = 1;
    private javax.inject.Provider<com.calmevan.preload.platform.digital.DeletePreloadModalFragment> fragmentProvider;
    private javax.inject.Provider<PersonalizedPlansHomescreenTile> tileProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i3 = flowState + 113;
        // Starting from flowState 0, this stores (0 + 113) % 128 = 113 in flowSeed.
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        ProvidedInstance<DeletePreloadModel> createOffset = createOffset();
        int i5 = flowState + 107;
        flowSeed = i5 % 128;
        int i6 = i5 % 2;
        return createOffset;
    }

    public ProvidedInstance<DeletePreloadModel> createOffset() {
        ProvidedInstance<DeletePreloadModel> createOffsetFrom;
        int i = 2 % 2;
        int i3 = flowSeed + 51;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            createOffsetFrom = createOffsetFrom(this.fragmentProvider.get(), this.tileProvider);
            int i4 = 41 / 0;
        } else {
            createOffsetFrom = createOffsetFrom(this.fragmentProvider.get(), this.tileProvider);
        }
        int i5 = flowState + 19;
        flowSeed = i5 % 128;
        int i6 = i5 % 2;
        return createOffsetFrom;
    }

    public static ProvidedInstance<DeletePreloadModel> createOffsetFrom(com.calmevan.preload.platform.digital.DeletePreloadModalFragment deletePreloadModalFragment, javax.inject.Provider<PersonalizedPlansHomescreenTile> provider) {
        int i = 2 % 2;
        int i2 = flowState;
        int i3 = i2 + 97;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        // The tile dependency stays a Provider, so no tile is created here; only the fragment was
        // resolved, back in createOffset.
        ProvidedInstance<DeletePreloadModel> offset = ProvisionChecks.check(DeletePreloadFragmentModule.Companion.provideDeletePreload(deletePreloadModalFragment, provider));
        if (i4 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }
}
