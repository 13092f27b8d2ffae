/*
 * Empty final class with no members or behavior of its own.
 */
package o;

public final class HestiaSettingsFragmentModule_ContributesHestiaSettingsInfocompanion_devices_platform_digital_hestia_release {
}
