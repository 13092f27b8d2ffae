/*
 * Binds a ProteinBarModel onto a card with a title, an optional subtitle and optional leading and
 * trailing icons. Each view is found lazily through a delegate from the view finder. bind()
 * requires a non-empty title, shows optional parts only when the model supplies them, and routes
 * card clicks to the model's click action.
 */
package app

import android.widget.TextView
import androidx.cardview.widget.CardView
import com.raltabex.ui.TintableAppCompatImageView
import o.BaseViewDelegate
import o.showView

class ProteinBarView @InjectConstructor constructor() : BaseViewDelegate() {
    private val cardViewDelegate = getDelegatedViewFinder().bindView(
        R.id.cardview,
        CardView::class
    )
    private val cardView by cardViewDelegate

    private val titleDelegate = getDelegatedViewFinder().bindView(
        R.id.content_title,
        TextView::class
    )
    private val title by titleDelegate

    private val subtitleDelegate = getDelegatedViewFinder().bindView(
        R.id.content_subtitle,
        TextView::class
    )
    private val subtitle by subtitleDelegate

    private val leadingIconDelegate = getDelegatedViewFinder().bindView(
        R.id.leading_icon,
        TintableAppCompatImageView::class
    )
    private val leadingIcon by leadingIconDelegate

    private val trailingIconDelegate = getDelegatedViewFinder().bindView(
        R.id.trailing_icon,
        TintableAppCompatImageView::class
    )
    private val trailingIcon by trailingIconDelegate

    fun bind(model: ProteinBarModel) {
        // An empty title throws IllegalArgumentException before any view is changed.
        require(model.contentTitle().isNotEmpty()) {
            "Content title for ProteinBar cannot be empty."
        }

        title.text = model.contentTitle()

        // A null or empty subtitle leaves the view as it was, since bind never hides views that an
        // earlier bind showed.
        model.subtitle()?.takeIf { it.isNotEmpty() }?.let {
            subtitle.text = it
            subtitle.showView()
        }

        model.leadingIcon()?.let {
            with(leadingIcon) {
                setDrawableAndTint(it.drawableRes(), it.tint())
                showView()
            }
        }

        model.trailingIcon()?.let {
            with(trailingIcon) {
                setDrawableAndTint(it.drawableRes(), it.tint())
                showView()
            }
        }

        cardView.setOnClickListener {
            // The model's click action is fetched and invoked on each click, not when bind runs.
            model.clickAction()()
        }
    }
}
