/*
 * Converts between Android's ColorSpace and OnDemandAllocatingPoolKt in both directions by
 * forwarding to the shared isJoinable.INSTANCE. Both methods declare checked reflection exceptions
 * that callers must catch or rethrow.
 */
package o;

import android.graphics.ColorSpace;
import java.lang.reflect.InvocationTargetException;

public final class createTable {
    public static final ColorSpace toColorSpace(OnDemandAllocatingPoolKt colorSpace) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return isJoinable.INSTANCE.xb_(colorSpace);
    }

    public static final OnDemandAllocatingPoolKt fromColorSpace(ColorSpace colorSpace) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return isJoinable.INSTANCE.xc_(colorSpace);
    }
}
