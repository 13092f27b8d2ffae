/*
 * The nested Ids class holds one public, non-final static int identifier named
 * view_tree_saved_state_registry_owner.
 */
package o;

public final class FacebookActivity {
    public static final class Ids {
        public static int view_tree_saved_state_registry_owner = 2131432006;
    }
}
