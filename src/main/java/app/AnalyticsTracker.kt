package app

typealias AnalyticsTracker = shared.AnalyticsTracker
