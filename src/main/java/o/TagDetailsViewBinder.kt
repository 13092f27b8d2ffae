/*
 * Binds the tag details screen. On view creation it binds the users list, sets up both toolbars'
 * back navigation and the tag name titles, and then collects the details and item flows in the
 * owner's view scope. Loaded details set the background image through a lazily created image
 * loader. Loaded items go to TagItemBinder while the add/remove button shows loading. Depending on
 * a feature flag, share clicks either open a tooltip wired to the social view model or only notify
 * the tags view model. App bar offset changes cross-fade the top container with a secondary
 * toolbar.
 */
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
import javax.inject.Named

class TagDetailsViewBinder @Injected constructor(
    private val controller: TagUsersEpoxyController,
    private val tagsProducer: InstanceProvider<TagDetailsViewModel>,
    @Named("tags_social_share_view_model")
    private val socialProducer: InstanceProvider<TagShareViewModel>,
    private val bytes: TagUsersDependencies,
    internal val resources: ResourceProvider,
    private val userSession: UserSession,
    private val node: SharesheetLauncher,
    featureFlags: FeatureFlags
) : TagDetailsBase() {

    private val toolbar: Toolbar by views().bind(
        R.id.tag_details_toolbar,
        Toolbar::class
    )
    private val title: TextView by views().bind(
        R.id.tag_details_title,
        TextView::class
    )
    internal val subTitle: TextView by views()
        .bind(
            R.id.tag_details_sub_title,
            TextView::class
        )
    internal val addRemoveButton: Button by views()
        .bind(
            R.id.add_remove_tag_button,
            Button::class
        )
    internal val shareButton: Button by views()
        .bind(R.id.share_tag_button, Button::class)
    internal val background: SimpleDraweeView by views()
        .bind(
            R.id.tag_details_background,
            SimpleDraweeView::class
        )
    private val appBar: AppBarLayout by views()
        .bind(R.id.tag_details_app_bar, AppBarLayout::class)
    private val topContainer: View by views()
        .bind(
            R.id.tag_details_top_container, View::class
        )
    private val secondaryTitle: TextView by views()
        .bind(
            R.id.tag_details_secondary_toolbar_title,
            TextView::class
        )
    private val secondaryToolbar: Toolbar by views()
        .bind(
            R.id.tag_details_secondary_toolbar,
            Toolbar::class
        )
    internal val secondaryShareButton: View by views()
        .bind(R.id.tag_secondary_share_button, View::class)
    internal val myTagsButton: View by views()
        .bind(
            R.id.tag_details_my_tags, View::class
        )

    /**
     * Built on the first read of sharedData, which only handleTagDetails does. So the loader is
     * created when loaded details first arrive, and later loads reuse it.
     */
    private val sharedDataLazy = lazy { TagDetailsLazyViewModel(this).invoke() }

    /**
     * Holds the last tooltip shown so that Instagram progress events can update it. It stays null
     * until the flag-on share path opens one.
     */
    private var shareTooltip: ShareTooltip? = null

    /**
     * Both view models and the flag are read once, at construction. A flag change therefore only
     * affects a newly built binder.
     */
    internal val tagDetailsState = tagsProducer.get()
    private val socialState = socialProducer.get()
    private val isSharing = SocialShareFeature.isEnabled(featureFlags)

    override fun onViewCreated(
        container: ViewContainer,
        owner: ViewScopeOwner
    ) {
        super.onViewCreated(container, owner)
        // Receives the tags provider itself rather than the instance fetched above.
        TagUsersListBinder(bytes, controller, resources, owner, userSession, tagsProducer)
            .bind(RootViewContainer(requireRoot()))
        toolbar.setNavigationOnClickListener { tagDetailsState.onBackClicked() }
        secondaryToolbar.setNavigationOnClickListener { tagDetailsState.onBackClicked() }
        title.text = tagDetailsState.tagName
        secondaryTitle.text = tagDetailsState.tagName
        // Both flows are launched in the owner's view scope, so their collection ends when that
        // scope is cancelled.
        tagDetailsState.tagDetails
            .onEach(::handleTagDetails)
            .launchIn(ViewScopes.scopeOf(owner))
        tagDetailsState.tagItem
            .onEach(::handleTagItem)
            .launchIn(ViewScopes.scopeOf(owner))
        observeSharing()
        observeEvents(owner)
    }

    fun onBackPressed() {
        tagDetailsState.onBackClicked()
    }

    private fun handleTagItem(tagItem: LoadedValue<TagItem, out Throwable>) {
        // Set on every emission, not only on loaded ones, so the button leaves its loading state
        // as soon as the value stops loading.
        addRemoveButton.setLoading(LoadedValues.isLoading(tagItem))
        // TagItemBinder gets the previous item along with the current one.
        LoadedValues.doOnLoaded(tagItem) { item, previous ->
            TagItemBinder(this).invoke(item, previous)
        }
    }

    private fun handleTagDetails(tagDetails: LoadedValue<TagDetails, out Throwable>) {
        // The previous value is ignored, so every loaded emission requests the background image
        // URL again.
        LoadedValues.doOnLoaded(tagDetails) { details, _ ->
            sharedData.load(details.tag.backgroundImageUrl)
        }
    }

    internal fun onShareClicked(source: String) {
        // With social sharing enabled the share options are offered in a tooltip
        if (isSharing) {
            tagDetailsState.onShareClicked(source, false)
            showShareTooltip()
        } else {
            // Flag off: only the view model is notified, with true, and no tooltip is created.
            tagDetailsState.onShareClicked(source, true)
        }
    }

    private fun showShareTooltip() {
        // Each call replaces the stored tooltip. Its Facebook and Instagram callbacks go to the
        // social view model, whose share URLs and Instagram progress are observed in
        // observeEvents.
        shareTooltip = ShareTooltipFactory.show(
            shareButton,
            { socialState.onFacebookShareClicked() },
            { socialState.onInstagramShareClicked() },
            ShareSource.TAG
        )
    }

    private fun observeEvents(owner: ViewScopeOwner) {
        // Each emitted share URL value opens the Android sharesheet through the launcher.
        socialState.shareUrls
            .onEach(node::showAndroidSharesheet)
            .launchIn(ViewScopes.scopeOf(owner))

        socialState.instagramSharingInProgress
            .onEach(::setTooltipInstagramSharingInProgress)
            .launchIn(ViewScopes.scopeOf(owner))
    }

    /**
     * Does nothing while no tooltip has been shown.
     */
    private fun setTooltipInstagramSharingInProgress(inProgress: Boolean) =
        shareTooltip?.setInstagramSharingInProgress(inProgress)

    private fun observeSharing() {
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, offset ->
            handleSharing(layout, offset)
        })
    }

    private fun handleSharing(layout: AppBarLayout?, offset: Int) {
        layout?.let {
            // 1 when the app bar is fully expanded, 0 when fully collapsed
            val progress = offset.toFloat() / it.totalScrollRange + 1f
            // The toolbar shows once the bar has collapsed more than 10 percent. At 0.75 it is
            // visible, the top container has alpha 0.75 and the toolbar has alpha 0.25.
            ViewVisibility.setVisible(secondaryToolbar, progress < 0.9)
            topContainer.alpha = progress
            secondaryToolbar.alpha = 1f - progress
        }
    }

    /**
     * Reading this creates the loader from the background view on first access.
     */
    private val sharedData: ImageLoader
        get() = sharedDataLazy.value
}
