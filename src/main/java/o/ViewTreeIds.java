/*
 * Holds the integer resource id named view_tree_saved_state_registry_owner.
 */
package o;

public final class ViewTreeIds {

    public static final class id {
        public static int view_tree_saved_state_registry_owner = 2131431868;
    }
}
