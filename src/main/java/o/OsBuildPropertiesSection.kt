/*
 * Renders a view section listing OS build properties, and binding adds one serial-number row to a
 * container. onBind calls addSerialProperty, which builds a name/value row with createPropertyView
 * and appends it to the container. The container is read through a view-binding delegate keyed by
 * a reflected property reference kept in the companion. The companion's two counters are shared by
 * all instances, and the companion init and each method update them modulo 128.
 */
package o

import app.ResourceProvider as StringProvider
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty

internal class OsBuildPropertiesSection @ConstructorInjected constructor(
    @JvmField val deviceInfo: DeviceSerialProvider,
    @JvmField val strings: StringProvider
) : ViewSection() {

    companion object {
        // Rolling counters; some operations throw depending on their parity.
        private var stubCounter: Int = 0
        private var counter: Int = 1
        /**
         * Passed to the delegate's getValue as the property being read. Its name and JVM getter
         * signature must match osBuildPropertiesContainer, and index 0 is its only element.
         */
        private val properties: Array<KProperty<*>> = arrayOf(Reflection.property1(PropertyReference1Impl(OsBuildPropertiesSection::class.java, "osBuildPropertiesContainer", "getOsBuildPropertiesContainer()Landroid/widget/LinearLayout;", 0)))
        const val VIEW_TYPE = 8

        init {
            val i = stubCounter + 23
            counter = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Rows are only appended and never cleared, so each call adds one more serial row to the
     * container.
     */
    override fun onBind(input: ViewSectionInput) {
        val i = counter + 111
        stubCounter = i % 128
        if (i % 2 == 0) {
            addSerialProperty()
        } else {
            addSerialProperty()
            throw ArithmeticException()
        }
    }

    /**
     * Looks up the LinearLayout with id os_build_properties_container through viewFinder. The
     * getter below reads it through this delegate.
     */
    private val osBuildPropertiesContainerDelegate = viewFinder().bindView(R.id.os_build_properties_container, LinearLayout::class)

    private val osBuildPropertiesContainer: LinearLayout
        get() {
            val i = stubCounter + 21
            counter = i % 128
            val value = osBuildPropertiesContainerDelegate.getValue(this, properties[0])
            val j = counter + 69
            stubCounter = j % 128
            return value
        }

    private fun addSerialProperty() {
        val i = stubCounter + 29
        counter = i % 128
        // The label comes from a string resource. The value is read from deviceInfo.serial() again
        // on every call.
        osBuildPropertiesContainer.addView(createPropertyView(strings.getString(R.string.os_build_properties_serial), deviceInfo.serial()))
        val j = counter + 71
        stubCounter = j % 128
        if (j % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun createPropertyView(name: String, value: String): View {
        val i = stubCounter + 113
        counter = i % 128
        // With attachToRoot false, inflate returns the row itself, unattached but with layout
        // params suited to the container, so addSerialProperty can add it with addView.
        val view = LayoutInflater.from(itemView().context).inflate(R.layout.os_build_properties_item, osBuildPropertiesContainer, false)
        val nameView = view.findViewById<TextView>(R.id.property_name)
        val valueView = view.findViewById<TextView>(R.id.property_value)
        // If the layout lacks either TextView, the row is still returned and only the views that
        // exist get text.
        if (nameView != null) {
            nameView.text = name
        }
        if (valueView != null) {
            valueView.text = value
        }
        val j = stubCounter + 63
        counter = j % 128
        return view
    }

}
