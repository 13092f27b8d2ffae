/*
 * Fills the manage-membership bottom sheet's title, subtitle and action button each time bind
 * runs. Their text comes either from the Amazon-managed strings in ManageAmazonBase or from
 * default resource strings formatted with view-model and subscription data.
 */
package o

import com.calmevan.membership.gating.amazon.ManageAmazonSheetFragmentViewModel
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

/**
 * To handle all the visual implementation of Manage Amazon Membership Bottomsheet Fragment.
 */
class NativeLoaderDelegate @Inject constructor(
    viewModel: ThrottlingProducer<ManageAmazonSheetFragmentViewModel>,
    viewSelector: _createAndCache2,
    private val membershipRepository: _addAnnotationsIfNotPresent,
    private val resources: unpackLibraryAndDependencies,
    private val stringSource: readExternal
) : ManageAmazonBase(viewModel, membershipRepository, stringSource, viewSelector) {

    /**
     * Resolved once at construction, so every bind call reads the same view model instance.
     */
    private val viewModel: ManageAmazonSheetFragmentViewModel = viewModel.get()

    override fun bind(
        context: ViewHierarchy,
        nextItem: LifecycleOwner
    ) {

        // Both branches set the title and the subtitle, so no text from an earlier bind survives a
        // change in this flag.
        if (!isAmazonManaged) {
            // User is not managed by Amazon.
            // Using default title/subtitle strings.
            titleView.text = stringSource.onTransact(`UnpackingSoSource$InputDso`.Stub.membership_gating_manage_amazon_title)
            // The subtitle template takes two arguments in this order: a resource-mapped value
            // from the view model, then a value from the repository's current subscription.
            subtitleView.text = stringSource.cancel(
                `UnpackingSoSource$InputDso`.Stub.membership_gating_manage_amazon_subtitle,
                resources.valueOf(viewModel.valueOf()),
                membershipRepository.values().subscription().valueOf()
            )
        } else {
            // User is managed by Amazon.
            titleView.text = amazonManagedTitle
            subtitleView.text = amazonManagedSubtitle
        }

        actionButton.apply {
            requestFocus()
            text = stringSource.onTransact(`UnpackingSoSource$InputDso`.Stub.membership_gating_manage_membership_got_it_button_text)
            cancel()
        }
    }
}
