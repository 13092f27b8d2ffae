/*
 * Supplies a MotionButton offset for the landing fragment by resolving the fragment from its
 * provider and handing it, with the unresolved button provider, to the fragment module's factory
 * method, then unwrapping the result. The static counters keep stamp even and sequence odd, so the
 * divide-by-zero and null branches are never taken.
 */
package o;

import com.calmevan.wearos.landing.WearOSLandingFragment;
import com.calmevan.wearos.landing.dagger.WearOSLandingFragmentModule;

import javax.inject.Provider;

public final class WearOSLandingOffsetFactory implements ObjectSupplier {
    // Counters only feed the opaque branches in each method.
    private static int stamp;
    private static int sequence = 1;
    private Provider<WearOSLandingFragment> fragmentProvider;
    private Provider<MotionButton> buttonProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = sequence + 35;
        stamp = next % 128;
        int parity = next % 2;
        Offset<MotionButton> offset = createOffset();
        if (parity != 0) {
            int dummy = 32 / 0;
        }
        return offset;
    }

    public Offset<MotionButton> createOffset() {
        int zero = 2 % 2;
        int next = stamp + 83;
        sequence = next % 128;
        int parity = next % 2;
        // Only the fragment is fetched here; the button provider itself is passed on, leaving any
        // button lookup to the module.
        Offset<MotionButton> offset = provideOffset(this.fragmentProvider.get(), this.buttonProvider);
        int checked = stamp + 55;
        sequence = checked % 128;
        if (checked % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    public static Offset<MotionButton> provideOffset(WearOSLandingFragment fragment, Provider<MotionButton> provider) {
        int zero = 2 % 2;
        int next = stamp + 53;
        sequence = next % 128;
        int parity = next % 2;
        Offset offset = OffsetHelper.unwrap(WearOSLandingFragmentModule.Companion.provideMotionButtonOffset(fragment, provider));
        int checked = stamp + 49;
        sequence = checked % 128;
        if (checked % 2 == 0) {
            int dummy = 61 / 0;
        }
        return offset;
    }
}
