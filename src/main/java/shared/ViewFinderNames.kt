package shared

import android.view.View

// The views a delegate is bound to (o.ViewFinder over a view's hierarchy, built as app.RootViewFinder),
// under the names this package's views and fragments construct them by before delegate.bind(...).

typealias AndroidViewContainer = o.ViewFinder

fun AndroidViewContainer(view: View): AndroidViewContainer = app.RootViewFinder(view)

typealias AndroidViewHost = o.ViewFinder

fun AndroidViewHost(view: View): AndroidViewHost = app.RootViewFinder(view)

typealias AvailableDevicesViews = o.ViewFinder

fun AvailableDevicesViews(view: View): AvailableDevicesViews = app.RootViewFinder(view)

typealias Bindable = o.ViewFinder

fun Bindable(view: View): Bindable = app.RootViewFinder(view)

typealias ButtonViewListener = o.ViewFinder

fun ButtonViewListener(view: View): ButtonViewListener = app.RootViewFinder(view)

typealias ChallengeHeaderViews = o.ViewFinder

fun ChallengeHeaderViews(view: View): ChallengeHeaderViews = app.RootViewFinder(view)

typealias ClassViewsBoundCallback = o.ViewFinder

fun ClassViewsBoundCallback(view: View): ClassViewsBoundCallback = app.RootViewFinder(view)

typealias ConnectDevicesModalContent = o.ViewFinder

fun ConnectDevicesModalContent(view: View): ConnectDevicesModalContent = app.RootViewFinder(view)

typealias DateTimePickerViews = o.ViewFinder

fun DateTimePickerViews(view: View): DateTimePickerViews = app.RootViewFinder(view)

typealias FacepileBindingListener = o.ViewFinder

fun FacepileBindingListener(view: View): FacepileBindingListener = app.RootViewFinder(view)

typealias FragmentViewHolder = o.ViewFinder

fun FragmentViewHolder(view: View): FragmentViewHolder = app.RootViewFinder(view)

typealias GraphViewBinding = o.ViewFinder

fun GraphViewBinding(view: View): GraphViewBinding = app.RootViewFinder(view)

typealias HeartRatePrivacyAgreementViews = o.ViewFinder

fun HeartRatePrivacyAgreementViews(view: View): HeartRatePrivacyAgreementViews = app.RootViewFinder(view)

typealias RateWorkoutView = o.ViewFinder
fun RateWorkoutView(view: View): RateWorkoutView = app.RootViewFinder(view)
typealias LanguageFilterViews = o.ViewFinder

fun LanguageFilterViews(view: View): LanguageFilterViews = app.RootViewFinder(view)

typealias PaywallsDevViewBinder = o.ViewFinder

fun PaywallsDevViewBinder(view: View): PaywallsDevViewBinder = app.RootViewFinder(view)

typealias PreloadedClassesViews = o.ViewFinder

fun PreloadedClassesViews(view: View): PreloadedClassesViews = app.RootViewFinder(view)

typealias ProgramClassCardBinding = o.ViewFinder

fun ProgramClassCardBinding(view: View): ProgramClassCardBinding = app.RootViewFinder(view)

typealias RootBoundView = o.ViewFinder

fun RootBoundView(view: View): RootBoundView = app.RootViewFinder(view)

typealias SelectGoalOptionViews = o.ViewFinder

fun SelectGoalOptionViews(view: View): SelectGoalOptionViews = app.RootViewFinder(view)

typealias ShareInviteView = o.ViewFinder

fun ShareInviteView(view: View): ShareInviteView = app.RootViewFinder(view)

typealias StacksView = o.ViewFinder

fun StacksView(view: View): StacksView = app.RootViewFinder(view)

typealias TagView = o.ViewFinder

fun TagView(view: View): TagView = app.RootViewFinder(view)

typealias TextButtonViews = o.ViewFinder

fun TextButtonViews(view: View): TextButtonViews = app.RootViewFinder(view)

typealias TimeSelectionViewHolder = o.ViewFinder

fun TimeSelectionViewHolder(view: View): TimeSelectionViewHolder = app.RootViewFinder(view)

typealias ToolTipModalViews = o.ViewFinder

fun ToolTipModalViews(view: View): ToolTipModalViews = app.RootViewFinder(view)

typealias ViewBindListenerImpl = o.ViewFinder

fun ViewBindListenerImpl(view: View): ViewBindListenerImpl = app.RootViewFinder(view)

typealias ViewBinder = o.ViewFinder

fun ViewBinder(view: View): ViewBinder = app.RootViewFinder(view)

typealias ViewBinderImpl = o.ViewFinder

fun ViewBinderImpl(view: View): ViewBinderImpl = app.RootViewFinder(view)

typealias ViewBinding = o.ViewFinder

fun ViewBinding(view: View): ViewBinding = app.RootViewFinder(view)

typealias ViewMvcDelegate = o.ViewFinder

fun ViewMvcDelegate(view: View): ViewMvcDelegate = app.RootViewFinder(view)

typealias ViewTagContainer = o.ViewFinder

fun ViewTagContainer(view: View): ViewTagContainer = app.RootViewFinder(view)

typealias ViewWrapper = o.ViewFinder

fun ViewWrapper(view: View): ViewWrapper = app.RootViewFinder(view)

typealias StriveScoreEducationViews = o.ViewFinder

fun StriveScoreEducationViews(view: View): StriveScoreEducationViews = app.RootViewFinder(view)

typealias PairingHelpViewImpl = o.ViewFinder

fun PairingHelpViewImpl(view: View): PairingHelpViewImpl = app.RootViewFinder(view)
