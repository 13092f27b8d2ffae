package common

/** The in-app purchases dev screen's view model, as its dev menu module names it. */
typealias MembershipIapViewModel = o.MembershipInAppPurchasesDevViewModel
