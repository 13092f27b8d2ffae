package com.calmevan.schedule.digital.invitefriends.occasions

import android.content.Context
import android.util.AttributeSet
import com.calmevan.schedule.core.invitefriends.occasions.OccasionView
import shared.OccasionResources

/**
 * Digital variant of [OccasionView].
 * @param context The context for this view.
 * @param attrs A collection of attributes, as found associated with a tag in an XML document.
 * Can be null when a view is inflated in code.
 * @param defStyleAttr An attribute in the current theme that contains a reference to a style resource
 * that supplies default values for the view. Can be 0 to not look for defaults.
 */
class OccasionViewDigital @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OccasionView(context, attrs, defStyleAttr) {

    /**
     * Only the layout resource differs from OccasionView; all constructor arguments pass straight
     * through, and the overloads let XML inflation and code both create it.
     */
    override fun layoutResId(): Int = OccasionResources.Layout.occasion_model
}
