/*
 * Fills a learn-more layout with a title and body resolved from string resources, and wires its
 * got-it button to a callback from the caller. The views are bound from rootHolder by id.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class LearnMoreView @Inject constructor(private val stringResolver: StringResolver) : BaseViewDelegate() {
    private val title: TextView by rootHolder.view(R.id.learn_more_title, TextView::class)
    private val content: TextView by rootHolder.view(R.id.learn_more_content, TextView::class)
    private val gotItButton: Button by rootHolder.view(R.id.learn_more_got_it_button, Button::class)

    fun setContent(
        titleRes: Int,
        contentRes: Int,
        onClickListener: () -> Unit
    ) {
        title.text = stringResolver.resolve(titleRes)
        content.text = stringResolver.resolve(contentRes)
        // Each call replaces the previous listener, and a click runs only the callback that was
        // passed in.
        gotItButton.setOnClickListener { view -> onGotItClicked(onClickListener, view) }
    }

    private fun onGotItClicked(onClickListener: () -> Unit, view: View) {
        onClickListener()
    }
}
