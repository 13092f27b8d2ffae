package onboarding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.SelectAccountItem
import com.calmevan.onboarding.digital.selectaccount.SelectAccountFragmentViewModel
import com.calmevan.onboarding.digital.selectaccount.accountitem.SelectAccountItemView
import common.ErrorHandler
import common.ViewContainer
import common.ViewModelSupplier
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews
import o.R
import o.ViewDelegate

/**
 * Binds the select-account screen to SelectAccountFragmentViewModel: the list of the
 * subscription's accounts (with the add-account row), the loading state until the list is there,
 * the manage-accounts button when the subscription has shared users, and the error messages.
 */
abstract class SelectAccountFragmentDelegate(
    viewModelProvider: ViewModelSupplier<SelectAccountFragmentViewModel>,
    private val errorHandler: ErrorHandler
) : ViewDelegate() {

    protected val viewModel: SelectAccountFragmentViewModel = viewModelProvider.get()

    private val recycler: RecyclerView by delegatedViewFinder.bindView(R.id.select_account_recycler, RecyclerView::class)
    private val loadingContainer: View by delegatedViewFinder.bindView(R.id.select_account_loading_container, View::class)
    private val manageAccount: TextView by delegatedViewFinder.bindView(R.id.select_account_manage_account, TextView::class)

    private val controller = AccountsAdapter()

    fun bindView(view: View, owner: LifecycleOwner) = bind(ViewContainer(view), owner)

    override fun onViewCreated(views: BoundViews, owner: LifecycleOwner) {
        super.onViewCreated(views, owner)
        recycler.layoutManager = LinearLayoutManager(recycler.context)
        recycler.adapter = controller
        manageAccount.setOnClickListener { onManageAccountClick(this, it) }
        errorHandler.observe(SELECT_ACCOUNT_ERROR_KEY, viewModel.errorMessages, owner)
        viewModel.items.onEach { items ->
            loadingContainer.isVisible = false
            controller.setItems(items)
        }.launchIn(owner.lifecycleScope)
        viewModel.hasSharedUsers.onEach { manageAccount.isVisible = it }.launchIn(owner.lifecycleScope)
        viewModel.start()
    }

    /** One row a list item: an account, or the add-account row. */
    inner class AccountsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var items: List<SelectAccountItem> = emptyList()

        fun setItems(items: List<SelectAccountItem>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(SelectAccountItemView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val view = holder.itemView as SelectAccountItemView
            view.setSelectAccountItemViewData(item, null)
            view.setOnClickListener { viewModel.onItemClicked(item) }
        }
    }

    companion object {
        private val SELECT_ACCOUNT_ERROR_KEY = ErrorHandler.Params("select_account_error_key")

        @JvmStatic
        fun onManageAccountClick(delegate: SelectAccountFragmentDelegate, view: View) {
            delegate.viewModel.onManageAccountsClicked()
        }
    }
}

/** The select-account screen's delegate (the same on phones and TVs). */
class SelectAccountFragmentDelegateMobile @Inject constructor(
    viewModelProvider: ViewModelSupplier<SelectAccountFragmentViewModel>,
    errorHandler: ErrorHandler
) : SelectAccountFragmentDelegate(viewModelProvider, errorHandler)
