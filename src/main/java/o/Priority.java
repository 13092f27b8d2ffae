/*
 * Ordinals run DEFAULT 0, VERY_LOW 1, HIGHEST 2, so ordinal comparisons follow declaration order.
 */
package o;

public enum Priority {
    DEFAULT,
    VERY_LOW, 
    HIGHEST
}
