package app

// Renamed forms of WorkManager's classes that files in this package use without an import.
typealias BaseWorkerFactory = androidx.work.WorkerFactory
typealias WorkerCreator = androidx.work.WorkerFactory
typealias WorkerProvider = androidx.work.WorkerFactory
typealias BaseWorker = androidx.work.ListenableWorker
