/*
 * Lifecycle observer that, when the activity is destroyed, uses reflection on InputMethodManager's
 * hidden fields to clear mNextServedView if the current served view is no longer attached to a
 * window. The field lookup runs at most once per process and its outcome is kept in static state
 * shared by all instances. The clearing is done while holding the lock of the object in mH.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodLeakGuard implements StateChangeObserver {
    private Activity activity;
    private static Field handlerField;
    // 0: not looked up yet, 1: fields available, 2: lookup failed
    private static int reflectionState;
    private static Field servedViewField;
    private static Field nextServedViewField;

    public InputMethodLeakGuard(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(StateOwner owner, StateTracker.Event event) {
        // Every other lifecycle event is ignored.
        if (event == StateTracker.Event.ON_DESTROY) {
            if (reflectionState == 0) {
                initReflection();
            }
            if (reflectionState == 1) {
                // "input_method" is the INPUT_METHOD_SERVICE name, resolved through the destroyed
                // activity's context.
                InputMethodManager imm = (InputMethodManager) this.activity.getSystemService("input_method");
                try {
                    Object lock = handlerField.get(imm);
                    // A null handler gives nothing to lock on, so nothing is cleared.
                    if (lock == null) {
                        return;
                    }
                    synchronized (lock) {
                        try {
                            View servedView = (View) servedViewField.get(imm);
                            if (servedView == null) {
                                return;
                            }
                            // An attached served view still belongs to a live window, so it is
                            // left untouched.
                            if (servedView.isAttachedToWindow()) {
                                return;
                            }
                            try {
                                // Clears only the pending next served view; mServedView itself is
                                // left as is.
                                nextServedViewField.set(imm, null);
                            } catch (IllegalAccessException unused) {
                                return;
                            }
                        } catch (IllegalAccessException e) {
                            return;
                        } catch (ClassCastException e2) {
                            return;
                        }
                    }
                    // Reached only when the served view was detached and the clear succeeded;
                    // every earlier exit returns before this call.
                    imm.isActive();
                } catch (IllegalAccessException e3) {
                }
            }
        }
    }

    /**
     * The state is set to 2 before the lookups, so a missing field leaves it at 2 and the lookup
     * is never retried. It becomes 1 only after all three fields are found and made accessible.
     */
    private static void initReflection() {
        try {
            reflectionState = 2;
            servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
            servedViewField.setAccessible(true);
            nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
            nextServedViewField.setAccessible(true);
            handlerField = InputMethodManager.class.getDeclaredField("mH");
            handlerField.setAccessible(true);
            reflectionState = 1;
        } catch (NoSuchFieldException ex) {
        }
    }
}
