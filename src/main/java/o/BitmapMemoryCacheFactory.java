/*
 * Injects a ModalDelegate into a LeaveChallengeConfirmationModalFragment by writing the fragment's
 * delegate field directly.
 */
package o;

import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeConfirmationModalFragment;

public final class BitmapMemoryCacheFactory implements InstanceInjector<LeaveChallengeConfirmationModalFragment> {
    /**
     * Static and stateless, and it replaces whatever delegate was set before.
     */
    public static void setDelegate(LeaveChallengeConfirmationModalFragment instance,
            ModalDelegate delegate) {
        instance.delegate = delegate;
    }
}
