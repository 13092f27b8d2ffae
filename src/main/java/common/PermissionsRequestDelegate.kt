package common

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.PermissionsRequestViewModel
import javax.inject.Inject
import o.BoundViews
import o.R
import o.ViewDelegate
import o.checkOffset

/**
 * Shows the permissions-request screen from its view model's PermissionsRequest (image, title,
 * explanation and the two buttons' texts); the request button takes the request up
 * (PermissionsRequestViewModel.refresh), "not now" sets it back (reset).
 */
abstract class PermissionsRequestDelegate(
    viewModelProvider: checkOffset<PermissionsRequestViewModel>
) : ViewDelegate() {

    private val viewModel: PermissionsRequestViewModel = viewModelProvider.get()

    private val permissionImage: ImageView by delegatedViewFinder.bindView(R.id.center_image, ImageView::class)
    private val title: TextView by delegatedViewFinder.bindView(R.id.permissions_request_title, TextView::class)
    private val description: TextView by delegatedViewFinder.bindView(R.id.permissions_request_desc, TextView::class)
    private val notNowButton: TextView by delegatedViewFinder.bindView(R.id.not_now, TextView::class)
    private val requestPermissionButton: TextView by delegatedViewFinder.bindView(R.id.request_permission, TextView::class)

    fun bindView(view: View, owner: LifecycleOwner) = bind(ViewContainer(view), owner)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        val request = viewModel.permissionsRequest
        permissionImage.setImageResource(request.appName)
        title.setText(request.description)
        description.setText(request.explanationRationale)
        notNowButton.setText(request.negativeText)
        requestPermissionButton.setText(request.positiveText)
        requestPermissionButton.setOnClickListener { viewModel.refresh() }
        notNowButton.setOnClickListener { viewModel.reset() }
    }
}

/** The permissions-request screen's delegate (the same on phones and TVs). */
class PermissionsRequestDelegateMobile @Inject constructor(
    viewModelProvider: checkOffset<PermissionsRequestViewModel>
) : PermissionsRequestDelegate(viewModelProvider)
