/*
 * Declares seven setter callbacks that receive float coordinates, sizes, a float array, an icon
 * with an int, and long values passed with delays and points.
 */
package o;

public interface CodelessLoggingEventListenerAutoLoggingOnClickListener {
    void setDelay(float f, long j);

    void setIcon(setCloseIconResource setcloseiconresource, int i);

    void setRect(float f, float f2, float f3, float f4);

    void setPointAt(float f, float f2, long j);

    void setValues(float[] fArr);

    void setRectWithMode(float f, float f2, float f3, float f4, int i);

    void setSize(float f, float f2);
}
