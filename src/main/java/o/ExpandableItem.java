package o;

/**
 * An item that can be expanded and collapsed. Expanding or collapsing it tells it that it changed
 * (see {@link ChildVisibility}, which holds those default bodies); the item redraws itself from
 * notifyChanged.
 */
public interface ExpandableItem {
    void notifyChanged();
}
