/*
 * Member-injection binder whose injectDelegate stores the given LocationSettingDelegate into the
 * delegate field of a HestiaLandingLocationSetting. The assignment is unconditional, and the
 * method also rewrites the static sCount from sIndex before and after it.
 */
package o;

public final class LocationSettingBinder implements MemberInjection<com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting.HestiaLandingLocationSetting> {
    private static int sCount;
    private static int sIndex = 1;

    public static void injectDelegate(com.calmevan.companion.devices.digital.hestia.settings.landing.epoxy.locationsetting.HestiaLandingLocationSetting hestiaLandingLocationSetting, LocationSettingDelegate delegate) {
        int i = 2 % 2;
        int step = Integer.valueOf(sIndex + 25).intValue();
        sCount = step % 128;
        int parity = step % 2;
        // Replaces whatever delegate the setting already held with the one passed in.
        hestiaLandingLocationSetting.delegate = delegate;
        int nextStep = Integer.valueOf(sIndex + 27).intValue();
        sCount = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
