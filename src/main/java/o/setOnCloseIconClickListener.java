/*
 * Reads a point for trimMargindefault: the interface method forwards to evaluatePoint, which
 * passes the reader and float straight to OfflineRegionStatusCallback.parsePoint.
 */
package o;

import android.graphics.PointF;
import java.io.IOException;

public class setOnCloseIconClickListener implements trimMargindefault {
    /**
     * Single shared instance; the private constructor keeps others from being made.
     */
    public static final setOnCloseIconClickListener INSTANCE = new setOnCloseIconClickListener();

    private setOnCloseIconClickListener() {
    }

    public PointF evaluatePoint(withoutAllowSetters jsonReader, float f) throws IOException {
        return OfflineRegionStatusCallback.parsePoint(jsonReader, f);
    }

    @Override // o.trimMargindefault
    public Object BuiltInFictitiousFunctionClassFactory(withoutAllowSetters jsonReader, float f) throws IOException {
        return evaluatePoint(jsonReader, f);
    }
}
