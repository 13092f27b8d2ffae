/*
 * Holds one non-final static int resource identifier inside a nested class named id.
 */
package o;

public final class ParameterHandlerTag {

    public static final class id {
        public static int view_tree_view_model_store_owner = 2131432007;
    }
}
