/*
 * Contract for a chart data set of entries of type T. It covers styling (colors, line and form
 * sizes, dash effect, typeface, formatters), finding entries by index, by x/y position or by x
 * value, the x and y bounds, and the visibility and drawing flags a renderer reads.
 */
package app;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

public interface EntryDataSet<T extends Entry> {
    void calcMinMax(float x, float y);

    void calcMinMaxY();

    int getColorAt(int index);

    int getTextColorAt(int index);

    int getColorCount();

    int getColorOf(T entry);

    List<Integer> getColors();

    DashPathEffect getDashPathEffect();

    DataSet getDataSet();

    T getEntryAt(int index);

    T getEntryByDistance(float x, float y, EntryLookup.Mode mode);

    T getEntryForXY(float x, float y);

    /**
     * Lookup by index returns ChartEntry rather than T, as do getEntries() and getLastEntry(),
     * unlike the position-based lookups above.
     */
    ChartEntry getEntryForIndex(int index);
    public List<T> getEntriesForXValue(float xValue);

    List<ChartEntry> getEntries();

    ChartEntry getLastEntry();

    String getLabel();

    float getLineWidth();

    FormStyle.Mode getMode();

    float getFormSize();

    float getFormLineWidth();

    ValueFormatter getFormatter();

    Fill.Formatter getFillFormatter();

    int getFillColor();

    boolean isVisible();

    boolean isDrawValues();

    boolean isHighlightEnabled();

    float getValueTextSize();

    Typeface getTypeface();

    boolean isDashedLine();

    float getXMax();

    float getYMax();

    float getYMin();

    void setDataSet(DataSet dataSet);

    boolean isDrawFilled();
}
