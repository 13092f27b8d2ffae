/*
 * Creates a worker for a single worker type. createWorker compares the requested class name with
 * WelleTiaWorker's class name and, when they match, builds the worker through the injected
 * factory.
 */
package app

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.calmevan.wearos.WelleTiaWorker

class WelleTiaWorkerFactory @Injected constructor(
    private val delegate: WelleTiaWorker.Factory
) : WorkerCreator() {

    /**
     * Creates a worker only for WelleTiaWorker and returns null for every other worker class
     * name.
     */
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        counterB = (counterA + 103) % 128
        var worker: ListenableWorker? = null
        // Class.name is the fully qualified binary name, so a caller that passes only the simple
        // name gets null.
        if (workerClassName == WelleTiaWorker::class.java.name) {
            worker = this.delegate.create(appContext, workerParameters)
            counterA = (counterB + 27) % 128
        }
        return worker
    }

    private companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }
}
