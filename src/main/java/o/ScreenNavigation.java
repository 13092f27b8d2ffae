/*
 * Moves a ScreenCursor to index 0 or to its current position plus one, returning moveTo's result.
 */
package o;

public final class ScreenNavigation {
    public static boolean moveToFirst(ScreenCursor screenNavigation) {
        return screenNavigation.moveTo(0);
    }

    public static boolean moveNext(ScreenCursor screenNavigation) {
        return screenNavigation.moveTo(screenNavigation.position() + 1);
    }
}
