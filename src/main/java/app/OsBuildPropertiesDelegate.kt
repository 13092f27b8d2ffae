/*
 * Fills a container view with one label-and-value row per device property once its views are
 * bound. onViewsBound calls addPropertyRows, which pairs resolved label strings with values from
 * the device info and inflates a row for each pair into the container. The container is found
 * through a property delegate from the view finder, so rows can only be added after binding.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import o.BaseViewDelegate
import o.BoundViews as ViewsBoundScope
import o.DeviceBuildInfo as DeviceInfo
import o.R as Host

class OsBuildPropertiesDelegate @InjectedConstructor constructor(
    @JvmField val desc: DeviceInfo,
    @JvmField val messageHeaderText: StringResolver
) : BaseViewDelegate() {
    private val osBuildPropertiesContainer: LinearLayout by getDelegatedViewFinder().findView(
        Host.id.os_build_properties_container, LinearLayout::class
    )

    override fun onViewsBound(details: ViewsBoundScope) {
        addPropertyRows()
    }

    private fun addPropertyRows() {
        // Each pair becomes one row, in list order. Today there is only the serial-number pair, so
        // adding a property means adding a pair here.
        val rows = listOf(
            messageHeaderText.getString(Host.string.os_build_properties_serial) to desc.serialNumber()
        )
        rows.forEach { (label, value) ->
            osBuildPropertiesContainer.addView(createPropertyRow(label, value))
        }
    }

    private fun createPropertyRow(label: String, value: String): View {
        // Passing the container with attachToRoot false lets it supply layout params while
        // returning the row itself. With true, inflate would return the container, and addView
        // would then try to add the container to itself.
        val rowView = LayoutInflater.from(root.context).inflate(
            Host.layout.os_build_properties_item,
            osBuildPropertiesContainer,
            false
        )

        val nameTextView = rowView.findViewById<TextView>(Host.id.property_name)
        val valueTextView = rowView.findViewById<TextView>(Host.id.property_value)

        // The safe calls mean a row layout lacking either id leaves that text unset instead of
        // throwing.
        nameTextView?.text = label
        valueTextView?.text = value

        return rowView
    }

}

/** The device's serial number, as android.os.Build gives it. */
private fun DeviceInfo.serialNumber(): String = serial()
