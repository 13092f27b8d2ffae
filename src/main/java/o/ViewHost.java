/*
 * Adds indexed access, item listing, value setting and an unmodifiable view to ValueList.
 */
package o;

public interface ViewHost extends ValueList {
    Object getItem(int i);

    java.util.List<?> items();

    void setValues(ValueChunk values);

    ViewHost unmodifiableView();
}
