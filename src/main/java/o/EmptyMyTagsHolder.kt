/*
 * View holder for an empty tags list that binds its explore and create buttons through the
 * delegated view finder and lets the caller attach a click listener to each.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class EmptyMyTagsHolder @InjectableConstructor constructor() : BaseViewHolder() {

    private val exploreButton: Button by
    getDelegatedViewFinder().bindView(TagsR.id.empty_my_tags_explore_button, Button::class)

    private val createButton: Button by
    getDelegatedViewFinder().bindView(TagsR.id.empty_my_tags_create_button, Button::class)

    /**
     * Each call replaces any listener previously set on either button.
     */
    fun setClickListeners(exploreListener: View.OnClickListener, createListener: View.OnClickListener) {
        exploreButton.setOnClickListener(exploreListener)
        createButton.setOnClickListener(createListener)
    }
}
