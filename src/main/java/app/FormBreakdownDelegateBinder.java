/*
 * Assigns the given delegate straight to the view's field, and is static so callers need no binder
 * instance.
 */
package app;

import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownView;

public final class FormBreakdownDelegateBinder implements MembersBinder<FormBreakdownView>
{
    public static void bindDelegate(final FormBreakdownView formBreakdownView, final FormBreakdownDelegate delegate) {
        formBreakdownView.delegate = delegate;
    }
}
