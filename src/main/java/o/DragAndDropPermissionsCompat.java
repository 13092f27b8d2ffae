/*
 * Interface that adds a single no-argument void method to ContentInfoCompat$BuilderCompatImpl.
 */
package o;

public interface DragAndDropPermissionsCompat extends ContentInfoCompat$BuilderCompatImpl {
    void cancel();
}
