package app

typealias SubscriptionsResult = o.SubscriptionsResult
