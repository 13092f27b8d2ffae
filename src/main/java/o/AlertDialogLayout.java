/*
 * Marker interface that adds nothing to LayoutFactory beyond its own type.
 */
package o;

public interface AlertDialogLayout extends LayoutFactory {
}
