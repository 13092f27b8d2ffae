package common

/** The billing code's purchase log is the billing log (app.BillingLogger). */
typealias PurchaseLogger = app.BillingLogger
