/*
 * Tracks ChainNode items in two ToggleSet instances built with the same flag: a primary set, and a
 * secondary set that add fills only with items not already primary. Lookups read the primary set
 * alone or both sets. Removal clears an item from both at once, and the emptiness checks look at
 * one set or at both.
 */
package o;

public final class DualToggle {
    private final ToggleSet first;
    private final ToggleSet second;

    public DualToggle(boolean z) {
        this.first = new ToggleSet(z);
        this.second = new ToggleSet(z);
    }

    public static final ToggleSet getFirst(DualToggle dualToggle) {
        return dualToggle.first;
    }

    public static final ToggleSet getSecond(DualToggle dualToggle) {
        return dualToggle.second;
    }

    /**
     * With all true only the primary set counts; with all false, an item held only by the
     * secondary set also gives true.
     */
    public final boolean test(ChainNode item, boolean all) {
        boolean z = this.first.contains(item);
        if (!all) {
            return z || this.second.contains(item);
        }
        return z;
    }

    public final boolean either(ChainNode item) {
        return this.first.contains(item) || this.second.contains(item);
    }

    /**
     * A non-test add is skipped when the item is already primary, so this method puts an item into
     * the secondary set only if it is not primary at that moment.
     */
    public final void add(ChainNode item, boolean test) {
        if (test) {
            this.first.add(item);
        } else if (!this.first.contains(item)) {
            this.second.add(item);
        }
    }

    /**
     * Despite its name this removes the item and reports whether either set held it.
     */
    public final boolean contains(ChainNode item) {
        // both sets are always visited
        boolean val = this.first.remove(item);
        return this.second.remove(item) || val;
    }

    public final boolean both() {
        return this.second.isEmpty() && this.first.isEmpty();
    }

    /**
     * true checks the primary set for emptiness, false the secondary.
     */
    public final boolean selected(boolean equals) {
        return (equals ? this.first : this.second).isEmpty();
    }

    public final boolean isNotAll() {
        return !both();
    }
}
