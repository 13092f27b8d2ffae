/*
 * An empty final class with no fields or methods; it only declares a type name.
 */
package o;

public final class BatteryChargingStatusCallbackNativeBatteryChargingStatusCallbackPeerCleaner {
}
