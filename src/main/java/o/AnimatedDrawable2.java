/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package o;

public final class AnimatedDrawable2 {

    public static final long BuiltInFictitiousFunctionClassFactory() {
        return System.currentTimeMillis();
    }
}
