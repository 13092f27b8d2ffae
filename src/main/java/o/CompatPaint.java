/*
 * A Paint whose extra constructors can install a PorterDuff transfer mode and whose setAlpha
 * clamps to 0–255, writing alpha into the colour's top byte below API 30; text locale changes are
 * ignored.
 */
package o;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int i) {
        super(i);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public void setAlpha(int i) {
        if (Build.VERSION.SDK_INT < 30) {
            // E.g. i = 300 clamps to 255, shifts to 0xFF000000 and is ORed with the low 24 RGB
            // bits of the current colour, so only alpha is replaced.
            setColor((androidx.core.math.MathUtils.clamp(i, 0, 255) << 24) | (getColor() & 16777215));
        } else {
            super.setAlpha(androidx.core.math.MathUtils.clamp(i, 0, 255));
        }
    }

    @Override // android.graphics.Paint
    public void setTextLocales(LocaleList localeList) {
    }
}
