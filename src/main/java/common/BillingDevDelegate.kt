package common

/** The billing dev screen's view logic, under the name BillingDevFragment injects it by. */
typealias BillingDevDelegate = o.BillingDevFragmentDelegate
