/*
 * Supplies a Wrapped<LowPrioritySearchTimeout> to dagger. get() calls getWrapped(), which takes an
 * EditProfileFragment from fragmentProvider and passes it, with searchTimeoutProvider still
 * unresolved, to the static wrapFragment. That method asks EditProfileFragmentModule.Companion for
 * the wrapped timeout and runs it through ProviderHelper.wrap. Each call moves the class's two
 * static counters by a fixed step modulo 128.
 */
package o;

import com.calmevan.profile.digital.edit.EditProfileFragment;
import com.calmevan.profile.digital.edit.dagger.EditProfileFragmentModule;

public final class EditProfileFragmentModuleFactory implements dagger.internal.Factory {
    // Counters that drive the opaque branches below.
    private static int branchCounter = 1;
    private static int branchState = 0;
    private javax.inject.Provider<LowPrioritySearchTimeout> searchTimeoutProvider;
    private javax.inject.Provider<EditProfileFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 17;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            getWrapped();
            ((Object) null).hashCode();
            throw null;
        }
        Wrapped wrapped = getWrapped();
        int i4 = branchState + 113;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return wrapped;
    }

    public Wrapped<LowPrioritySearchTimeout> getWrapped() {
        int i = 2 % 2;
        int i2 = branchCounter + 69;
        branchState = i2 % 128;
        Wrapped<LowPrioritySearchTimeout> wrapFragment;
        // Both branches make the same wrapFragment call, and only the parity of the counter sum
        // chooses between them.
        if (i2 % 2 != 0) {
            // The timeout provider is passed as a provider, not as its value, so resolving it is
            // left to the module.
            wrapFragment = wrapFragment(this.fragmentProvider.get(), this.searchTimeoutProvider);
            int i5 = 59 / 0;
        } else {
            wrapFragment = wrapFragment(this.fragmentProvider.get(), this.searchTimeoutProvider);
        }
        int i3 = branchState + 31;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        return wrapFragment;
    }

    public static Wrapped<LowPrioritySearchTimeout> wrapFragment(EditProfileFragment editProfileFragment, javax.inject.Provider<LowPrioritySearchTimeout> provider) {
        int i = 2 % 2;
        int i2 = branchState + 79;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        Wrapped wrap = ProviderHelper.wrap(EditProfileFragmentModule.Companion.provideWrappedTimeout(editProfileFragment, provider));
        if (i3 == 0) {
            int i4 = 23 / 0;
        }
        return wrap;
    }
}
