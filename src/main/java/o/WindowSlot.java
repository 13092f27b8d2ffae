/*
 * Immutable triple of an element, an index and a container, all set once in the constructor.
 */
package o;

public final class WindowSlot {
    public final SlotElement first;
    public final int index;
    public final WindowContainer last;

    public WindowSlot(SlotElement element, int n, WindowContainer windowContainer) {
        this.first = element;
        this.index = n;
        this.last = windowContainer;
    }
}
