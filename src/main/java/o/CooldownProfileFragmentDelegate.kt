/*
 * Renders the cooldown profile screen from a presenter's state and sends the user's taps back to
 * that presenter. The screen shows one of three states: a personalized card for a user, a generic
 * card, or an error panel with a retry button. In onViewCreated, the presenter's UI state,
 * watch-request and share-request flows are collected in the lifecycle owner's scope, and click
 * listeners are attached. Each state emission resets panel visibility first, so the latest
 * emission decides what is shown.
 */
package o

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.User
import com.calmevan.profile.screen.cooldown.CooldownShareBottomSheet
import com.calmevan.profile.screen.cooldown.WatchCooldownFragment
import shared.AnalyticsTracker

class CooldownProfileFragmentDelegate @InjectConstructor constructor(
    provider: InstanceProvider<CooldownPresenter>,
    private val textResolver: StringResolver,
    private val activity: FragmentActivity,
    private val analytics: AnalyticsTracker
) : BaseCooldownDelegate() {
    /**
     * Fetched once when the delegate is built, so every collector and click listener below talks
     * to the same presenter instance.
     */
    private val presenter: CooldownPresenter = provider.get()
    /**
     * These views are read through delegates from viewBinder(), and the shown code only touches
     * them from onViewCreated onward.
     */
    private val cooldownMotivationText by viewBinder().bindView(R.id.cooldown_motivation_text, TextView::class)
    private val cooldownProfilePic by viewBinder().bindView(R.id.cooldown_thumbnail_profile_pic, SimpleDraweeView::class)
    private val cooldownThumbnailUsername by viewBinder().bindView(R.id.cooldown_thumbnail_username, TextView::class)
    private val cooldownYearInReview by viewBinder().bindView(R.id.cooldown_year_in_review, TextView::class)
    private val cooldownExplanation by viewBinder().bindView(R.id.cooldown_explanation, TextView::class)
    private val shareButton by viewBinder().bindView(R.id.share_button_cooldown_profile, Button::class)
    private val cooldownThumbnail by viewBinder().bindView(R.id.cooldown_video_thumbnail_image_view_card, MaterialCardView::class)
    private val watchHiglightsButton by viewBinder().bindView(R.id.cooldown_highlights_label_text, TextView::class)
    private val cooldownContents by viewBinder().bindView(R.id.cooldown_layout_contents, ScrollView::class)
    private val coolDownErrorMessage by viewBinder().bindView(R.id.cooldown_error, ConstraintLayout::class)

    override fun onViewCreated(host: DelegateHost, lifecycleOwner: ScopeOwner) {
        super.onViewCreated(host, lifecycleOwner)
        // The retry button and its text are looked up inside the error layout rather than bound.
        // The text is set once here, and no state changes it afterwards.
        val connectionErrorButton: Button = coolDownErrorMessage.findViewById(R.id.cooldown_list_error_item_button)
        val connectionErrorText: TextView = coolDownErrorMessage.findViewById(R.id.cooldown_list_error_item_text)
        connectionErrorText.text = textResolver.getText(R.string.cooldown_share_error)
        with(presenter) {
            uiState().collectIn(scopeOf(lifecycleOwner)) {
                // Restoring contents and hiding the error on every emission lets a later
                // PERSONALIZED or GENERIC state, such as one after a retry, undo an earlier ERROR.
                coolDownErrorMessage.visibility = View.GONE
                cooldownContents.visibility = View.VISIBLE
                when(it.kind){
                    // showPersonalized and showGeneric each set the motivation visibility,
                    // username visibility, explanation, heading and avatar. Switching between the
                    // two states therefore leaves none of those showing stale values.
                    CooldownState.PERSONALIZED -> showPersonalized(it.user)
                    CooldownState.GENERIC -> showGeneric()
                    CooldownState.ERROR -> {
                        coolDownErrorMessage.visibility = View.VISIBLE
                        cooldownContents.visibility = View.GONE
                    }
                }
            }
        }
        // The video asked for opens over the activity, once (app.CooldownNavigator.showWatchCooldown).
        presenter.watchRequests().collectIn(scopeOf(lifecycleOwner)) { url ->
            if (activity.supportFragmentManager.findFragmentByTag(WatchCooldownFragment.TAG) == null) {
                // The tag lookup drops a request that arrives while a watch dialog with this tag
                // is still attached, so repeated taps do not stack dialogs.
                WatchCooldownFragment.newInstance(url).show(activity.supportFragmentManager, WatchCooldownFragment.TAG)
            }
        }
        // The share sheet opens over the activity, once (app.CooldownNavigator.showShareSheet).
        presenter.shareRequests().collectIn(scopeOf(lifecycleOwner)) { source ->
            if (activity.supportFragmentManager.findFragmentByTag(CooldownShareBottomSheet.TAG) == null) {
                val title = textResolver.getText(R.string.share_cooldown_sharesheet_title).toString()
                // The title is resolved to a String before it is handed over. The year is a
                // constant taken from another class, not from this delegate's state.
                CooldownShareBottomSheet.newInstance(source, common.CooldownProfileViewModel.YEAR, title)
                    .show(activity.supportFragmentManager, CooldownShareBottomSheet.TAG)
            }
        }
        shareButton.setOnClickListener { presenter.onShareTap() }
        cooldownThumbnail.setOnClickListener { presenter.onProfileTap() }
        watchHiglightsButton.setOnClickListener { presenter.onHighlightsTap() }
        connectionErrorButton.setOnClickListener { presenter.onRetryTap() }
        // This runs on every onViewCreated call, so a recreated view sends the analytics event
        // again for the same intent.
        trackAnalyticsSource()
    }

    private fun showPersonalized(user: User) {
        cooldownExplanation.text = textResolver.getText(R.string.cooldown_profile_personalized_description)
        cooldownYearInReview.text = textResolver.getText(R.string.cooldown_my_2022_year_in_review)
        cooldownMotivationText.visibility = View.GONE
        cooldownThumbnailUsername.visibility = View.VISIBLE
        // The avatar is loaded from the user's image URL, while the generic state swaps in a local
        // drawable instead.
        cooldownProfilePic.setImageURI(user.imageUrl)
        cooldownThumbnailUsername.text = textResolver.getText(R.string.cooldown_at_username, user.username)
    }

    private fun showGeneric() {
        cooldownExplanation.text = textResolver.getText(R.string.cooldown_not_enough_data)
        cooldownYearInReview.text = textResolver.getText(R.string.cooldown_pelotons_2022_year_in_review)
        cooldownMotivationText.visibility = View.VISIBLE
        cooldownMotivationText.text = textResolver.getText(R.string.cooldown_keep_showing_up)
        cooldownProfilePic.setActualImageResource(R.drawable.cooldown_generic_avatar)
        cooldownThumbnailUsername.visibility = View.GONE
    }
    private fun trackAnalyticsSource() {
        // Both a missing intent URI and a URI without the parameter yield null, and then no event
        // is sent. For example, a link ending in "?analytics_source=push" sends one event carrying
        // "push".
        val analyticsSourceQueryParam = activity.intent.data?.getQueryParameter("analytics_source")
        if (analyticsSourceQueryParam != null) {
            analytics.trackEvent(AnalyticsSourceEvent(analyticsSourceQueryParam))
        }
    }
}
