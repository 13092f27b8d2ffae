/*
 * Reads and writes PolarisPolymorphicModuleDataDto values through a delegate from
 * DtoJsonAdapterFactories.polarisPolymorphicModuleDataDtoAdapter. The class also exposes the
 * constructor argument as a public moshi property. fromJson calls
 * readPolarisPolymorphicModuleDataDto and toJson calls writePolarisPolymorphicModuleDataDto, and
 * those helpers are the only code that calls the delegate. Every method, including the property
 * getter, writes to the shared companion counters.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.polaris.PolarisPolymorphicModuleDataDto
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader

class PolarisPolymorphicModuleDataDtoAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : WeekHeader<PolarisPolymorphicModuleDataDto>() {
    /**
     * The getter reads flowCounter once, into counter. Both of its updates use that snapshot, so
     * with flowCounter at 0 it sets flowParity to 97 and then to 125, and it returns the stored
     * argument unchanged.
     */
    val moshi: CopyableThreadContextElementDefaultImpls = moshi
        get() {
            val i = 2 % 2
            val counter = flowCounter
            val i1 = counter + 97
            flowParity = i1 % 128
            val i2 = i1 % 2
            val moshi = field
            val i3 = counter + 125
            flowParity = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 46 / 0
            }
            return moshi
        }

    /**
     * Inside this initializer, moshi names the constructor parameter rather than the property, so
     * building the delegate does not run the getter above or change the counters.
     */
    private val delegateAdapter: WeekHeader<PolarisPolymorphicModuleDataDto> =
        DtoJsonAdapterFactories.polarisPolymorphicModuleDataDtoAdapter
            .create(PolarisPolymorphicModuleDataDto::class.java, setOf<Annotation>(), moshi.moshi).let { WeekHeader.of(it) }
                as WeekHeader<PolarisPolymorphicModuleDataDto>

    /**
     * From the initial counters, i1 is 1 plus 41, which stores 42 in flowCounter. The read helper
     * then stores 26 there. The closing step computes 26 plus 71, which is 97, and odd values skip
     * the if.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisPolymorphicModuleDataDto? {
        val i = 2 % 2
        val i1 = flowParity + 41
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val dto = readPolarisPolymorphicModuleDataDto(reader)
        val i3 = flowCounter + 71
        flowParity = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 60 / 0
        }
        return dto
    }

    /**
     * The test after the write reads flowCounter again, so it sees the value that
     * writePolarisPolymorphicModuleDataDto just stored.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisPolymorphicModuleDataDto?) {
        val i = 2 % 2
        val i1 = flowCounter + 73
        flowParity = i1 % 128
        val i2 = i1 % 2
        writePolarisPolymorphicModuleDataDto(writer, value)
        val i3 = flowCounter + 13
        flowParity = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 50 / 0
        }
    }

    /**
     * With flowParity still at its initial 1, i1 is 26, which is even. The if is skipped and the
     * delegate's result is returned directly.
     */
    fun readPolarisPolymorphicModuleDataDto(reader: CloseableReferenceCloseableRefType): PolarisPolymorphicModuleDataDto? {
        val i = 2 % 2
        val i1 = flowParity + 25
        flowCounter = i1 % 128
        if (i1 % 2 != 0) {
            val fromJson = delegateAdapter.fromJson(reader)
            throw NullPointerException()
        }
        return delegateAdapter.fromJson(reader)
    }

    /**
     * A null value goes to the delegate unchanged, and this helper returns nothing after the
     * write.
     */
    fun writePolarisPolymorphicModuleDataDto(
        writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release,
        value: PolarisPolymorphicModuleDataDto?
    ) {
        val i = 2 % 2
        val i1 = flowParity + 89
        flowCounter = i1 % 128
        val i2 = i1 % 2
        delegateAdapter.toJson(writer, value)
        val i3 = flowParity + 67
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    // State for the inserted opaque branch checks.
    companion object {
        /**
         * Shared by all instances of this class and changed on every call, including each read of
         * the moshi property.
         */
        private var flowCounter = 0
        private var flowParity = 1
    }
}
