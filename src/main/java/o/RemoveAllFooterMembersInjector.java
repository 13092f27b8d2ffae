/*
 * Injects a RemoveAllFooter's members: the static injectDelegate assigns the given FooterDelegate
 * to the footer's delegate field and steps the shared counters.
 */
package o;

import com.calmevan.stackedclasses.digital.view.removeall.RemoveAllFooter;

public final class RemoveAllFooterMembersInjector implements InstanceInjector<RemoveAllFooter> {
    // Counters behind the opaque control-flow checks.
    private static int flowState = 0;
    private static int flowStep = 1;

    public static void injectDelegate(RemoveAllFooter removeAllFooter, FooterDelegate delegate) {
        int i = 2 % 2;
        int i1 = flowState + 1;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        // The field is written before the counter checks; a null footer fails here with
        // NullPointerException.
        removeAllFooter.delegate = delegate;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = flowStep + 65;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }
}
