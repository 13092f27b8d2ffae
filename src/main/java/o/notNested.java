/*
 * Extends a node type into a container that keeps ordered child nodes and maintains their parent
 * links. addChild detaches a child from its previous parent before claiming it, removeChild resets
 * the child it drops, and reset and prepare carry work through the list. refreshChildren walks the
 * tree recursively, descending only into children that are themselves notNested.
 */
package o;

import java.util.ArrayList;

public class notNested extends AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release {
    public ArrayList<AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release> children = new ArrayList<>();

    public notNested() {
    }

    public notNested(int i, int i2) {
        super(i, i2);
    }

    @Override // o.AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release
    public void reset() {
        // Children are dropped from the list without being reset themselves, then the base node
        // resets.
        this.children.clear();
        super.reset();
    }

    public void addChild(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release child) {
        this.children.add(child);
        // The cast requires any existing parent to be a notNested. Because the add happens first,
        // re-adding a child already parented here appends a second entry, then removeChild drops
        // the first one and resets the child before it is reparented, leaving one entry.
        if (child.getParent() != null) {
            ((notNested) child.getParent()).removeChild(child);
        }
        child.setParent(this);
    }

    public void removeChild(AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release child) {
        // remove drops only the first matching entry and leaves the list unchanged if the child is
        // absent, but the child is reset either way.
        this.children.remove(child);
        child.reset();
    }

    public void refreshChildren() {
        ArrayList<AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release> arrayList = this.children;
        // children is public and not final, so it may have been replaced with null.
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release child = this.children.get(i);
            if (child instanceof notNested) {
                ((notNested) child).refreshChildren();
            }
        }
    }

    @Override // o.AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release
    public void prepare(withImproveMap map) {
        // The node prepares itself before its children, which are then prepared in list order with
        // the same map.
        super.prepare(map);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).prepare(map);
        }
    }

    public void clearChildren() {
        // Unlike reset, this empties the list without resetting the base node.
        this.children.clear();
    }

    public ArrayList<AvailableDevicesModalModule_ContributesFoundDeviceViewcore_release> getChildren() {
        return this.children;
    }
}
