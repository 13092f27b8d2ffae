/*
 * Interface that extends ViewCallback and adds no methods of its own.
 */
package o;

public interface BadgeView extends ViewCallback {
}
