/*
 * Looks up a Button through the delegated view finder by a devices resource id, and lets callers
 * attach or remove its click listener.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class EnableButtonHolder @Inject constructor() : DelegatedViewHolder() {
    private val enableButton by delegatedViewFinder.bindView(DevicesResources.id.available_devices_app_location_cta, Button::class)

    private fun findButton() = enableButton

    fun setClickListener(clickListener: View.OnClickListener) = findButton().setOnClickListener(clickListener)
    /**
     * Passing null drops whatever listener was set before.
     */
    fun clearClickListener() = findButton().setOnClickListener(null)
}
