package o

/** The arguments receiver, under the name this package's view-model factories use (HomeNavFragmentModule, LeaveFreestyleFragmentModule). */
typealias BundleAware = common.ArgumentsReceiver
