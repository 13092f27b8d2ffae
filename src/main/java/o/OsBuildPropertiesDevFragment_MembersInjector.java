/*
 * Injects a LanguageBits2 into an OsBuildPropertiesDevFragment through its delegate field.
 */
package o;

import com.calmevan.dev.menu.digital.osbuildproperties.OsBuildPropertiesDevFragment;

public final class OsBuildPropertiesDevFragment_MembersInjector implements MembersInjector<OsBuildPropertiesDevFragment> {
    private static int sCounter;
    private static int sIndex = 1;

    public static void injectDelegate(OsBuildPropertiesDevFragment osBuildPropertiesDevFragment, LanguageBits2 languageBits2) {
        int i = 2 % 2;
        int i2 = sIndex + 83;
        sCounter = i2 % 128;
        int i3 = i2 % 2;
        // A direct field write with no null check on the value; any earlier delegate is
        // overwritten, and a null fragment throws NullPointerException.
        osBuildPropertiesDevFragment.delegate = languageBits2;
        if (i3 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }
}
