package app;

/**
 * Turns each entry into rectangles in the inherited buffer, four floats per rectangle: left, top,
 * right, bottom. A plain bar adds one rectangle; a stacked bar adds one per stack value.
 */
public class BarRenderer extends ChartBuffer<BarDataSource>
{

    protected int mode = 0;

    /**
     * should the bar draw be inverted?
     */
    protected boolean inverted = false;

    /**
     * stacked mode
     */
    protected boolean stacked;

    /**
     * the width of each bar
     */
    protected float width = 1f;


    /**
     * the number of bars
     */
    protected int barCount;

    /**
     * @param size the size of the buffer to be used (4 values per bar)
     */
    public BarRenderer(int size, int barCount, boolean stacked)
    {
        // size must cover four floats for every rectangle written, including every stack segment.
        super(size);
        this.barCount = barCount;
        this.stacked = stacked;
    }

    /**
     * Advances index by four. A full buffer throws ArrayIndexOutOfBoundsException.
     */
    protected void addRect(float left, float top, float right, float bottom)
    {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void draw(BarDataSource dataSet)
    {

        // Only entries below entryCount * phaseX are drawn: with 10 entries and phaseX 0.5, bars 0
        // to 4.
        float entryCount = dataSet.getEntryCount();
        float phaseX = this.phaseX;
        float barWidthHalf = this.width / 2.0f;

        // fill the buffer with the bar rectangles
        for (int bar = 0; bar < entryCount * phaseX; bar++) {

            BarValue e = dataSet.getEntryForIndex(bar);

            // Missing entries add no rectangle, so the buffer can hold fewer rectangles than
            // entries.
            if (e == null) {
                continue;
            }

            float x = e.getX();
            float y = e.getY();
            float[] vals = e.getYVals();

            if (!stacked || vals == null) {

                float top, bottom;

                // regular bars
                if (inverted) {
                    // Each rect spans from 0 to y. With inverted, top and bottom trade places: y =
                    // 3 gives top 0 and bottom 3.
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                addRect(x - barWidthHalf, top, x + barWidthHalf, bottom);

            } else {

                float posY = 0f;
                // Negative segments start at minus the negative sum and climb toward zero by each
                // magnitude. If the sum is 4, values -1 then -3 give -4..-3 and -3..0.
                float negY = -e.getNegativeSum();

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];
                    float start, end;

                    // A zero value while either running total is still zero adds a zero-height
                    // rect at 0. This keeps one rect per stack value.
                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // a zero value adds an empty bar
                        start = value;
                        end = value;
                    } else if (value >= 0.0f) {
                        start = posY;
                        end = posY + value;
                        posY += value;
                    } else {
                        start = negY;
                        end = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    // Both edges are scaled by phaseY below, since a segment need not touch zero.
                    float top, bottom;
                    if (inverted) {
                        bottom = start >= end ? start : end;
                        top = start <= end ? start : end;
                    } else {
                        top = start >= end ? start : end;
                        bottom = start <= end ? start : end;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    bottom *= phaseY;

                    addRect(x - barWidthHalf, top, x + barWidthHalf, bottom);
                }
            }
        }

        reset();
    }

    public void setInverted(boolean inverted)
    {
        this.inverted = inverted;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    /**
     * Sets the width used for each bar.
     */
    public void setWidth(float width)
    {
        this.width = width;
    }

}
