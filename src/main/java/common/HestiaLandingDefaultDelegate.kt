package common

/**
 * HestiaLandingDefault binds its delegate to its inflated views and calls nothing else on it:
 * the view delegates' base, o.BaseViewDelegate.
 */
typealias HestiaLandingDefaultDelegate = o.BaseViewDelegate
