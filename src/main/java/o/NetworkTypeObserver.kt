/*
 * Records the device's network type as an attribute on an AttributeRecorder for as long as the
 * injected scope runs. Construction itself starts the work: init subscribes to the Flow obtained
 * from NetworkMonitor.dispatch, launches it in the app scope, and writes each emitted value's
 * network type under the "NetworkType" key.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class NetworkTypeObserver @InjectConstructor constructor(private val attributeRecorder: AttributeRecorder, private val networkMonitor: NetworkMonitor, private val scope: AppCoroutineScope) {

    init {
        observeNetworkType()
    }

    private fun observeNetworkType() {
        val i = 2 % 2
        val monitor = this.networkMonitor
        // Records every emitted network type as the "NetworkType" attribute.
        (NetworkMonitor.dispatch(arrayOf<Any?>(monitor), 75960724, -75960724, System.identityHashCode(monitor)) as Flow<*>).onEach { value ->
            val networkInfo = value as NetworkInfo
            // The lambda reaches the private recorder through the companion's accessRecorder;
            // every emission must be a NetworkInfo, or the cast fails.
            accessRecorder(this).setAttribute("NetworkType", networkInfo.networkType())
        }.launchIn(this.scope as CoroutineScope)
        val i2 = secondaryCounter + 65
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 29 / 0
        }
    }

    companion object {
        private var secondaryCounter = 0
        private var primaryCounter = 1

        @JvmStatic
        fun accessRecorder(observer: NetworkTypeObserver): AttributeRecorder {
            val i = 2 % 2
            val i1 = secondaryCounter + 3
            primaryCounter = i1 % 128
            val i2 = i1 % 2
            val recorder = observer.attributeRecorder
            if (i2 == 0) {
                val i3 = 99 / 0
            }
            return recorder
        }
    }
}
