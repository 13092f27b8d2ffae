/*
 * Shows the users behind a set of high fives, with a count title, an Epoxy-driven list and a close
 * button. onViewCreated makes the controller the list's adapter and collects the view model's user
 * results into it. It also starts the first load and reloads whenever the controller asks for a
 * refresh. Each result also steers the window delegate: success calls onFinish, anything else
 * calls onResume. Every window callback except onDetach is passed to one WindowEnhanceDelegate,
 * and onDetach clears the controller's listeners, releases the list and cancels any pending model
 * build.
 */
package o

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser
import com.calmevan.useractivityfeed.core.highfive.epoxy.UserActivityFeedHighFiveUsersEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class HighFiveUsersView @Inject constructor(
    viewModelProvider: checkOffset<HighFivesViewModel>,
    private val usersController: UserActivityFeedHighFiveUsersEpoxyController,
    private val dispatcherProvider: CoroutineContextProvider,
    private val resourceHelper: ResourceHelper,
    private val featureFlags: FeatureFlags,
    windowEnhanceDelegateFactory: WindowEnhanceDelegateFactory
) : HighFiveBaseDelegate(), HighFiveWindowCallbacks {

    // Window callbacks are forwarded to this delegate.
    private val windowEnhanceDelegate: WindowEnhanceDelegate =
        windowEnhanceDelegateFactory.create(
            BottomDrawerForPortraitOrientationDelegate.create(
                "Feed High Five List"
            )
        )

    private val numberOfHighFivesText: TextView by viewBinder().bindView(R.id.highfive_title, TextView::class)
    private val highFiveRecyclerView: EpoxyRecyclerView by viewBinder().bindView(R.id.high_five_users_recycler_view, EpoxyRecyclerView::class)
    private val highFiveSeparator: View by viewBinder().bindView(R.id.high_five_top_bar_bottom_separator, View::class)
    private val highFiveDragViewContainer: View? by viewBinder().bindOptionalView(ModalR.id.modal_drag_view_container, View::class)
    private val highFiveClose: ImageView by viewBinder().bindView(R.id.high_five_close, ImageView::class)

    /**
     * Fetched once when the object is built, so every callback in this class talks to the same
     * view model.
     */
    private val viewModel: HighFivesViewModel = viewModelProvider.get()

    override fun onViewCreated(rootHolder: RootViewHolder, fragment: LifecycleOwner) {
        super.onViewCreated(rootHolder, fragment)

        highFiveRecyclerView.adapter = usersController.adapter
        highFiveRecyclerView.layoutManager = LinearLayoutManager(highFiveRecyclerView.context)

        // The title is set once from the summary and not refreshed when new user results arrive.
        // setHighFiveCountText also calls refreshLayout so the delegate can react to the new
        // title.
        setHighFiveCountText(viewModel.highFiveSummary().highFiveCount())

        // flowOn moves the operators above it, including this onEach, onto the provided context.
        // launchIn ties the collection to the fragment's lifecycleScope, so it stops when that
        // scope is cancelled.
        viewModel.highFiveUsers().onEach { result: UsersResult<List<HighFiveUser>, Throwable> ->
            usersController.setData(result)
            handleHighFiveUsers(result)
        }.flowOn(dispatcherProvider.coroutineContext()).launchIn(fragment.lifecycleScope)

        // A refresh only asks the view model to load again; the new result comes back through the
        // flow collected above.
        usersController.setRefreshRequestedListener {
            launchCollector(fragment)
        }

        usersController.setHighFiveItemOnClickListener { toUserId: String, isRemove: Boolean ->
            viewModel.onHighFiveClicked(toUserId, isRemove)
        }

        // Starts the first load; as with a refresh, its result arrives through the collected flow.
        launchCollector(fragment)

        // Give the list the screen height left over after the bars above and around it.
        if (!featureFlags.isHighFivesEnabled()) {
            // When there is no drag container, it takes up no space.
            val dragViewHeight = highFiveDragViewContainer?.let { measureVerticalSpace(it) } ?: 0
            val screenSizeLimit = resourceHelper.getWindowHeight()

            val topBarPixelHeight = measureVerticalSpace(numberOfHighFivesText)
            val bottomBarPixelHeight = measureVerticalSpace(highFiveSeparator)
            val statusBarPixelHeight = getStatusBarHeight()

            val toolbarPixelHeight = getToolbarHeight()
            // This only runs when the flag is off. Example: window 2000, drag 40, title 120,
            // separator 1, status bar 60, toolbar 150 gives 2000-40-120-1-60-150 = 1629 px for the
            // list.
            ViewLayoutUtils.setLayoutHeight(
                highFiveRecyclerView,
                screenSizeLimit - dragViewHeight - topBarPixelHeight - bottomBarPixelHeight -
                    statusBarPixelHeight - toolbarPixelHeight
            )
        }

        // The close button is shown only when the flag is on, which is the case where the fixed
        // list height above is skipped.
        ViewLayoutUtils.setShown(highFiveClose, featureFlags.isHighFivesEnabled())
        highFiveClose.setOnClickListener { viewModel.dismissHighFives() }
    }

    private fun getToolbarHeight(): Int {
        return resourceHelper.getDimensionPixelSize(
            R.dimen.activity_feed_toolbar_height
        )
    }

    private fun getStatusBarHeight(): Int {
        // Looks up the platform's own status bar dimension by name; getIdentifier returns 0 when
        // none is found, and that gives a height of 0.
        val statusBarResourceId: Int =
            resourceHelper.getIdentifier("status_bar_height", "dimen", "android")
        return if (statusBarResourceId > 0) {
            resourceHelper.getDimensionPixelSize(statusBarResourceId)
        } else {
            0
        }
    }

    /**
     * Adds the declared layout height, both vertical margins and both paddings, without a layout
     * pass. Margins count only when the params are MarginLayoutParams.
     */
    private fun measureVerticalSpace(view: View): Int {
        val layoutParams = view.layoutParams
        val height = layoutParams.height
        val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
        val bottomMargin = marginLayoutParams?.bottomMargin ?: 0
        val topMargin = marginLayoutParams?.topMargin ?: 0

        return height + bottomMargin + topMargin + view.paddingBottom + view.paddingTop
    }

    /**
     * This and the overrides below pass each call to the window delegate unchanged.
     */
    override fun enhanceWindow(rootView: View, window: Window?, fragment: LifecycleOwner?) {
        windowEnhanceDelegate.enhanceWindow(rootView, window, fragment)
    }

    override fun onStart() {
        windowEnhanceDelegate.onStart()
    }

    override fun onResume() {
        windowEnhanceDelegate.onResume()
    }

    override fun refreshLayout() {
        windowEnhanceDelegate.refreshLayout()
    }

    override fun onProgress(progress: Long) {
        windowEnhanceDelegate.onProgress(progress)
    }

    override fun onFinish() {
        windowEnhanceDelegate.onFinish()
    }

    override fun onCancel() {
        windowEnhanceDelegate.onCancel()
    }

    override fun onDestroy() {
        windowEnhanceDelegate.onDestroy()
    }

    /**
     * Unlike the other callbacks, this one is not forwarded to the window delegate.
     */
    override fun onDetach() {
        usersController.clearListeners()

        RecyclerViewUtils.release(highFiveRecyclerView)
        usersController.cancelPendingModelBuild()
    }

    /**
     * getQuantityString picks the plural form that matches the count and formats the count into
     * it.
     */
    private fun setHighFiveCountText(highFiveCount: Int) {
        val highFivesCountText = resourceHelper.getQuantityString(
            R.plurals.activity_feed_number_of_high_fives_plurals, highFiveCount, highFiveCount
        )

        numberOfHighFivesText.text = highFivesCountText
        refreshLayout()
    }

    private fun handleHighFiveUsers(usersResult: UsersResult<List<HighFiveUser>, Throwable>) {
        if (usersResult.isSuccess) {
            onFinish()
        } else {
            onResume()
        }
    }

    /**
     * Each call starts a new coroutine in the fragment's scope, so quick repeated refreshes can
     * run loads side by side.
     */
    private fun launchCollector(fragment: LifecycleOwner) {
        fragment.lifecycleScope.launch {
            viewModel.loadHighFiveUsers()
        }
    }
}
