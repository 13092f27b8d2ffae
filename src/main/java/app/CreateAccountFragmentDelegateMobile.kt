package app

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel
import common.ErrorHandler
import common.ViewModelProducer as ViewModelSupplier
import javax.inject.Inject
import o.BoundViews
import o.CreateAccountFragmentDelegate
import o.R

/** The phone's create-account screen: the form with a toolbar whose up button goes back. */
class CreateAccountFragmentDelegateMobile @Inject constructor(
    viewModelProvider: ViewModelSupplier<CreateAccountFragmentViewModel>,
    errorHandler: ErrorHandler
) : CreateAccountFragmentDelegate(viewModelProvider, errorHandler) {

    private val toolbar: Toolbar by delegatedViewFinder.bindView(R.id.create_account_toolbar, Toolbar::class)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }
    }
}
