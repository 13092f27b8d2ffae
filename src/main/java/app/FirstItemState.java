/*
 * Immutable holder that pairs a frame and a position with item models; the constructor sets all
 * three once.
 */
package app;

public final class FirstItemState {
    public final Frame frame;
    public final int position;
    public final ItemModels models;

    public FirstItemState(Frame frame, int position, ItemModels models) {
        this.frame = frame;
        this.position = position;
        this.models = models;
    }
}
