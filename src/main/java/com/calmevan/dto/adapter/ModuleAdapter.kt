/*
 * Reads and writes Module values by passing each call to a delegate built once per instance from
 * DtoJsonAdapterFactories.homescreenModuleAdapterFactory. fromJson goes through readModule and
 * toJson through writeModule, and only those two helpers touch the delegate. Around each step the
 * methods add a fixed amount to one companion counter and store the sum modulo 128 in the other,
 * so all instances of the class share that state.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.homescreen.Module
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader

class ModuleAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : WeekHeader<Module>() {
    /**
     * Built at construction: the factory's create gets Module's class, an empty annotation set and
     * the moshi property of the constructor argument, and the result is passed through
     * WeekHeader.of and cast to WeekHeader<Module>.
     */
    private val delegateAdapter: WeekHeader<Module> = DtoJsonAdapterFactories
        .homescreenModuleAdapterFactory
        .create(Module::class.java, setOf<Annotation>(), moshi.moshi).let { WeekHeader.of(it) } as WeekHeader<Module>
    override fun fromJson(reader: CloseableReferenceCloseableRefType): Module? {
        val i = 2 % 2
        val i1 = flowCounter + 65
        flowParity = i1 % 128
        val i2 = i1 % 2
        val readModule: Module? = readModule(reader)
        val i3 = flowCounter + 115
        flowParity = i3 % 128
        val i4 = i3 % 2
        return readModule
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Module?) {
        val i = 2 % 2
        val i1 = flowCounter + 99
        flowParity = i1 % 128
        val i2 = i1 % 2
        writeModule(writer, value)
        val i3 = flowParity + 9
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    /**
     * While flowCounter is still 0, i1 is 101, so flowParity becomes 101 and the odd value takes
     * the else branch, which returns whatever the delegate read, null included.
     */
    open fun readModule(reader: CloseableReferenceCloseableRefType): Module? {
        val i = 2 % 2
        val i1 = flowCounter + 101
        flowParity = i1 % 128
        val module: Module?
        if (i1 % 2 == 0) {
            module = delegateAdapter.fromJson(reader)
            val i2 = 49 / 0
        } else {
            module = delegateAdapter.fromJson(reader)
        }
        return module
    }

    /**
     * A null value is handed to the delegate unchanged; this method adds no null check of its own.
     */
    open fun writeModule(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Module?) {
        val i = 2 % 2
        val i1 = flowCounter + 87
        flowParity = i1 % 128
        val i2 = i1 % 2
        delegateAdapter.toJson(writer, value)
        val i3 = flowParity + 79
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // State for the inserted opaque branch checks.
    companion object {
        private var flowCounter = 0
        private var flowParity = 1
    }
}
