/*
 * Exposes the empty-tags screen's explore and create buttons, looked up by view id, so a caller
 * can attach one click handler to each.
 */
package mytags

import o.ViewComponent
import android.view.View
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject as Injected

class EmptyMyTagsComponent @Injected constructor() : ViewComponent() {

    private val exploreButton: Button by viewFinder().find(R.id.empty_my_tags_explore_button, Button::class)

    private val createButton: Button by viewFinder().find(R.id.empty_my_tags_create_button, Button::class)

    /**
     * Each listener goes only to its own button, so swapping the two arguments swaps the buttons'
     * actions.
     */
    fun setClickListeners(
            exploreClickListener: View.OnClickListener,
            createClickListener: View.OnClickListener
    ) {
        exploreButton.setOnClickListener(exploreClickListener)
        createButton.setOnClickListener(createClickListener)
    }
}
