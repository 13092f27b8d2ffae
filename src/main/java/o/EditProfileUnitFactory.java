/*
 * Dagger factory for EditProfileUnitFragmentDelegate. get calls createDelegate, which builds the
 * delegate from the ProfileUnitSource given by nameProvider and then injects the DelegateHelper
 * through EditProfileUnitInjector. Each method also steps the static slotA and slotB counters.
 */
package o;

import com.calmevan.profile.digital.edit.EditProfileUnitFragmentDelegate;

import javax.inject.Provider;

public final class EditProfileUnitFactory
implements dagger.internal.Factory {
    private Provider<ProfileUnitSource> nameProvider;
    private static int slotB = 1;
    private static int slotA = 0;
    private Provider<DelegateHelper> helperProvider;

    @Override
    public Object get() {
        int n = slotA + 55;
        slotB = n % 128;
        int n2 = n % 2;
        EditProfileUnitFragmentDelegate editProfileUnitFragmentDelegate = this.createDelegate();
        int n3 = slotA + 19;
        slotB = n3 % 128;
        int n4 = n3 % 2;
        return editProfileUnitFragmentDelegate;
    }

    public EditProfileUnitFragmentDelegate createDelegate() {
        int n = slotB + 79;
        slotA = n % 128;
        int n2 = n % 2;
        // Construction has to come first because injectHelper sets the helper on an instance that
        // already exists; each provider is resolved once per call.
        EditProfileUnitFragmentDelegate editProfileUnitFragmentDelegate = EditProfileUnitFactory.newDelegate(this.nameProvider.get());
        EditProfileUnitInjector.injectHelper(editProfileUnitFragmentDelegate, this.helperProvider.get());
        int n3 = slotA + 83;
        slotB = n3 % 128;
        int n4 = n3 % 2;
        return editProfileUnitFragmentDelegate;
    }

    /**
     * Builds the delegate with only its constructor dependency. Callers that need the helper must
     * inject it themselves, as createDelegate does.
     */
    public static EditProfileUnitFragmentDelegate newDelegate(ProfileUnitSource profileUnitSource) {
        EditProfileUnitFragmentDelegate editProfileUnitFragmentDelegate = new EditProfileUnitFragmentDelegate(profileUnitSource);
        int n = slotB + 109;
        slotA = n % 128;
        if (n % 2 != 0) {
            ((Object)null).hashCode();
        }
        return editProfileUnitFragmentDelegate;
    }
}
