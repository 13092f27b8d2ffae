package com.calmevan.membership.inapppurchases.dev

import javax.inject.Inject

/** Held by the dev menu (DevMenuFragment), which calls nothing on it. */
class MembershipInAppPurchasesDevNavigator @Inject constructor()
