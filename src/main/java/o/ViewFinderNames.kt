package o

import android.view.View

// The views a delegate is bound to (o.ViewFinder over a view's hierarchy, built as app.RootViewFinder),
// under the names this package's views and fragments construct them by before delegate.bind(...).

typealias AllBookmarkedClassesViews = o.ViewFinder

fun AllBookmarkedClassesViews(view: View): AllBookmarkedClassesViews = app.RootViewFinder(view)

typealias CardViewBinding = o.ViewFinder

fun CardViewBinding(view: View): CardViewBinding = app.RootViewFinder(view)

typealias ClassIndicatorPresenter = o.ViewFinder

fun ClassIndicatorPresenter(view: View): ClassIndicatorPresenter = app.RootViewFinder(view)

typealias DefaultViewBinder = o.ViewFinder

fun DefaultViewBinder(view: View): DefaultViewBinder = app.RootViewFinder(view)

typealias DelegateBinderImpl = o.ViewFinder

fun DelegateBinderImpl(view: View): DelegateBinderImpl = app.RootViewFinder(view)

typealias DisciplineViewBinder = o.ViewFinder

fun DisciplineViewBinder(view: View): DisciplineViewBinder = app.RootViewFinder(view)

typealias DrawerViewListener = o.ViewFinder

fun DrawerViewListener(view: View): DrawerViewListener = app.RootViewFinder(view)

typealias FeatureViewListener = o.ViewFinder

fun FeatureViewListener(view: View): FeatureViewListener = app.RootViewFinder(view)

typealias FooterViews = o.ViewFinder

fun FooterViews(view: View): FooterViews = app.RootViewFinder(view)

typealias IconButtonViews = o.ViewFinder

fun IconButtonViews(view: View): IconButtonViews = app.RootViewFinder(view)

typealias InstructorsListModalView = o.ViewFinder

fun InstructorsListModalView(view: View): InstructorsListModalView = app.RootViewFinder(view)

typealias InviteCountCallback = o.ViewFinder

fun InviteCountCallback(view: View): InviteCountCallback = app.RootViewFinder(view)

typealias MediaNotificationService = o.ViewFinder

fun MediaNotificationService(view: View): MediaNotificationService = app.RootViewFinder(view)

typealias MembersViewBinder = o.ViewFinder

fun MembersViewBinder(view: View): MembersViewBinder = app.RootViewFinder(view)

typealias MetricTileListener = o.ViewFinder

fun MetricTileListener(view: View): MetricTileListener = app.RootViewFinder(view)

typealias NotesViewHolder = o.ViewFinder

fun NotesViewHolder(view: View): NotesViewHolder = app.RootViewFinder(view)

typealias NowPlayingViewListener = o.ViewFinder

fun NowPlayingViewListener(view: View): NowPlayingViewListener = app.RootViewFinder(view)

typealias PlaybackViewBinder = o.ViewFinder

fun PlaybackViewBinder(view: View): PlaybackViewBinder = app.RootViewFinder(view)

typealias PostClassHeaderBinding = o.ViewFinder

fun PostClassHeaderBinding(view: View): PostClassHeaderBinding = app.RootViewFinder(view)

typealias QuickSelectPresenter = o.ViewFinder

fun QuickSelectPresenter(view: View): QuickSelectPresenter = app.RootViewFinder(view)

typealias RecommendationCardViews = o.ViewFinder

fun RecommendationCardViews(view: View): RecommendationCardViews = app.RootViewFinder(view)

typealias ScheduledClassViews = o.ViewFinder

fun ScheduledClassViews(view: View): ScheduledClassViews = app.RootViewFinder(view)

typealias SimpleViewContainer = o.ViewFinder

fun SimpleViewContainer(view: View): SimpleViewContainer = app.RootViewFinder(view)

typealias SimpleViewRef = o.ViewFinder

fun SimpleViewRef(view: View): SimpleViewRef = app.RootViewFinder(view)

typealias ViewRef = o.ViewFinder

fun ViewRef(view: View): ViewRef = app.RootViewFinder(view)

typealias SingleBoundView = o.ViewFinder

fun SingleBoundView(view: View): SingleBoundView = app.RootViewFinder(view)

typealias SummaryViewsBoundListener = o.ViewFinder

fun SummaryViewsBoundListener(view: View): SummaryViewsBoundListener = app.RootViewFinder(view)

typealias SwipeButtonViewProvider = o.ViewFinder

fun SwipeButtonViewProvider(view: View): SwipeButtonViewProvider = app.RootViewFinder(view)

typealias ThumbnailBoundListener = o.ViewFinder

fun ThumbnailBoundListener(view: View): ThumbnailBoundListener = app.RootViewFinder(view)

typealias TimerArcController = o.ViewFinder

fun TimerArcController(view: View): TimerArcController = app.RootViewFinder(view)

typealias ToggleViewBinder = o.ViewFinder

fun ToggleViewBinder(view: View): ToggleViewBinder = app.RootViewFinder(view)

typealias ViewBindTarget = o.ViewFinder

fun ViewBindTarget(view: View): ViewBindTarget = app.RootViewFinder(view)

typealias ViewBinderImpl = o.ViewFinder

fun ViewBinderImpl(view: View): ViewBinderImpl = app.RootViewFinder(view)

typealias ViewBindingAdapter = o.ViewFinder

fun ViewBindingAdapter(view: View): ViewBindingAdapter = app.RootViewFinder(view)

typealias ViewBindingCallback = o.ViewFinder

fun ViewBindingCallback(view: View): ViewBindingCallback = app.RootViewFinder(view)

typealias ViewBoundCallbackImpl = o.ViewFinder

fun ViewBoundCallbackImpl(view: View): ViewBoundCallbackImpl = app.RootViewFinder(view)

typealias ViewBoundListener = o.ViewFinder

fun ViewBoundListener(view: View): ViewBoundListener = app.RootViewFinder(view)

typealias ViewListenerAdapter = o.ViewFinder

fun ViewListenerAdapter(view: View): ViewListenerAdapter = app.RootViewFinder(view)

typealias ViewModule = o.ViewFinder

fun ViewModule(view: View): ViewModule = app.RootViewFinder(view)

typealias ViewProviderImpl = o.ViewFinder

fun ViewProviderImpl(view: View): ViewProviderImpl = app.RootViewFinder(view)

typealias ViewsBoundAdapter = o.ViewFinder

fun ViewsBoundAdapter(view: View): ViewsBoundAdapter = app.RootViewFinder(view)

typealias ViewsBoundCallback = o.ViewFinder

fun ViewsBoundCallback(view: View): ViewsBoundCallback = app.RootViewFinder(view)

typealias ViewsBoundListener = o.ViewFinder

fun ViewsBoundListener(view: View): ViewsBoundListener = app.RootViewFinder(view)
