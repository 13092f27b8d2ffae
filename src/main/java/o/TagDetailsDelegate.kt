package o

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.calmevan.tags.platform.digital.common.details.TagUsersEpoxyController
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * Binds the views of the tag details screen to its view models.
 */
class TagDetailsDelegate @Inject constructor(
    private val controllerIn: TagUsersEpoxyController,
    private val detailsIn: checkOffset<TagDetailsState>,
    @DigitalPlaybackTimeDatabase_Impl(ProtoBufTypeBuilder = "tags_social_share_view_model")
    private val shareIn: checkOffset<TagShareViewModel>,
    private val buttonsIn: ButtonsProvider,
    private val headerIn: TagHeaderHolder,
    private val navigationIn: TagNavigator,
    private val imageIn: TagImageRenderer,
    private val idIn: TagIdHolder,
    preferencesIn: TagPreferences,
) : BaseTagDetailsDelegate() {

    /**
     * Tooltip shown on the share button, if one is showing
     */
    private var refreshRequest: TagRefreshRequest? = null

    /**
     * The toolbar for this screen
     */
    private val toolbar: Toolbar by viewBinder().bindView(R.id.tag_details_toolbar, Toolbar::class)

    /**
     * Title to show on the screen
     */
    private val title: TextView by viewBinder().bindView(R.id.tag_details_title, TextView::class)

    /**
     * Secondary label below the title
     */
    private val subTitle: TextView by viewBinder().bindView(R.id.tag_details_sub_title, TextView::class)

    /**
     * The button to add or remove the tag
     */
    private val addRemoveButton: Button by viewBinder().bindView(R.id.add_remove_tag_button, Button::class)

    /**
     * Button to share on the screen
     */
    private val shareButton: Button by viewBinder().bindView(R.id.share_tag_button, Button::class)

    /**
     * The button to hide the tag
     */
    private val hideTagButton: Button by viewBinder().bindView(R.id.hide_tag_button, Button::class)

    /**
     * The background image to show for this screen
     */
    private val background: SimpleDraweeView by viewBinder().bindView(
        R.id.tag_details_background,
        SimpleDraweeView::class,
    )

    /**
     * Holder for the app bar
     */
    private val appBar: AppBarLayout by viewBinder().bindView(R.id.tag_details_app_bar, AppBarLayout::class)

    /**
     * Container around the top elements that fades out while scrolling
     */
    private val topContainer: View by viewBinder().bindView(R.id.tag_details_top_container, View::class)

    /**
     * This is the text to show in the scrolled state
     */
    private val secondaryTitle: TextView by viewBinder().bindView(
        R.id.tag_details_secondary_toolbar_title,
        TextView::class,
    )

    /**
     * This is the toolbar that we use for the scrolled state
     */
    private val secondaryToolbar: Toolbar by viewBinder().bindView(
        R.id.tag_details_secondary_toolbar,
        Toolbar::class,
    )

    /**
     * The button that we use to share from the secondary toolbar
     */
    private val secondaryShareButton: View by viewBinder().bindView(R.id.tag_secondary_share_button, View::class)

    /**
     * Button leading to the user's own tags
     */
    private val myTagsButton: View by viewBinder().bindView(R.id.tag_details_my_tags, View::class)

    /**
     * Loads images into the background view
     */
    private val resolver by lazy {
        // This is lazy, so the background view is only resolved when the first header image loads,
        // after the view exists.
        createImageLoader(background)
    }

    /**
     * State for this delegate
     */
    private val details = detailsIn.get()

    /**
     * State of share for this delegate
     */
    private val shareModel = shareIn.get()

    /**
     * When set, an action shows the share tooltip instead of being forwarded as-is
     */
    private var addRemoveEnabled = preferencesIn.addRemoveEnabled

    override fun onViewCreated(view: DelegateView, lifecycleOwner: LifecycleOwner) {
        // super runs first, before any bound view is read or requireView is called.
        super.onViewCreated(view, lifecycleOwner)
        TagDetailsHeaderBinder(buttonsIn, controllerIn, headerIn, lifecycleOwner, navigationIn, detailsIn)
            .bind(SimpleDelegateView(requireView()))
        toolbar.setNavigationOnClickListener { details.onBack() }
        secondaryToolbar.setNavigationOnClickListener { details.onBack() }
        // The initial title is set right away; results from flowOfTitles then go through
        // handleAction.
        title.text = details.title()
        secondaryTitle.text = details.title()
        details
            .flowOfTitles()
            .onEach(::onDetailsResult)
            .launchIn(lifecycleOwner.lifecycleScope)
        details
            .flowOfActions()
            .onEach(::onHeaderResult)
            .launchIn(lifecycleOwner.lifecycleScope)
        setupScrollListener()
        onViewCreatedInternal(lifecycleOwner)
    }

    /**
     * Collects the share view model's flows
     */
    private fun onViewCreatedInternal(lifecycleOwner: LifecycleOwner) {
        // Both collections are tied to lifecycleOwner's scope, like the ones in onViewCreated.
        shareModel
            .renderRequests()
            .onEach(imageIn::render)
            .launchIn(lifecycleOwner.lifecycleScope)
        shareModel
            .shownStates()
            .onEach(::onSelectedState)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Fades the top container out and the secondary toolbar in while the app bar collapses
     */
    private fun setupScrollListener() {
        appBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
                if (layout != null) {
                    // Fraction still expanded: verticalOffset runs from 0 (fully expanded) down to
                    // -totalScrollRange (collapsed). With a range of 200 and an offset of -50,
                    // this gives -0.25 + 1 = 0.75.
                    val expanded = verticalOffset / layout.totalScrollRange.toFloat() + 1
                    // The secondary toolbar appears once the app bar has collapsed by more than a
                    // tenth.
                    secondaryToolbar.setVisible(expanded < 0.9)
                    topContainer.alpha = expanded
                    // The two alphas always add up to 1, so the top container and the secondary
                    // toolbar cross-fade.
                    secondaryToolbar.alpha = 1 - expanded
                }
            },
        )
    }

    private fun onDetailsResult(result: LoadResult<TagDetailsData, out Throwable>) {
        // The loading flag is updated for every result, failures included. Only a success goes on
        // to set the title.
        addRemoveButton.setLoading(result.isLoading())
        result.onSuccess { data, _ -> handleAction(data.name()) }
    }

    private fun onHeaderResult(result: LoadResult<TagHeaderData, out Throwable>) {
        // Loading and failed results leave the current background image untouched.
        result.onSuccess { value, _ -> resolver.load(value.image().url()) }
    }

    /**
     * addRemoveEnabled is read from preferences once, at construction, and is not reassigned in
     * this class.
     */
    private fun handleAction(value: String) {
        if (addRemoveEnabled) {
            details.setTitle(value, false)
            showShareTooltip()
        } else {
            details.setTitle(value, true)
        }
    }

    /**
     * Shows the tooltip anchored on the share button
     */
    private fun showShareTooltip() {
        // The returned request is kept so shownStates can toggle it later; each call replaces the
        // previous one.
        refreshRequest = TooltipFactory.showTooltip(
            shareButton,
            { shareModel.onTooltipClick() },
            { shareModel.onTooltipDismiss() },
            TooltipSource.TAG,
        )
    }

    /**
     * States that arrive before any tooltip has been shown are ignored, because the request is
     * still null.
     */
    private fun onSelectedState(value: Boolean) = refreshRequest?.setShown(value)

    fun navigateBack() {
        details.onBack()
    }
}
