/*
 * Two static stubs that ignore their arguments: one returns 0 and the other has an empty body.
 */
package o;

public final class FrameStateHelper {
    public static int setIconSize(FrameState.findIgnoreUnknownProperties findignoreunknownproperties) {
        return 0;
    }

    public static void BuiltInFictitiousFunctionClassFactory(FrameState.findIgnoreUnknownProperties findignoreunknownproperties, int i, long j) {
    }
}
