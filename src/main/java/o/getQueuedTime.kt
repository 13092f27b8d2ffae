package o

/** The base of the view models that take their fragment's arguments (common.BaseViewModel), under the name some modules use; the factories hand the arguments over through TargetApi. */
typealias getQueuedTime<P> = common.BaseViewModel<P>
