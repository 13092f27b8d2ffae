/*
 * Shows guest pass states in a RecyclerView by attaching the controller's adapter, then passing
 * every state the view model emits to the controller.
 */
package o

import javax.inject.Provider as ValueProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn

class PurchaseListFragment @InjectConstructor constructor(
    productProvider: ValueProvider<GuestPassViewModel>,
    platformType: PlatformType
) : BaseFragment() {
    /**
     * Fetched once at construction, so the controller and resume() share this one instance.
     */
    internal val product: GuestPassViewModel = productProvider.get()
    private val recycler: RecyclerView by viewBinder().bind(R.id.guest_pass_recycler, RecyclerView::class)
    private val controller = PurchaseListController(platformType, this)

    override fun onViewsBound(args: BindingArgs, lifecycleOwner: LifecycleHost) {
        with(recycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            itemAnimator = null
        }

        // Collection is launched in the view scope, so it is tied to the view's lifetime rather
        // than the fragment's.
        product.states()
            .onEachValue { controller.setData(it) }
            .launchIn(lifecycleOwner.viewScope())
    }

    override fun onDetach() {
        super.onDetach()
        RecyclerCleanup.release(recycler)
    }

    fun resume() {
        product.BuiltInFictitiousFunctionClassFactory()
    }
}
