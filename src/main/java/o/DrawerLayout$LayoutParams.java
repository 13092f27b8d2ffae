/*
 * Interface that adds no members to onActivityCreated.
 */
package o;

public interface DrawerLayout$LayoutParams extends onActivityCreated {
}
