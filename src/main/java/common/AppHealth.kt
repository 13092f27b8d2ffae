package common

// The app-health worker's collaborators under the names that its file imports: the storage
// figures it collects and the reporter that sends them (the decompiled AppHealthWorkerFactory
// passes these two to the worker).
typealias AppHealthCollector = o.StorageUsage
typealias AppHealthReporter = app.AppHealthReporter
