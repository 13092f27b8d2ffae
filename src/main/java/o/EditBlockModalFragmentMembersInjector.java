/*
 * Static helpers that store dependencies in the fields of an EditBlockModalFragment. One helper
 * assigns the edit-block delegate directly. The other assigns a Provider of PlatformType. Each
 * helper also steps the two shared static counters before and after its assignment.
 */
package o;

import shared.PlatformType;

import com.calmevan.inclass.circuits.editblock.EditBlockModalFragment;

import javax.inject.Provider;

public final class EditBlockModalFragmentMembersInjector implements Injector<EditBlockModalFragment> {
    // control-flow counters updated on every call
    private static int counter = 1;
    private static int parity;

    public static void injectDelegate(EditBlockModalFragment editBlockModalFragment, EditBlockDelegate delegate) {
        int i = counter + 31;
        parity = i % 128;
        int i2 = i % 2;
        editBlockModalFragment.delegate = delegate;
        int i3 = counter + 43;
        parity = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    public static void injectPlatformType(EditBlockModalFragment editBlockModalFragment, Provider<PlatformType> provider) {
        int i = parity + 17;
        counter = i % 128;
        int i2 = i % 2;
        // The Provider itself is stored, not a PlatformType, so resolving the platform is left to
        // whoever reads the field.
        editBlockModalFragment.platformType = provider;
        int i3 = parity + 35;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] array = null;
            int length = array.length;
        }
    }
}
