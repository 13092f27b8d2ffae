/*
 * Holds a float value with an optional attached data object and icon drawable, as a base for
 * concrete entry types.
 */
package app;

import android.graphics.drawable.Drawable;

public abstract class ValueEntry {
    private Drawable icon;
    private Object data;
    private float value;

    /**
     * Value is zeroed first and then overwritten, so new entry with 2.5f reports getValue() as
     * 2.5.
     */
    public ValueEntry(float f) {
        this.value = 0.0f;
        this.data = null;
        this.icon = null;
        this.value = f;
    }

    /**
     * Leaves value at 0 and data and icon null until the setters run.
     */
    public ValueEntry() {
        this.value = 0.0f;
        this.data = null;
        this.icon = null;
    }

    public void setValue(float f) {
        this.value = f;
    }

    public void setData(Object obj) {
        this.data = obj;
    }

    public float getValue() {
        return this.value;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public Object getData() {
        return this.data;
    }
}
