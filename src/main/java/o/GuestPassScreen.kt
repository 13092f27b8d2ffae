/*
 * Shows the guest-pass screen as a list. The presenter is taken from the injected provider when
 * the screen is built. On attach, the recycler is connected to an Epoxy controller, and the
 * controller's data is replaced with each state the presenter emits.
 */
package o

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.launchIn

class GuestPassScreen @InjectConstructor constructor(
    viewModelFactory: InstanceProvider<GuestPassPresenter>,
    platformType: PlatformType
) : GuestPassBase() {
    internal val presenter = viewModelFactory.get()

    private val recycler: RecyclerView by connect().bindView(R.id.guest_pass_recycler, RecyclerView::class)

    private val controller = GuestPassEpoxyController(platformType, this)

    override fun onAttach(container: ScreenContainer, lifecycle: ScreenLifecycle) {
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            // With the item animator set to null, each setData swaps rows in place without
            // animating them.
            itemAnimator = null
        }

        // The collection runs in the lifecycle's scope, so state updates stop reaching the
        // controller when that scope ends.
        presenter
            .state
            .doOnEach { state -> controller.setData(state) }
            .launchIn(lifecycle.scope())
    }

    override fun onDestroy() {
        super.onDestroy()
        recycler.release()
    }

    fun reload() {
        presenter.onReload()
    }
}
