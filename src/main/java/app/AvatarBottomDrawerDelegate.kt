/*
 * Runs a bottom drawer on top of BaseDrawerDelegate, showing a title, a subtitle, an optional
 * avatar image and a done button. The views come from delegatedViewFinder bindings. Once they are
 * bound, focus links are set between the content and the action button. setDoneAction saves its
 * label so updateState can apply it again.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.button.Button
import kotlin.jvm.functions.Function0
import o.BoundViews

internal class AvatarBottomDrawerDelegate @InjectConstructor constructor(
    host: DrawerDelegateHost,
    private val featureChecker: FeatureChecker
) : BaseDrawerDelegate(host) {
    private val titleDelegate = delegatedViewFinder.bindView(R.id.bottom_drawer_title, TextView::class)
    private val subtitleDelegate = delegatedViewFinder.bindView(R.id.bottom_drawer_subtitle, TextView::class)
    private val doneButtonDelegate = delegatedViewFinder.bindView(R.id.bottom_drawer_done_button, Button::class)
    private val avatarImageViewDelegate = delegatedViewFinder.bindView(R.id.bottom_drawer_avatar_image, SimpleDraweeView::class)
    private val title by titleDelegate
    private val subtitle by subtitleDelegate
    private val doneButton by doneButtonDelegate
    private val avatarImageView by avatarImageViewDelegate
    /**
     * Because this is lazy, the loader is built on the first setContent call and reused after
     * that, so avatarImageView must already be bound by then.
     */
    private val resolver: DraweeImageLoader by lazy {
        createImageLoader(avatarImageView)
    }

    override fun onViewsBound(views: BoundViews) {
        super.onViewsBound(views)
        // This runs after super.onViewsBound, so the bound views exist when focus is wired.
        setUpFocusOrder()
    }

    fun setContent(titleText: String, subtitleText: String, avatarUrl: String?) {
        title.text = titleText
        subtitle.text = subtitleText
        // A null URL also touches resolver, so the loader gets created here even though it is only
        // cleared.
        if (avatarUrl != null) {
            showView(avatarImageView)
            resolver.load(avatarUrl)
        } else {
            hideView(avatarImageView)
            resolver.clear()
        }
    }

    private fun setUpFocusOrder() {
        // Focus moves down from the content to the action button, and the button's next focus
        // points back to the content's last focusable view.
        contentView().setNextFocusDownId(actionButton().id)
        actionButton().setNextFocusIds(contentView().lastFocusableId())
    }

    /**
     * This holds R.string.done until setDoneAction is first called.
     */
    private var doneTextRes: Int = R.string.done

    override fun setDoneAction(textRes: Int, onClick: Function0<Unit>) {
        super.setDoneAction(textRes, onClick)
        doneTextRes = textRes
        doneButton.run {
            setText(textRes)
            setOnClickListener { onClick() }
        }
    }

    override fun updateState(active: Boolean) {
        super.updateState(active)
        // When the feature is on, the base action button is replaced by the done button.
        if (featureChecker.isEnabled(Features.drawerDoneButton)) {
            hideView(actionButton())
            // Each update while the feature is on applies the label last set through setDoneAction,
            // or R.string.done if none was set.
            doneButton.setText(doneTextRes)
            showView(doneButton)
        }
    }
}
