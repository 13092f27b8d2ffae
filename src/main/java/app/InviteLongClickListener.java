/*
 * Routes an Android long click on an invite row to InviteItemActions.onInviteLongClick, passing
 * the stored callback, the stored item and the pressed view.
 */
package app;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class InviteLongClickListener implements View.OnLongClickListener
{
    private static int counter;
    private static int baseCounter;
    public final Function2 function;
    public final InviteItems.Group.Item properties;

    static {
        baseCounter = 0;
        counter = 1;
    }

    /**
     * The returned boolean is the answer from InviteItemActions; under the
     * View.OnLongClickListener contract, true tells Android the long click was consumed.
     */
    @Override
    public final boolean onLongClick(final View view) {
        final int n = 2 % 2;
        final int baseCounter = InviteLongClickListener.baseCounter;
        final int n2 = baseCounter + 61;
        InviteLongClickListener.counter = n2 % 128;
        final int n3 = n2 % 2;
        final Function2 function = this.function;
        if (n3 == 0) {
            InviteItemActions.onInviteLongClick(function, this.properties, view);
            throw null;
        }
        return InviteItemActions.onInviteLongClick(function, this.properties, view);
    }

    /**
     * Both values are kept as given in public final fields, so a listener stays bound to one
     * callback and one item for its lifetime.
     */
    public InviteLongClickListener(final Function2 function, final InviteItems.Group.Item properties) {
        this.function = function;
        this.properties = properties;
    }
}
