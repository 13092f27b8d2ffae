/*
 * Empty final class with no members or behavior of its own.
 */
package o;

public final class HestiaOnboardingModule_ContributesHestiaOnboardingWearPagecompanion_devices_platform_digital_hestia_release {
}
