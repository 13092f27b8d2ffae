package o

// The view delegate base (ViewDelegate) under the further names that delegates and holders of
// package o extend, as in ViewDelegateNames.kt.

typealias BaseViewFragment = ViewDelegate

typealias BaseImageHolder = ViewDelegate

typealias BaseProfileHolder = ViewDelegate
