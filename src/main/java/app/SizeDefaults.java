/*
 * Ignores the size argument and always returns Dp.BuiltInFictitiousFunctionClassFactory(0).
 */
package app;

import o.Dp;
import o.setRotations;

public final class SizeDefaults {
    public static float defaultSize(setRotations.setIconSize size) {
        return Dp.BuiltInFictitiousFunctionClassFactory(0);
    }
}
