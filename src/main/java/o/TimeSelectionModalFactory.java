/*
 * Supplies the ModalResult for the time selection modal. get calls findModal, which resolves the
 * fragment from its provider. findModal then passes the fragment, the module and the
 * still-unresolved args provider to the static create. create asks the module's provideModalResult
 * for the result, runs it through ProvisionChecks.checkProvided and casts it to ModalResult. The
 * args provider is handed on rather than called, so the module decides when args are read.
 */
package o;

import com.calmevan.goals.dagger.TimeSelectionModalFragmentModule;
import com.calmevan.goals.selectgoal.timepicker.TimeSelectionModalFragment;

public final class TimeSelectionModalFactory implements dagger.internal.Factory {
    private static int sCounter = 1;
    private static int sIndex;
    private javax.inject.Provider<ModalArgs> argsProvider;
    private TimeSelectionModalFragmentModule module;
    private javax.inject.Provider<TimeSelectionModalFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sCounter + 63;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        ModalResult<ModalArgs> result = findModal();
        int i3 = sIndex + 125;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public ModalResult<ModalArgs> findModal() {
        int i = 2 % 2;
        int i1 = sIndex + 45;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        ModalResult<ModalArgs> result = create(module, fragmentProvider.get(), argsProvider);
        int i3 = sIndex + 119;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public static ModalResult<ModalArgs> create(TimeSelectionModalFragmentModule module,
            TimeSelectionModalFragment fragment, javax.inject.Provider<ModalArgs> provider) {
        int i = 2 % 2;
        int i1 = sIndex + 101;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        // The module's result is checked before the cast, so a value of another type fails with
        // ClassCastException here.
        Object provided = ProvisionChecks.checkProvided(module.provideModalResult(fragment, provider));
        ModalResult result;
        if (i2 == 0) {
            result = (ModalResult) provided;
            int i3 = 63 / 0;
        } else {
            result = (ModalResult) provided;
        }
        int i3 = sIndex + 117;
        sCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 86 / 0;
        }
        return result;
    }
}
