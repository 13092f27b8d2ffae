/*
 * Static member-injection helpers for SocialShareBottomsheet: one writes a ShareListener into its
 * delegate field and the other writes a PlatformType provider into its platformType field. Each
 * helper touches a different field, so they can run in either order, and both update the same pair
 * of static counters.
 */
package o;

import shared.PlatformType;

import com.calmevan.socialshare.platform.digital.SocialShareBottomsheet;
import javax.inject.Provider;

public final class SocialShareBottomsheetInjector implements MembersInjector<SocialShareBottomsheet>
{
    // rolling counters changed on every call; their parity picks the guarded branches
    private static int flowCounter = 1;
    private static int flowSeed;
    
    public static void injectDelegate(final SocialShareBottomsheet instance, final ShareListener delegate) {
        final int zero = 2 % 2;
        final int before = flowSeed + 87;
        flowCounter = before % 128;
        final int beforeParity = before % 2;
        // Direct field write; instance must be non-null, and a null listener is stored as it is.
        instance.delegate = delegate;
        if (beforeParity == 0) {
            int crash = 90 / 0;
        }
    }
    
    public static void injectPlatformType(final SocialShareBottomsheet instance, final Provider<PlatformType> platformType) {
        final int zero = 2 % 2;
        final int before = flowSeed + 119;
        flowCounter = before % 128;
        final int beforeParity = before % 2;
        // The Provider itself is stored rather than a resolved PlatformType, so the sheet obtains
        // the platform type later by calling get on it.
        instance.platformType = platformType;
        if (beforeParity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        final int after = flowSeed + 71;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
