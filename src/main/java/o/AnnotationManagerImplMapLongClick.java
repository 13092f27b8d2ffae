/*
 * Factory that yields a ViewModelHandle for the switch-membership view model. createHandle()
 * resolves the fragment provider right away but passes the view-model provider unresolved, so
 * SwitchMembershipFragmentModule.provideViewModel decides when to obtain the view model. The
 * static overload wraps the module's result with ViewModelHandles.wrap. get() returns the handle
 * built by createHandle().
 */
package o;

import com.calmevan.membership.settings.dagger.SwitchMembershipFragmentModule;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragment;
import com.calmevan.membership.settings.switchmembership.SwitchMembershipFragmentViewModel;

public final class AnnotationManagerImplMapLongClick implements ObjectSupplier {
    private static int sequence = 1;
    /**
     * Unlike the providers in the sibling factories, these two fields are not final.
     */
    private javax.inject.Provider<SwitchMembershipFragment> fragmentProvider;
    private static int savedSequence;
    private javax.inject.Provider<SwitchMembershipFragmentViewModel> viewModelProvider;

    public AnnotationManagerImplMapLongClick(javax.inject.Provider<SwitchMembershipFragment> fragmentProvider, javax.inject.Provider<SwitchMembershipFragmentViewModel> viewModelProvider) {
        this.fragmentProvider = fragmentProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int next = ((sequence + 39) % 128);
        savedSequence = next;
        boolean z = next % 2 != 0;
        if (z) {
            createHandle();
            ((Object) null).hashCode();
            throw null;
        }
        ViewModelHandle<SwitchMembershipFragmentViewModel> handle = createHandle();
        int next2 = ((savedSequence + 125) % 128);
        sequence = next2;
        int i2 = next2 % 2;
        return handle;
    }

    /**
     * Calls get() on the fragment provider once per call, while the view-model provider itself is
     * handed on as is.
     */
    public ViewModelHandle<SwitchMembershipFragmentViewModel> createHandle() {
        int i = 2 % 2;
        int next = ((savedSequence + 61) % 128);
        sequence = next;
        boolean z = next % 2 == 0;
        javax.inject.Provider<SwitchMembershipFragment> provider = this.fragmentProvider;
        if (z) {
            createHandle(provider.get(), this.viewModelProvider);
            throw null;
        }
        return createHandle(provider.get(), this.viewModelProvider);
    }

    /**
     * Usable with an already-resolved fragment. The view model is produced by the module, and the
     * result is then wrapped in a handle for the caller.
     */
    public static ViewModelHandle<SwitchMembershipFragmentViewModel> createHandle(SwitchMembershipFragment fragment, javax.inject.Provider<SwitchMembershipFragmentViewModel> viewModelProvider2) {
        int i = 2 % 2;
        int next = ((sequence + 21) % 128);
        savedSequence = next;
        int i2 = next % 2;
        ViewModelHandle wrap = ViewModelHandles.wrap(SwitchMembershipFragmentModule.INSTANCE.provideViewModel(fragment, viewModelProvider2));
        int next2 = ((savedSequence + 33) % 128);
        sequence = next2;
        if ((next2 % 2) != 0) {
            return wrap;
        }
        throw null;
    }
}
