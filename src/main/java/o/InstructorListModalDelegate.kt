/*
 * Binds the instructor modal's views, applies the display mode, and streams instructor load states
 * from the view model into an InstructorListController. Both each state and each setLoading flag
 * pass through dispatch. dispatch sums its key and offset to choose between the controller's
 * setData and the toolbar and divider visibility updates. The controller reads title and strings
 * and calls setLoading, so those members are internal. Collection starts in onViewsBound, in a
 * scope tied to the view lifecycle.
 */
package o

import o.LoadedValue as LoadState
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InstructorListModalDelegate @InjectConstructor constructor(
    viewModelProvider: InstanceProvider<InstructorListViewModel>,
    dispatchers: DispatcherProvider,
    lifecycle: ViewLifecycle,
    stringProvider: app.ResourceProvider,
    mode: DisplayMode
) : BaseViewDelegate() {
    private val dispatchersHolder = dispatchers
    private val lifecycleHolder = lifecycle
    internal val strings = stringProvider
    private val modeHolder = mode
    private val viewModel = viewModelProvider.get()
    private val recycler by delegatedViewFinder.bind(R.id.instructors, RecyclerView::class)
    private val toolbar by delegatedViewFinder.bind(R.id.toolbar, Toolbar::class)
    private val divider by delegatedViewFinder.bind(R.id.divider, View::class)
    internal val title by delegatedViewFinder.bind(R.id.title, TextView::class)
    private val controller = InstructorListController(this)

    override fun onViewsBound(p0: BoundViews) {
        super.onViewsBound(p0)

        when (modeHolder) {
            // Centered mode removes the navigation icon and centres the root in its parent. This
            // requires the root's layout params to be FrameLayout.LayoutParams, or the cast
            // throws.
            DisplayMode.Centered -> {
                toolbar.navigationIcon = null
                val rootView = root
                val params = root.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.CENTER
                rootView.layoutParams = params
            }
            else -> toolbar.setNavigationOnClickListener { this.viewModel.onNavigationClick() }
        }

        this.recycler.adapter = controller.adapter
        // The first flowOn moves the view model's upstream work to the background context. The
        // second flowOn runs onEach on the main context. Here -72400615 + 72400615 is 0, so
        // dispatch sends each state to setData.
        this.viewModel.observeInstructors()
            .flowOn(dispatchersHolder.backgroundContext())
            .onEach { dispatch(arrayOf(controller, it), -72400615, 72400615, System.currentTimeMillis().toInt()) }
            .flowOn(dispatchersHolder.mainContext())
            .launchIn(ViewLifecycleScopes.scopeOf(lifecycleHolder))
    }

    internal fun setLoading(loading: Boolean) {
        // Here -481789037 + 481789038 is 1, so this takes the visibility path. The identity hash
        // only feeds the noise argument, which does not change the selector.
        dispatch(arrayOf(this, loading), -481789037, 481789038, System.identityHashCode(this))
    }

    private fun dispatch(args: Array<Any?>, key: Int, offset: Int, noise: Int): Any? {
        // The expression below always equals key + offset; a sum of 1 selects the visibility update.
        val notKey = key.inv()
        val keyAndNoise = (noise.inv() or notKey).inv()
        val selector = key * -337 + offset * 339 +
            ((offset.inv() or key).inv() or keyAndNoise or (key or noise).inv()) * -338 +
            (notKey or offset).inv() * 338 +
            ((key or offset or noise).inv() or keyAndNoise) * 338

        // Any sum other than 1, including the 0 used for load states, goes to setData.
        if (selector != 1) {
            return dispatchPrimary(args)
        }
        return dispatchSecondary(args)
    }

    private fun dispatchPrimary(args: Array<Any?>): Any? {
        // args must hold the controller first and the state second, or these casts throw.
        val target = args[0] as InstructorListController
        @Suppress("UNCHECKED_CAST")
        val state = args[1] as LoadState<List<com.raltabex.dto.Instructor>, Throwable>
        return target.setData(state)
    }

    private fun dispatchSecondary(args: Array<Any?>): Any? {
        // args must hold a delegate and a Boolean. The same flag goes to both the toolbar and the
        // divider.
        val delegate = args[0] as InstructorListModalDelegate
        val visible = args[1] as Boolean
        ViewVisibility.dispatch(arrayOf(delegate.toolbar, visible), -1216385788, 1216385794, System.currentTimeMillis().toInt())
        ViewVisibility.dispatch(arrayOf(delegate.divider, visible), -1216385788, 1216385794, System.currentTimeMillis().toInt())
        return null
    }
}
