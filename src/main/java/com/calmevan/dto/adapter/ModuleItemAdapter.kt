/*
 * Reads and writes BaseModuleItem values through a delegate built once per instance from
 * DtoJsonAdapterFactories.homescreenModuleItemAdapterFactory. fromJson goes through readModuleItem
 * and toJson through writeModuleItem, and both helpers call the delegate. Every method updates the
 * two counters in the companion object, and those values carry over from one call to the next. As
 * a result, what one method writes decides which branch the following method takes.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.homescreen.BaseModuleItem
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader

class ModuleItemAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : WeekHeader<BaseModuleItem>() {
    /**
     * Made by the factory's create with BaseModuleItem's class, an empty annotation set and the
     * argument's moshi property, then wrapped by WeekHeader.of and cast back to the item type.
     */
    private val delegateAdapter: WeekHeader<BaseModuleItem> =
        DtoJsonAdapterFactories.homescreenModuleItemAdapterFactory
            .create(BaseModuleItem::class.java, setOf<Annotation>(), moshi.moshi).let { WeekHeader.of(it) } as WeekHeader<BaseModuleItem>
    /**
     * Trace from the initial counters: i1 is 59, which is odd, so the if is skipped.
     * readModuleItem then sets flowParity to 99 and after that to 75. The closing step therefore
     * computes 75 plus 89, which is 164, stores 36 in flowCounter, and the even value lets the
     * item be returned.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): BaseModuleItem? {
        val i = 2 % 2
        val i1 = flowCounter + 59
        flowParity = i1 % 128
        if (i1 % 2 == 0) {
            readModuleItem(reader)
            throw NullPointerException()
        }
        val readModuleItem = readModuleItem(reader)
        val i2 = flowParity + 89
        flowCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 63 / 0
        }
        return readModuleItem
    }

    /**
     * This starts from flowParity, not flowCounter, and stores into flowCounter, so it depends on
     * whichever method last set flowParity.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BaseModuleItem?) {
        val i = 2 % 2
        val i1 = flowParity + 23
        flowCounter = i1 % 128
        val i2 = i1 % 2
        writeModuleItem(writer, value)
        val i3 = flowParity + 55
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 37 / 0
        }
    }

    open fun readModuleItem(reader: CloseableReferenceCloseableRefType): BaseModuleItem? {
        val i = 2 % 2
        val i1 = flowCounter + 99
        flowParity = i1 % 128
        val i2 = i1 % 2
        val fromJson = delegateAdapter.fromJson(reader)
        val i3 = flowCounter + 75
        flowParity = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return fromJson
    }

    /**
     * The delegate writes the value, null included, in both branches of the first test.
     */
    open fun writeModuleItem(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: BaseModuleItem?) {
        val i = 2 % 2
        val i1 = flowCounter + 111
        flowParity = i1 % 128
        if (i1 % 2 == 0) {
            delegateAdapter.toJson(writer, value)
            throw NullPointerException()
        }
        delegateAdapter.toJson(writer, value)
        val i2 = flowCounter + 5
        flowParity = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 51 / 0
        }
    }

    // State for the inserted opaque branch checks.
    companion object {
        /**
         * These are shared by every instance and updated without locking. Each write is a sum of
         * non-negative numbers taken modulo 128, so the stored values stay between 0 and 127.
         */
        private var flowCounter = 0
        private var flowParity = 1
    }
}
