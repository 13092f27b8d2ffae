/*
 * Keeps a growable list of member widgets used to gather layout dependents and to find the first
 * group value any member already carries. add places members into an array that doubles when full.
 * copy rebuilds the list through a widget-to-widget map, so members must already be mapped.
 * collectTargets and findFirstValue scan only the first size entries.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class AnchorGroup extends Widget implements Helper {
    /**
     * Count of live entries in anchors. Slots at or past this index are not read by any method
     * here.
     */
    public int size = 0;
    public Widget[] anchors = new Widget[4];

    public AnchorGroup() {
    }

    @Override
    public void add(Widget anchor) {
        // Self and null are ignored, so copy quietly drops any member whose counterpart is missing
        // from the map.
        if (anchor == this || anchor == null) {
            return;
        }
        // The array doubles when full, so the fifth add grows it from 4 to 8 slots.
        if (this.size + 1 > this.anchors.length) {
            this.anchors = Arrays.copyOf(this.anchors, this.anchors.length * 2);
        }
        this.anchors[this.size] = anchor;
        this.size++;
    }

    @Override
    public void updateConstraints(WidgetContainer container) {
    }

    @Override
    public void removeAll() {
        this.size = 0;
        Arrays.fill(this.anchors, null);
    }

    @Override
    public void copy(Widget layout, HashMap<Widget, Widget> hashMap) {
        super.copy(layout, hashMap);
        AnchorGroup atom = (AnchorGroup) layout;
        // Size is reset first so the copied members replace the current ones instead of being
        // appended to them.
        this.size = 0;
        for (int i = 0; i < atom.size; i++) {
            add(hashMap.get(atom.anchors[i]));
        }
    }

    /**
     * Registers every member with the listener before searching, so all members are in the
     * listener when any member's dependents are walked. The value i is passed through unchanged.
     */
    public void collectTargets(ArrayList<DetachListener> arrayList, int i, DetachListener detachListener) {
        int i2 = 0;
        for (int i3 = 0; i3 < this.size; i3++) {
            detachListener.add(this.anchors[i3]);
        }
        while (true) {
            int i4 = i2;
            if (i4 < this.size) {
                Grouping.findDependents(this.anchors[i4], i, arrayList, detachListener);
                i2 = i4 + 1;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the first value that is not -1, in member order: horizontalGroup for orientation 0,
     * verticalGroup for orientation 1. Any other orientation, or no match, gives -1.
     */
    public int findFirstValue(int orientation) {
        for (int i = 0; i < this.size; i++) {
            Widget atom = this.anchors[i];
            if (orientation == 0 && atom.horizontalGroup != -1) {
                return atom.horizontalGroup;
            }
            if (orientation == 1 && atom.verticalGroup != -1) {
                return atom.verticalGroup;
            }
        }
        return -1;
    }
}
