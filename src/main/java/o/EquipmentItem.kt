/*
 * A fixed set of three constants with no fields or behavior of their own.
 */
package o

public enum class EquipmentItem {
    DISPLAY_NOW,
    DISPLAY_LATER,
    DISCARD
}
