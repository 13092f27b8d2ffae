package app

import android.view.View

// The views a delegate is bound to (o.ViewFinder over a view's hierarchy, built as app.RootViewFinder),
// under the names this package's views and fragments construct them by before delegate.bind(...).

typealias ChipClickListener = o.ViewFinder

fun ChipClickListener(view: View): ChipClickListener = app.RootViewFinder(view)

typealias ChipViewListener = o.ViewFinder

fun ChipViewListener(view: View): ChipViewListener = app.RootViewFinder(view)

typealias CollectionCardBinding = o.ViewFinder

fun CollectionCardBinding(view: View): CollectionCardBinding = app.RootViewFinder(view)

typealias ContractDisplayFragmentViewHostAdapter = o.ViewFinder

fun ContractDisplayFragmentViewHostAdapter(view: View): ContractDisplayFragmentViewHostAdapter = app.RootViewFinder(view)

typealias DateTimePickerViews = o.ViewFinder

fun DateTimePickerViews(view: View): DateTimePickerViews = app.RootViewFinder(view)

typealias DevicesInfoViews = o.ViewFinder

fun DevicesInfoViews(view: View): DevicesInfoViews = app.RootViewFinder(view)

typealias FilterToggleViews = o.ViewFinder

fun FilterToggleViews(view: View): FilterToggleViews = app.RootViewFinder(view)

typealias FindMembersView = o.ViewFinder

fun FindMembersView(view: View): FindMembersView = app.RootViewFinder(view)

typealias LeftDrawerView = o.ViewFinder

fun LeftDrawerView(view: View): LeftDrawerView = app.RootViewFinder(view)

typealias MetricsSectionBinder = o.ViewFinder

fun MetricsSectionBinder(view: View): MetricsSectionBinder = app.RootViewFinder(view)

typealias MovementCardBindingListener = o.ViewFinder

fun MovementCardBindingListener(view: View): MovementCardBindingListener = app.RootViewFinder(view)

typealias NavigationItemProxy = o.ViewFinder

fun NavigationItemProxy(view: View): NavigationItemProxy = app.RootViewFinder(view)

typealias ProgressReportView = o.ViewFinder

fun ProgressReportView(view: View): ProgressReportView = app.RootViewFinder(view)

typealias RootViewHolder = o.ViewFinder

fun RootViewHolder(view: View): RootViewHolder = app.RootViewFinder(view)

typealias SubtitleViewListener = o.ViewFinder

fun SubtitleViewListener(view: View): SubtitleViewListener = app.RootViewFinder(view)

typealias ViewBindingCallback = o.ViewFinder

fun ViewBindingCallback(view: View): ViewBindingCallback = app.RootViewFinder(view)

typealias ViewBindingTarget = o.ViewFinder

fun ViewBindingTarget(view: View): ViewBindingTarget = app.RootViewFinder(view)

typealias ViewBoundListener = o.ViewFinder

fun ViewBoundListener(view: View): ViewBoundListener = app.RootViewFinder(view)

typealias ViewInjectionListener = o.ViewFinder

fun ViewInjectionListener(view: View): ViewInjectionListener = app.RootViewFinder(view)

typealias ViewReference = o.ViewFinder

fun ViewReference(view: View): ViewReference = app.RootViewFinder(view)

typealias ScheduleListener = o.ViewFinder

fun ScheduleListener(view: View): ScheduleListener = app.RootViewFinder(view)

typealias ScheduleViewsBinder = o.ViewFinder

fun ScheduleViewsBinder(view: View): ScheduleViewsBinder = app.RootViewFinder(view)
