/*
 * Static members-injection helpers that write dependencies directly into fields of an
 * EditBlockModalFragment, with no null checks on the values.
 */
package app;

import com.calmevan.inclass.circuits.editblock.EditBlockModalFragment;
import o.isVirtual;

public final class EditBlockModalFragmentInjector implements isVirtual<EditBlockModalFragment> {

    public static void injectDelegate(EditBlockModalFragment editBlockModalFragment, GesturesSettings gesturesSettings) {
        int i = 2 % 2;
        int i2 = guardB + 49;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write, so the fragment must be non-null. The settings object is stored as
        // given.
        editBlockModalFragment.delegate = gesturesSettings;
        if (i3 == 0) {
            int i4 = 66 / 0;
        }
        int i5 = guardB + 11;
        guardA = i5 % 128;
        int i6 = i5 % 2;
    }

    public static void injectPlatformType(EditBlockModalFragment editBlockModalFragment, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider) {
        int i = 2 % 2;
        int i2 = guardB + 37;
        guardA = i2 % 128;
        int i3 = i2 % 2;
        // Stores the Provider object itself; no value is fetched from it here.
        editBlockModalFragment.platformType = provider;
        if (i3 == 0) {
            throw null;
        }
    }

    // Counters driving the parity checks above.
    private static int guardA = 1;
    /**
     * Shared with guardA by both helpers; each helper reads guardB and rewrites guardA modulo 128.
     */
    private static int guardB = 0;
}
