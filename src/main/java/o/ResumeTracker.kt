package o

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class ResumeTracker @Inject constructor() {

    /**
     * False until the first onResume arrives; onPause clears it, so it tracks only the latest
     * callback.
     */
    private var resumed = false

    fun isResumed(): Boolean {
        return resumed
    }

    fun setResumed(value: Boolean) {
        resumed = value
    }

    // Marks the tracker resumed between onResume and onPause; the other callbacks keep their default behaviour.
    val callbacks: AbstractMessageBuilderParent = object : AbstractMessageBuilderParent {
        override fun onResume(p0: LifecycleOwner) {
            setResumed(true)
        }

        override fun onPause(p0: LifecycleOwner) {
            setResumed(false)
        }
    }

}
