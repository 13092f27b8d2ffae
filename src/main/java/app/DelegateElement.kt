/*
 * Wraps a single delegate value as a getRegionCode.accessgetALLcp and forwards each overridden
 * operation to a static helper in CartesianList or generateLink. Each call passes this element as
 * the first argument, so the helper works on it.
 */
package app

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import o.CartesianList
import o.ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release
import o.generateLink
import o.getRegionCode

class DelegateElement(delegate: ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release) : getRegionCode.accessgetALLcp {

    private val delegate: ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release = delegate

    override fun findIgnoreUnknownProperties(context: getRegionCode?): getRegionCode? {
        return CartesianList.BuiltInFictitiousFunctionClassFactory(this, context)
    }

    fun getDelegate(): ScheduleDigitalModule_ContributeScheduledClassThumbnailStatusButtonschedule_platform_digital_common_release {
        return this.delegate
    }

    /**
     * The initial value and the two-argument operation go unchanged to generateLink.setIconSize
     * along with this.
     */
    override fun BuiltInFictitiousFunctionClassFactory(initial: Any?, operation: Function2<*, *, *>?): Any? {
        return generateLink.setIconSize(this, initial, operation)
    }

    override fun BuiltInFictitiousFunctionClassFactory(predicate: Function1<*, *>?): Boolean {
        return generateLink.setIconSize(this, predicate)
    }

    /**
     * Unlike the predicate overload above, this one routes to
     * generateLink.findIgnoreUnknownProperties rather than setIconSize.
     */
    override fun findIgnoreUnknownProperties(predicate: Function1<*, *>?): Boolean {
        return generateLink.findIgnoreUnknownProperties(this, predicate)
    }
}
