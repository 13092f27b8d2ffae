package common

import android.view.View

// The views a delegate is bound to (o.ViewFinder over a view's hierarchy, built as app.RootViewFinder),
// under the names this package's views and fragments construct them by before delegate.bind(...).

typealias AndroidDelegateView = o.ViewFinder

fun AndroidDelegateView(view: View): AndroidDelegateView = app.RootViewFinder(view)

typealias AudioCuesSetupModalView = o.ViewFinder

fun AudioCuesSetupModalView(view: View): AudioCuesSetupModalView = app.RootViewFinder(view)

typealias BillingDevViewBinder = o.ViewFinder

fun BillingDevViewBinder(view: View): BillingDevViewBinder = app.RootViewFinder(view)

typealias BindingCallback = o.ViewFinder

fun BindingCallback(view: View): BindingCallback = app.RootViewFinder(view)

typealias BoundViewContainer = o.ViewFinder

fun BoundViewContainer(view: View): BoundViewContainer = app.RootViewFinder(view)

typealias BrowseCardCallbackImpl = o.ViewFinder

fun BrowseCardCallbackImpl(view: View): BrowseCardCallbackImpl = app.RootViewFinder(view)

typealias BrowseCategoryBarViewHolder = o.ViewFinder

fun BrowseCategoryBarViewHolder(view: View): BrowseCategoryBarViewHolder = app.RootViewFinder(view)

typealias BubbleViewListener = o.ViewFinder

fun BubbleViewListener(view: View): BubbleViewListener = app.RootViewFinder(view)

typealias ButtonStackViews = o.ViewFinder

fun ButtonStackViews(view: View): ButtonStackViews = app.RootViewFinder(view)

typealias ButtonViews = o.ViewFinder

fun ButtonViews(view: View): ButtonViews = app.RootViewFinder(view)

typealias CaratImageBinder = o.ViewFinder

fun CaratImageBinder(view: View): CaratImageBinder = app.RootViewFinder(view)

typealias CardViewBinder = o.ViewFinder

fun CardViewBinder(view: View): CardViewBinder = app.RootViewFinder(view)

typealias DayBoundViews = o.ViewFinder

fun DayBoundViews(view: View): DayBoundViews = app.RootViewFinder(view)

typealias DefaultViewContainer = o.ViewFinder

fun DefaultViewContainer(view: View): DefaultViewContainer = app.RootViewFinder(view)

typealias FilterButtonBindingImpl = o.ViewFinder

fun FilterButtonBindingImpl(view: View): FilterButtonBindingImpl = app.RootViewFinder(view)

typealias FitnessCategoryItemViews = o.ViewFinder

fun FitnessCategoryItemViews(view: View): FitnessCategoryItemViews = app.RootViewFinder(view)

typealias FollowButtonBinding = o.ViewFinder

fun FollowButtonBinding(view: View): FollowButtonBinding = app.RootViewFinder(view)

typealias FriendParticipantItemViews = o.ViewFinder

fun FriendParticipantItemViews(view: View): FriendParticipantItemViews = app.RootViewFinder(view)

typealias Host = o.ViewFinder

fun Host(view: View): Host = app.RootViewFinder(view)

typealias HrmDisconnectedExpandedViewHolder = o.ViewFinder

fun HrmDisconnectedExpandedViewHolder(view: View): HrmDisconnectedExpandedViewHolder = app.RootViewFinder(view)

typealias IgnorePressEventDelegate = o.ViewFinder

fun IgnorePressEventDelegate(view: View): IgnorePressEventDelegate = app.RootViewFinder(view)

typealias LocationPromptViewHolder = o.ViewFinder

fun LocationPromptViewHolder(view: View): LocationPromptViewHolder = app.RootViewFinder(view)

typealias MetricTileListener = o.ViewFinder

fun MetricTileListener(view: View): MetricTileListener = app.RootViewFinder(view)

typealias PortraitScrubberViews = o.ViewFinder

fun PortraitScrubberViews(view: View): PortraitScrubberViews = app.RootViewFinder(view)

typealias RightDrawerViews = o.ViewFinder

fun RightDrawerViews(view: View): RightDrawerViews = app.RootViewFinder(view)

typealias RootViewHolder = o.ViewFinder

fun RootViewHolder(view: View): RootViewHolder = app.RootViewFinder(view)

typealias ScrubberViewBinding = o.ViewFinder

fun ScrubberViewBinding(view: View): ScrubberViewBinding = app.RootViewFinder(view)

typealias SimpleBoundViews = o.ViewFinder

fun SimpleBoundViews(view: View): SimpleBoundViews = app.RootViewFinder(view)

typealias SimpleViewContainer = o.ViewFinder

fun SimpleViewContainer(view: View): SimpleViewContainer = app.RootViewFinder(view)

typealias SimpleViewHost = o.ViewFinder

fun SimpleViewHost(view: View): SimpleViewHost = app.RootViewFinder(view)

typealias SplitPaceBindingListener = o.ViewFinder

fun SplitPaceBindingListener(view: View): SplitPaceBindingListener = app.RootViewFinder(view)

typealias TileViewHolder = o.ViewFinder

fun TileViewHolder(view: View): TileViewHolder = app.RootViewFinder(view)

typealias TopDrawerViewHolder = o.ViewFinder

fun TopDrawerViewHolder(view: View): TopDrawerViewHolder = app.RootViewFinder(view)

typealias ViewBinder = o.ViewFinder

fun ViewBinder(view: View): ViewBinder = app.RootViewFinder(view)

typealias ViewBindingListener = o.ViewFinder

fun ViewBindingListener(view: View): ViewBindingListener = app.RootViewFinder(view)

typealias ViewBindingListenerImpl = o.ViewFinder

fun ViewBindingListenerImpl(view: View): ViewBindingListenerImpl = app.RootViewFinder(view)

typealias ViewBoundListener = o.ViewFinder

fun ViewBoundListener(view: View): ViewBoundListener = app.RootViewFinder(view)

typealias ViewCallbackImpl = o.ViewFinder

fun ViewCallbackImpl(view: View): ViewCallbackImpl = app.RootViewFinder(view)

typealias ViewContainerImpl = o.ViewFinder

fun ViewContainerImpl(view: View): ViewContainerImpl = app.RootViewFinder(view)

typealias ViewProvider = o.ViewFinder

fun ViewProvider(view: View): ViewProvider = app.RootViewFinder(view)

typealias ViewTargetWrapper = o.ViewFinder

fun ViewTargetWrapper(view: View): ViewTargetWrapper = app.RootViewFinder(view)

typealias ViewWrapper = o.ViewFinder

fun ViewWrapper(view: View): ViewWrapper = app.RootViewFinder(view)

typealias ViewsBoundListener = o.ViewFinder

fun ViewsBoundListener(view: View): ViewsBoundListener = app.RootViewFinder(view)
