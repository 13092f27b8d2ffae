/*
 * A mutable holder of three int values. Each value is read and replaced on its own through a
 * getter and a setter, and nothing validates the values or ties them together.
 */
package o;

final class IntTriple {
    private int first;
    private int second;
    private int third;

    /**
     * Stores the values in the order given. No range check is made, so any int, negative ones
     * included, is kept as is.
     */
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void setFirst(int first) {
        this.first = first;
    }

    public final void setSecond(int second) {
        this.second = second;
    }

    public final void setThird(int third) {
        this.third = third;
    }

    public final int getFirst() {
        return this.first;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getThird() {
        return this.third;
    }
}
