/*
 * Accepts every action; handling one launches the target from TargetProvider's shared instance.
 */
package app

import android.content.Context

internal object ModuleLifecycleListener : ActionHandler() {
    override fun canHandle(action: Action) = true

    override fun handle(context: Context, action: Action) {
        Launcher.launch(TargetProvider.getInstance().getTarget())
    }

}
