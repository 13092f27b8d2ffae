package app

/** The metrics tab's view logic (MetricsTabFragment injects it as MetricsTabBinder): o.MetricsTabDelegate. */
typealias MetricsTabBinder = o.MetricsTabDelegate

/** The metrics tab's view model, under the name MetricsTabFragmentModule gives it. */
typealias MetricsTabViewModel = o.MetricsTabViewModel
