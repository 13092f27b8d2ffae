/*
 * Holds three ints and a ModelPayload subtype payload, all final and set only by the constructor,
 * with no accessors.
 */
package o;

public final class ModelSource<U extends ModelPayload> {
    private final int first;
    private final int second;
    private final int third;
    private final U payload;

    public ModelSource(int first, int second, int third, U payload) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.payload = payload;
    }
}
