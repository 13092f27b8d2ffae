package core

// The fragment helpers (written in o, or common's) under the package this package's callers import them from.

typealias ScreenshotTracker = o.ScreenshotTracker

typealias ToastCreator2 = o.ToastCreator2

typealias FragmentTags = common.FragmentUtils
