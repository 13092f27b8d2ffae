package app;

/**
 * A reusable float buffer that a chart renderer fills from a data source (BarRenderer writes four
 * floats per rectangle). index counts the floats written; reset() starts over at the front.
 * phaseX and phaseY are the animation phases the filled values are scaled by.
 */
public abstract class ChartBuffer<T> {

    /** the buffer that holds the filled values */
    public final float[] buffer;

    /** the position of the next value to write */
    protected int index = 0;

    /** animation phase on the x-axis */
    protected float phaseX = 1f;

    /** animation phase on the y-axis */
    protected float phaseY = 1f;

    public ChartBuffer(int size) {
        buffer = new float[size];
    }

    /** Fills the buffer from the given data. */
    public abstract void draw(T data);

    /** Sets the write position back to the start of the buffer. */
    public void reset() {
        index = 0;
    }
}
