/*
 * Holds a tint colour list and a PorterDuff blend mode, each paired with a flag that records
 * whether it was set. reset() puts all four fields back to null and false.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class KProperty0ImpldelegateValue1 {
    public boolean hasTintList;
    public boolean hasTintMode;
    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;

    void reset() {
        this.tintList = null;
        this.hasTintList = false;
        this.tintMode = null;
        this.hasTintMode = false;
    }
}
