package com.calmevan.billing.ui.dev

/** The navigator that opens and closes the billing developer screens. */
typealias BillingNavigator = shared.BillingDevNavigator
