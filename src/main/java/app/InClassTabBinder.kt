/*
 * View binder for an in-class tab that resolves a permission set and a root text view but binds no
 * data.
 */
package app

import android.widget.TextView

internal class InClassTabBinder @Injected constructor(
    permissionSetProvider: InstanceProvider<PermissionSet>
) : ViewBinder() {

    /**
     * The provider is read once, at construction.
     */
    private val permissionSet = permissionSetProvider.get()
    private val rootTextView by getRootHolder().bindView(
        InClassResources.id.inclass_tab_here_new_root,
        TextView::class
    )

    override fun onBind(
        holder: BindingHolder,
        deletion: BindingModel
    ) {
        // Nothing to bind.
    }
}
