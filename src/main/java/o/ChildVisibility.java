/*
 * Static helpers on an ExpandableItem: collapse and expand both only call notifyChanged, and both
 * checks return false for any item.
 */
package o;

public final class ChildVisibility {

    public static void collapse(ExpandableItem collector) {
        collector.notifyChanged();
    }

    public static boolean isCollapsible(ExpandableItem collector) {
        return false;
    }

    public static void expand(ExpandableItem collector) {
        collector.notifyChanged();
    }

    public static boolean isExpandable(ExpandableItem collector) {
        return false;
    }
}
