/*
 * Static factory. An int is widened to double, and both entry points build the result through
 * InvisibleActionTrampolineActivity.cancel.cancel(double).
 */
package o;

public final class ActionTrampolineActivity {
    public static final InvisibleActionTrampolineActivity valueOf(int i) {
        return values(i);
    }

    public static final InvisibleActionTrampolineActivity values(double d) {
        return InvisibleActionTrampolineActivity.cancel.cancel(d);
    }
}
