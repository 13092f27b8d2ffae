package o

// Renamed forms of WorkManager's classes that files in this package use without an import.
typealias BaseWorkerFactory = androidx.work.WorkerFactory
typealias AppWorker = androidx.work.ListenableWorker
typealias BaseWorker = androidx.work.ListenableWorker
