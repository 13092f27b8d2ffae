/*
 * Sets the delegate field of a HestiaLandingLocationPermission to the given
 * nativeAddRoundedCornersFilter, the member-injection step for that class, while advancing two
 * static counters mod 128.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationpermission.HestiaLandingLocationPermission;

public final class LocationPermissionInjector implements MembersInjector<HestiaLandingLocationPermission> {
  private static int sequenceBase = 1;
  private static int sequence = 0;
  public static void injectDelegate(final HestiaLandingLocationPermission instance,
      nativeAddRoundedCornersFilter delegate) {
    int i = sequenceBase + 9;
    sequence = i % 128;
    int i2 = i % 2;
    instance.delegate = delegate;
    int i3 = sequence + 9;
    sequenceBase = i3 % 128;
    if (i3 % 2 == 0) {
      Object obj = null;
      obj.hashCode();
    }
  }
}
