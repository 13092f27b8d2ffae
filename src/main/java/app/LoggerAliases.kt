package app

// The remote logger under the name that this package's health reporter and HTTP client factory use
// (o.HealthReporter, the same reporter, and the other "RemoteLog" reporters take o.RemoteLogger).
typealias HealthLogger = o.RemoteLogger
