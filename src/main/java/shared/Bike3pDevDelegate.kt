package shared

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.dev.menu.digital.thirdpartyhardware.R
import common.BoundProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The third-party bike dev screen's view logic: the device list (the module's data source) shows
 * each device the view model found, a row's click connects that device, and the status line says
 * whether a search runs and how many devices it found.
 */
class Bike3pDevDelegate @Inject constructor(
    private val dataSource: DeviceListDataSource<Pair<List<CompanionDevice>, (CompanionDevice) -> Unit>>,
    private val viewModelProvider: BoundProvider<Bike3pViewModel>,
) {

    fun bind(view: View, fragment: Fragment) {
        val viewModel = viewModelProvider.get()
        val status = view.findViewById<TextView>(R.id.bike_3p_dev_status)
        view.findViewById<RecyclerView>(R.id.bike_3p_dev_devices).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = dataSource.getAdapter()
        }
        viewModel.devices.onEach { devices ->
            status.text = when {
                devices.isNotEmpty() -> "Found ${devices.size} device(s)"
                viewModel.searching -> "Searching for devices…"
                else -> "No devices found"
            }
            dataSource.setData(devices to viewModel::connect)
        }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }
}
