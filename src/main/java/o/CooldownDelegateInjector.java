/*
 * Injects a CooldownProfileFragmentDelegate into a CooldownProfileFragment by assigning the
 * fragment's delegate field directly; setDelegate is static, so no injector instance is needed.
 */
package o;

import com.calmevan.profile.screen.cooldown.CooldownProfileFragment;

public final class CooldownDelegateInjector implements FieldInjector<CooldownProfileFragment> {
    private static int sequence = 1;
    private static int step;

    public static void setDelegate(CooldownProfileFragment fragment, CooldownProfileFragmentDelegate delegate) {
        int i = sequence + 67;
        step = i % 128;
        fragment.delegate = delegate;
        if (i % 2 != 0) {
            Object[] array = null;
            int length = array.length;
        }
    }
}
