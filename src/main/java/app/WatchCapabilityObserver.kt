/*
 * Watches the stream of watch devices and reports the first watch in each non-empty list to the
 * view model, but only after some watch carrying the capability string has been seen. Collection
 * starts at construction in the activity's lifecycle scope, so it is cancelled with the activity.
 */
package app

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.calmevan.wearos.common.capabilities.WearNetworkDeviceType
import com.calmevan.wearos.common.capabilities.WearOsDeviceManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WatchCapabilityObserver @InjectedConstructor constructor(
    viewModel: DeviceViewModel,
    manager: WearOsDeviceManager,
    activity: FragmentActivity,
    dependencies: ChallengeCardDependencies
) {
    // Set once a watch with the capability has been seen; stays set afterwards.
    private  var capableWatchFound = false

    init {
        activity.lifecycleScope.launch(dependencies.coroutineContext) {
            // Only the first device of each emitted list is checked; empty lists are skipped.
            manager.queryForDevicesOfType(WearNetworkDeviceType.WATCH)
                .filter { it.isNotEmpty() }
                .map { it.firstOrNull() }
                .filterNotNull()
                .collect {
                    val hasWearOSCapability = it.capabilities.contains("raltabex_arcas_base")

                    if (!capableWatchFound && hasWearOSCapability) {
                        capableWatchFound = true
                    }

                    // Example: watches emitted as plain, capable, plain give nothing, then
                    // onCapableWatch, then onOtherWatch.
                    if (capableWatchFound) {
                        if (hasWearOSCapability) {
                            viewModel.onCapableWatch(WearDeviceMapper.fromWearNetworkDevice(it))
                        } else {
                            viewModel.onOtherWatch(WearDeviceMapper.fromWearNetworkDevice(it))
                        }
                    }
                }
        }
    }

}
