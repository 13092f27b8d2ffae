package app;

import o.getErrorThrowable;
import o.setRotations;

public final class SizeDefaults {
    public static float defaultSize(setRotations.setIconSize size) {
        return getErrorThrowable.BuiltInFictitiousFunctionClassFactory(0);
    }
}
