/*
 * Binds the intro card's views: the base holder's delegatedViewFinder supplies each view, and
 * onViewsBound fills both texts from the resolver. Callers attach click handling separately
 * through setButtonListeners.
 */
package o

import android.view.View
import app.ResourceProvider as TextResolver
import o.BoundViews as BindingScope
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button

class IntroCardHolder @InjectConstructor constructor(private val resolver: TextResolver) : BaseViewHolder() {
    private val title: TextView by delegatedViewFinder.findView(R.id.intro_card_title, TextView::class)
    private val subtitle: TextView by delegatedViewFinder.findView(R.id.intro_card_subtitle, TextView::class)
    private val learnMoreButton: Button by delegatedViewFinder.findView(R.id.learn_more_button, Button::class)
    private val closeButton: ImageView by delegatedViewFinder.findView(R.id.intro_card_close_x, ImageView::class)

    /**
     * The base binding runs first, then both texts are set again on every bind.
     */
    override fun onViewsBound(scope: BindingScope) {
        super.onViewsBound(scope)
        title.text = resolver.getString(R.string.circuits_browse_intro_title_text)
        subtitle.text = resolver.getString(R.string.circuits_browse_intro_subtitle_text)
    }

    /**
     * A null listener is passed on to setOnClickListener, so that view ends up with no click
     * handler.
     */
    fun setButtonListeners(closeListener: View.OnClickListener?, learnMoreListener: View.OnClickListener?) {
        closeButton.setOnClickListener(closeListener)
        learnMoreButton.setOnClickListener(learnMoreListener)
    }
}
