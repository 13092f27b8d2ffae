package o

import android.content.Context
import androidx.work.WorkerParameters
import com.calmevan.wearos.WelleTiaWorker

class SubtypeResolver @InjectedConstructor constructor(
    private val welleTiaWorkerFactory: WelleTiaWorker.Factory
) : RemoteControlClientCompat.PlaybackInfo() {

    /**
     * Only WelleTiaWorker is built here. Any other class name yields null. The match uses the
     * fully qualified class name.
     */
    override fun createWorker(context: Context, workerClassName: String, workerParameters: WorkerParameters): BaseWorker? {
        if (workerClassName != WelleTiaWorker::class.java.name) {
            return null
        }
        return welleTiaWorkerFactory.create(context, workerParameters)
    }
}
