package common

typealias AnalyticsTracker = shared.AnalyticsTracker
