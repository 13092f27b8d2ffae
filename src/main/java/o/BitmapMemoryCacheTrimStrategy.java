/*
 * Injects a CtaDelegate into a LeaveChallengeCTAItem by assigning the item's delegate field
 * directly.
 */
package o;

import com.calmevan.challenges.platform.digital.details.leavechallenge.LeaveChallengeCTAItem;

public final class BitmapMemoryCacheTrimStrategy implements InstanceInjector<LeaveChallengeCTAItem> {
    /**
     * Replaces any delegate already set on the item.
     */
    public static void setDelegate(LeaveChallengeCTAItem instance, CtaDelegate delegate) {
        instance.delegate = delegate;
    }
}
