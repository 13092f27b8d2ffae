/*
 * Exposes one mutable static int constant through a nested holder class.
 */
package o;

public final class ComponentName {

	public static final class id {

		public static int view_tree_lifecycle_owner = 2131431866;

	}

}
