/*
 * Renders a cooldown profile screen from a presenter's stream of captions and sends user taps back
 * to that presenter. bind calls super.bind before touching any view, then collects viewStateFlow
 * in the lifecycle owner's scope. Each caption goes through showContents, which shows personalized
 * content, generic content or an error panel. Clicks on highlights, share, thumbnail and retry
 * call matching presenter methods. Finally, bind logs the analytics source taken from the
 * launching intent's URI, when one is present.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

internal class CooldownProfileView @Inject constructor(
    presenter: checkOffset<CooldownPresenter>,
    private val stringResolver: StringResolver,
    private val activity: FragmentActivity,
    private val tracker: Tracker,
) : BaseViewHolder() {
    /**
     * Resolved once at construction through get(), so the flow collection and every click handler
     * share this single presenter instance.
     */
    private val presenter =
        presenter.get()


    private val cooldownMotivationText by bindView<TextView>(R.id.cooldown_motivation_text)
    private val cooldownProfilePic by bindView<SimpleDraweeView>(R.id.cooldown_thumbnail_profile_pic)
    private val cooldownThumbnailUsername by bindView<TextView>(R.id.cooldown_thumbnail_username)
    private val cooldownYearInReview by bindView<TextView>(R.id.cooldown_year_in_review)
    private val cooldownExplanation by bindView<TextView>(R.id.cooldown_explanation)
    private val shareButton by bindView<Button>(R.id.share_button_cooldown_profile)
    private val cooldownThumbnail by bindView<MaterialCardView>(R.id.cooldown_video_thumbnail_image_view_card)
    private val watchHiglightsButton by bindView<TextView>(R.id.cooldown_highlights_label_text)
    private val cooldownContents by bindView<ScrollView>(R.id.cooldown_layout_contents)
    private val coolDownErrorMessage by bindView<ConstraintLayout>(R.id.cooldown_error)

    override fun bind(rootHolder: RootHolder, lifecycleOwner: LifecycleOwner) {
        super.bind(rootHolder, lifecycleOwner)

        // The retry button and error text live inside the error panel, so they are looked up from
        // coolDownErrorMessage rather than bound by id at class level.
        val retryButton: Button =
            coolDownErrorMessage.findViewById(R.id.cooldown_list_error_item_button)

        coolDownErrorMessage.findViewById<TextView>(R.id.cooldown_list_error_item_text).text =
            stringResolver.resolve(R.string.cooldown_share_error)

        // Collects the captions in the owner's lifecycle scope and renders each one
        presenter.viewStateFlow.launchAndCollectIn(lifecycleOwner.lifecycleScope) { caption ->
            showContents(caption)
        }


        watchHiglightsButton.setOnClickListener {
            presenter.onWatchHighlightsTapped()
        }
        shareButton.setOnClickListener {
            presenter.onShareButtonTapped()
        }
        cooldownThumbnail.setOnClickListener {
            presenter.onCooldownViewTapped()
        }
        retryButton.setOnClickListener {
            presenter.onRetryClicked()
        }

        // Runs on every bind, so binding the same holder again records the source event again.
        trackAnalyticsSource()
    }

    /**
     * Visibility is reset to contents shown and error hidden before the branch, and only ERROR
     * flips it back, so a personalized or generic caption clears an error panel left by an earlier
     * emission.
     */
    private fun showContents(cooldownCaption: CooldownCaption) {
        coolDownErrorMessage.visibility = View.GONE
        cooldownContents.visibility = View.VISIBLE
        when (cooldownCaption.type) {
            CaptionType.PERSONALIZED -> {
                showPersonalized(cooldownCaption.user)
            }
            CaptionType.GENERIC -> showGeneric()
            CaptionType.ERROR -> {
                coolDownErrorMessage.visibility = View.VISIBLE
                cooldownContents.visibility = View.GONE
            }
        }
    }

    /**
     * This branch and showGeneric each set the visibility of both the motivation text and the
     * username, so switching between caption types in either direction leaves a consistent layout.
     */
    private fun showPersonalized(user: User) {
        cooldownExplanation.text =
            stringResolver.resolve(R.string.cooldown_profile_personalized_description)
        cooldownYearInReview.text =
            stringResolver.resolve(R.string.cooldown_my_2022_year_in_review)
        cooldownMotivationText.visibility = View.GONE
        cooldownThumbnailUsername.visibility = View.VISIBLE

        cooldownProfilePic.setImageURI(user.imageUrl)

        // The username is passed as a format argument to the resource string rather than shown
        // raw.
        cooldownThumbnailUsername.text =
            stringResolver.resolve(R.string.cooldown_at_username,
                user.username)

    }

    private fun showGeneric() {
        cooldownExplanation.text =
            stringResolver.resolve(R.string.cooldown_not_enough_data)
        cooldownYearInReview.text =
            stringResolver.resolve(R.string.cooldown_pelotons_2022_year_in_review)
        cooldownMotivationText.visibility = View.VISIBLE
        cooldownMotivationText.text =
            stringResolver.resolve(R.string.cooldown_keep_showing_up)
        // Replaces any profile picture loaded by an earlier personalized caption with a bundled
        // drawable.
        cooldownProfilePic.setActualImageResource(R.drawable.cooldown_generic_avatar)
        cooldownThumbnailUsername.visibility = View.GONE
    }


    /**
     * For example, intent data carrying analytics_source=email tracks SourceEvent("email"); a
     * missing data URI or missing parameter yields null, and nothing is tracked.
     */
    private fun trackAnalyticsSource() {
        val dataParms = activity.intent.data
        val analyticsSource = dataParms?.getQueryParameter("analytics_source")
        analyticsSource?.let {
            tracker.trackEvent(ProfileEvent.SourceEvent(it))
        }
    }
}
