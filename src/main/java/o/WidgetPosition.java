/*
 * Five constants, MISSING through LATEST, with ordinals 0 to 4 in declaration order.
 */
package o;

public enum WidgetPosition {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST,
}
