package app

typealias AnalyticsTracker = shared.AnalyticsTracker

typealias SimpleModule = shared.AnalyticsTracker
