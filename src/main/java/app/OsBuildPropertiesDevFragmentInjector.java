/*
 * Sets the FragmentDelegate on an OsBuildPropertiesDevFragment through a static method, which
 * callers can use without an injector instance.
 */
package app;

import com.calmevan.dev.menu.digital.osbuildproperties.OsBuildPropertiesDevFragment;

public final class OsBuildPropertiesDevFragmentInjector implements Injector<OsBuildPropertiesDevFragment> {
    private static int counter = 1;
    private static int slot;

    /**
     * Writes the fragment's delegate field directly, so that field must be accessible from this
     * package.
     */
    public static void injectDelegate(OsBuildPropertiesDevFragment osBuildPropertiesDevFragment, FragmentDelegate delegate) {
        slot = (counter + 41) % 128;
        if (slot % 2 != 0) {
            osBuildPropertiesDevFragment.delegate = delegate;
            Object[] array = null;
            int length = array.length;
            return;
        }
        osBuildPropertiesDevFragment.delegate = delegate;
        counter = (slot + 41) % 128;
    }
}
