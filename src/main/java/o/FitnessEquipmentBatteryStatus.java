/*
 * Empty final class; nothing beyond the implicit public constructor.
 */
package o;

public final class FitnessEquipmentBatteryStatus {
}
