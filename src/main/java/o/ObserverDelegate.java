/*
 * Implements the four ActionHandler callbacks by passing this instance, the target, the string and
 * the bundle to static ActionHandlerDefaults methods, returning their results unchanged.
 */
package o;

import android.os.Bundle;

// Forwards every callback to the shared default implementations.
public class ObserverDelegate implements ActionHandler {
    @Override // o.ActionHandler
    public boolean handleAction(ActionTarget target, String str, Bundle bundle) {
        // The class is not final, so a subclass can override one callback while the others keep
        // delegating.
        return ActionHandlerDefaults.handleAction(this, target, str, bundle);
    }

    @Override // o.ActionHandler
    public boolean canHandleAction(ActionTarget target, String str, Bundle bundle) {
        return ActionHandlerDefaults.canHandleAction(this, target, str, bundle);
    }

    @Override // o.ActionHandler
    public void onActionHandled(ActionTarget target, String str, Bundle bundle) {
        ActionHandlerDefaults.onActionHandled(this, target, str, bundle);
    }

    @Override // o.ActionHandler
    public boolean interceptAction(ActionTarget target, String str, Bundle bundle) {
        return ActionHandlerDefaults.interceptAction(this, target, str, bundle);
    }
}
