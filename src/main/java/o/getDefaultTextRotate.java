/*
 * Converts a seconds value to a visitArrayValue by delegating to PriorityThreadFactory.
 */
package o;

public final class getDefaultTextRotate {
    public static final visitArrayValue setIconSize(float seconds) {
        return PriorityThreadFactory.setIconSize(seconds);
    }
}
