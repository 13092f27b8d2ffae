/*
 * Shows a CreateTagState on the create-tag item's title, subtitle, check mark and button. The
 * views are bound lazily through the base delegate's view finder, so bind should run only once
 * that finder has a view. A successful load shows either the check mark or a clickable create
 * button.
 */
package o

import o.LoadedValue as LoadState
import app.ResourceProvider as StringProvider
import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import javax.inject.Inject

internal class CreateTagViewDelegate @Inject constructor(private val stringProvider: StringProvider) : BaseViewDelegate() {
    private val title by getDelegatedViewFinder().bindView(R.id.create_tag_item_title, TextView::class)

    private val createTagButton by getDelegatedViewFinder().bindView(R.id.create_tag_button_button, Button::class)

    private val subTitle by getDelegatedViewFinder().bindView(R.id.create_tag_item_sub_title, TextView::class)

    private val createdCheckMark by getDelegatedViewFinder().bindView(R.id.create_tag_check_mark, View::class)

    fun bind(state: CreateTagState) {
        with(state.loadState) {
            // In any other load state, the title, button text and check mark keep whatever an
            // earlier bind set, and only the click listener is removed.
            if (this is LoadState.Success) {
                title.text = data.name
                if (data.isCreated) {
                    createdCheckMark.showView()
                    createTagButton.text = ""
                    // Removing the listener means an already created tag's button does nothing
                    // when tapped.
                    createTagButton.setOnClickListener(null)
                } else {
                    createTagButton.text = stringProvider.getString(R.string.search_create_tag)
                    createdCheckMark.hideView()
                    createTagButton.setOnClickListener { state.onCreateTagClick(data) }
                }
            } else {
                createTagButton.setOnClickListener(null)
            }
            subTitle.text = stringProvider.getString(R.string.create_tag_subtitle)
            // The loading indicator tracks the load state separately from the branches above, so
            // it can spin while the listener is detached.
            createTagButton.setLoading(LoadStateUtils.isLoading(this))
        }
    }
}
