package common

/** The arguments receiver, under the name some view-model factories use. */
typealias BundleRestorable = ArgumentsReceiver
