/*
 * Mutable node with a fixed index and a reference to a shared group list. Its coordinates x and y,
 * which may be null because they are boxed Floats, and its start and end values can be replaced
 * through setters after construction. Selection is not a flag stored on the node: isSelected
 * checks whether the node is currently a member of the group list.
 */
package o;

final class Node implements AvailableDevicesDeviceLocationView {
    private final int index;
    private final java.util.List<Node> group;
    private Float x;
    private Float y;
    private KotshiDisplayOptionsJsonAdapter start;
    private KotshiDisplayOptionsJsonAdapter end;

    /**
     * The list reference is stored as given, so adding this node to the list or removing it
     * elsewhere changes what isSelected reports.
     */
    public Node(int i, java.util.List<Node> list, Float f, Float f2, KotshiDisplayOptionsJsonAdapter lang, KotshiDisplayOptionsJsonAdapter lang2) {
        this.index = i;
        this.group = list;
        this.x = f;
        this.y = f2;
        this.start = lang;
        this.end = lang2;
    }

    public final Float getX() {
        return this.x;
    }

    public final Float getY() {
        return this.y;
    }

    public final KotshiDisplayOptionsJsonAdapter getStart() {
        return this.start;
    }

    public final KotshiDisplayOptionsJsonAdapter getEnd() {
        return this.end;
    }

    /**
     * Node does not override equals, so contains uses Object.equals. It matches only this exact
     * instance, not another node with the same index or coordinates.
     */
    @Override
    public boolean isSelected() {
        return this.group.contains(this);
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setX(Float f) {
        this.x = f;
    }

    public final void setY(Float f) {
        this.y = f;
    }

    public final void setStart(KotshiDisplayOptionsJsonAdapter lang) {
        this.start = lang;
    }

    public final void setEnd(KotshiDisplayOptionsJsonAdapter lang) {
        this.end = lang;
    }
}
