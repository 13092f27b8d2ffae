/*
 * Binds a class-details hero area holding a preview video player, a play-preview button and an
 * expand-to-fullscreen button, driving playback through the injected presenter. setIconSize must
 * be called before the video setup so that onHidden and onRangeChanged are set; until then,
 * invoking them does nothing. accessgetALLcp(videoUrl) attaches the player and controllerListener
 * to the presenter. Later play and stop events switch the buttons and the controller and report
 * the watched range. Several methods derive the same autoplay mode from featureFlagProvider,
 * falling back to DISABLED when the flag is off.
 */
package o

import android.view.View
import android.widget.ImageView
import androidx.media3.ui.PlayerView
import javax.inject.Inject

class FacebookManager2ExternalSyntheticLambda13 @Inject constructor(
    parent: setSkipPrevDrawableResId,
    private val featureFlagProvider: noNewExchangesOnConnection,
    private val onRecommendedStatusLoaded: setMessageHeaderText,
    private val context: rescheduleSchedule,
    private val presenter: CompleteAccountFragmentViewModelParamsFromEmailVerificationCreator
) : updateCellReceive(parent) {
    /**
     * Set only by setIconSize; runs when the preview starts from a click or through autoplay.
     */
    private var onHidden: (() -> Unit)? = null
    /**
     * Set only by setIconSize; receives the presenter's two position values, each defaulted to 0
     * when null.
     */
    private var onRangeChanged: ((Long, Long) -> Unit)? = null
    /**
     * Resolved through the delegated view finder from a view id, a stub id and the expected type,
     * so it can be reached only after the views are bound.
     */
    private val previewVideo: PlayerView by getDelegatedViewFinder().setIconSize(
        ChannelsKt__DeprecatedKtfilterIndexed1.setIconSize.preview_view,
        FacebookManager2ExternalSyntheticLambda19.findIgnoreUnknownProperties.preview_view_stub,
        PlayerView::class
    )
    private val playClassPreview: View by getDelegatedViewFinder().ProtoBufTypeBuilder(
        FacebookManager2ExternalSyntheticLambda19.findIgnoreUnknownProperties.hero_play_class_preview,
        View::class
    )
    private val expandToFullScreenPlayer: ImageView by getDelegatedViewFinder().ProtoBufTypeBuilder(
        FacebookManager2ExternalSyntheticLambda19.findIgnoreUnknownProperties.hero_expand_to_fullscreen_player,
        ImageView::class
    )
    /**
     * Starts at 8, the Android value for GONE, so an initial hidden callback is ignored and the
     * overlay views keep their starting alpha.
     */
    private var controlsVisibility = 8

    /**
     * Playing hides the play button, turns the player controller on and shows the expand button;
     * stopping reverses this.
     */
    private val controllerListener = object : getSafeInsetBottom.BuiltInFictitiousFunctionClassFactory {
        override fun findIgnoreUnknownProperties(isPlaying: Boolean, state: Int) {
            publishInstallAsync.setVisible(playClassPreview, !isPlaying)
            previewVideo.setUseController(isPlaying)
            if (isPlaying) {
                previewVideo.findIgnoreUnknownProperties()
            }
            publishInstallAsync.setVisible(expandToFullScreenPlayer, isPlaying)
            // The range is reported only when playback stops with state 1, and only if setIconSize
            // has set a callback.
            if (!isPlaying && state == 1) {
                onRangeChanged?.invoke(presenter.setIconSize() ?: 0L, presenter.ProtoBufTypeBuilder() ?: 0L)
            }
        }
    }

    private fun getViewsToAnimate(): List<View> {
        return listOf<View>(BuiltInFictitiousFunctionClassFactory(), getClassTitle5(), accessgetALLcp(), getClassDate3())
    }

    private fun animateControls(visibility: Int) {
        // while the player controls are shown (VISIBLE == 0) the overlay views fade out
        val controlsHidden = visibility != 0
        // Skips repeated callbacks with the same visibility, so a running fade is not restarted.
        if (controlsVisibility == visibility) {
            return
        }
        controlsVisibility = visibility
        for (view in getViewsToAnimate()) {
            // Example: visibility 0 gives f = 0, so alpha jumps to 1 and fades to 0; visibility 8
            // gives f = 1, so alpha starts at 0 and fades to 1.
            val f = if (controlsHidden) 1.0f else 0.0f
            view.alpha = 1 - f
            view.animate().alpha(f).start()
        }
    }

    override fun onViewsBound(callbackManager: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0) {
        super.onViewsBound(callbackManager)
        // Registered after super.onViewsBound, because previewVideo is looked up from the bound
        // views.
        previewVideo.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            animateControls(visibility)
        })
    }

    override fun setIconSize(callback: getFieldUnchecked) {
        expandToFullScreenPlayer.setOnClickListener { callback.registerStringToReplace() }
        onHidden = { callback.updateHead() }
        onRangeChanged = { start, end -> callback.findIgnoreUnknownProperties(start, end) }
    }

    override fun getPurchaseDetailsMap(show: Boolean) {
        presenter.setIconSize(show)
    }

    override fun accessgetALLcp(videoUrl: String?) {
        // With no URL, the player is still handed to the presenter, but it stays hidden and no
        // click listener is set.
        if (videoUrl == null) {
            presenter.findIgnoreUnknownProperties(previewVideo)
            publishInstallAsync.hide(previewVideo)
        } else {
            // Clicking the play button reveals the player and fires onHidden.
            playClassPreview.setOnClickListener {
                previewVideo.ProtoBufTypeBuilder()?.ClassifierNamePolicySHORT()
                publishInstallAsync.show(previewVideo)
                onHidden?.invoke()
            }
            presenter.setIconSize(previewVideo, videoUrl)
            presenter.BuiltInFictitiousFunctionClassFactory(controllerListener)
            // When the presenter answers true, the player is shown right away; onHidden fires only
            // if the mode is AUTOPLAY. A null or false answer leaves the play button showing
            // instead.
            if (presenter.BuiltInFictitiousFunctionClassFactory() == true) {
                val autoplayMode = if (featureFlagProvider.BuiltInFictitiousFunctionClassFactory(SubtitleSelectionDialog.OverwritingInputMerger()))
                    getByteValue.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(featureFlagProvider.accessgetALLcp(SubtitleSelectionDialog.ChannelKtcollect1()))
                else getByteValue.DISABLED
                if (autoplayMode == getByteValue.AUTOPLAY) {
                    onHidden?.invoke()
                }
                publishInstallAsync.hide(playClassPreview)
                publishInstallAsync.show(previewVideo)
                publishInstallAsync.show(expandToFullScreenPlayer)
            } else {
                publishInstallAsync.show(playClassPreview)
                publishInstallAsync.hide(expandToFullScreenPlayer)
            }
        }
    }

    override fun accessgetALLcp(isPlayable: Boolean, isFavorite: Boolean) {
        val playClassPreviewView = playClassPreview
        var showPlayButton = false
        // The play button is shown only when the content is playable and the autoplay mode's
        // accessgetALLcp check is true; otherwise it is hidden.
        if (isPlayable) {
            val autoplayMode = if (featureFlagProvider.BuiltInFictitiousFunctionClassFactory(SubtitleSelectionDialog.OverwritingInputMerger()))
                getByteValue.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(featureFlagProvider.accessgetALLcp(SubtitleSelectionDialog.ChannelKtcollect1()))
            else getByteValue.DISABLED
            if (autoplayMode.accessgetALLcp()) {
                showPlayButton = true
            }
        }
        publishInstallAsync.setVisible(playClassPreviewView, showPlayButton)
        // The favorite attachment happens only while the play button is visible, so a non-playable
        // item never gets it.
        if (publishInstallAsync.isVisible(playClassPreview)) {
            if (isFavorite) {
                determineStartTrialPromptInsertionIndex.ProtoBufTypeBuilder_3.attach(playClassPreview, onRecommendedStatusLoaded)
                context.accessgetALLcp()
            }
        }
    }

    /**
     * Applies the same preview rule to each of the three views.
     */
    override fun buildTransitiondefault(isPreview: Boolean) {
        updateViewVisibility(getTakenByFriends2(), isPreview)
        updateViewVisibility(getStatsView(), isPreview)
        updateViewVisibility(getAlreadyTaken2(), isPreview)
    }

    private fun updateViewVisibility(view: View, isPreview: Boolean) {
        val autoplayEnabled = (if (featureFlagProvider.BuiltInFictitiousFunctionClassFactory(SubtitleSelectionDialog.OverwritingInputMerger()))
            getByteValue.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(featureFlagProvider.accessgetALLcp(SubtitleSelectionDialog.ChannelKtcollect1()))
        else getByteValue.DISABLED).accessgetALLcp()
        // Only hides a view: it acts when the view is visible, autoplay passes its check and
        // isPreview is true. A false isPreview never shows the view again.
        if (publishInstallAsync.isVisible(view) && autoplayEnabled) {
            if (isPreview) {
                publishInstallAsync.hide(view)
            }
        }
    }

    override fun accessconstructMessage() {
        // Runs the base behaviour first, then passes the presenter, the listener and the
        // presenter's identity hash along.
        super.accessconstructMessage()
        // the presenter and the controller listener are handed to the dispatcher in InstrumentData
        InstrumentData.BuiltInFictitiousFunctionClassFactory(
            arrayOf<Any?>(presenter, controllerListener),
            -810684995,
            810684995,
            System.identityHashCode(presenter)
        )
    }
}
