package common

/** The toast shower that screens inject; callers in this package name it here. */
typealias ToastCreator = o.ToastCreator
