/*
 * Holds a static getServer_timestamp delegate and returns the shared overrideDecoder.instance from
 * getDefault.
 */
package o;

public final class ActivateNotification {
    private static final getBASE64annotations delegate = new getServer_timestamp();

    public static TagDetailsFragmentModule_ContributeEditProfileUnitFragmenttags_platform_digital_common_release getDefault() {
        return overrideDecoder.instance;
    }
}
