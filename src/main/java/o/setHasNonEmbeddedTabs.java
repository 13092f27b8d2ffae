/*
 * Mutable holder of three ints. The constructor sets all three together, and each can then be read
 * or replaced on its own through its getter and setter, with no checks on the values.
 */
package o;

final class setHasNonEmbeddedTabs {
    private int first;
    private int second;
    private int third;

    public setHasNonEmbeddedTabs(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void setFirst(int value) {
        this.first = value;
    }

    public final int getFirst() {
        return this.first;
    }

    public final void setSecond(int value) {
        this.second = value;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getThird() {
        return this.third;
    }

    public final void setThird(int value) {
        this.third = value;
    }
}
