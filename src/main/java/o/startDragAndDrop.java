/*
 * Factory method that returns a new ViewCompat$1 on every call.
 */
package o;

public final class startDragAndDrop
{
    public static final ViewCompat$1 values() {
        return new ViewCompat$1();
    }
}
