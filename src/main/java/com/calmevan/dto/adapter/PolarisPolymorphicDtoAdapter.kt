/*
 * Reads and writes PolarisPolymorphicDto values through a delegate built from
 * DtoJsonAdapterFactories.polarisPolymorphicDtoAdapter. fromJson calls readPolarisPolymorphicDto
 * and toJson calls writePolarisPolymorphicDto. Those public helpers are the only code that reaches
 * the delegate, and each one adjusts the shared companion counters before and after the call.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.polaris.PolarisPolymorphicDto
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader

class PolarisPolymorphicDtoAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : WeekHeader<PolarisPolymorphicDto>() {
    /**
     * Created with PolarisPolymorphicDto's class, an empty annotation set and the constructor
     * argument's moshi property, then wrapped by WeekHeader.of and cast.
     */
    private val delegateAdapter: WeekHeader<PolarisPolymorphicDto> =
        DtoJsonAdapterFactories.polarisPolymorphicDtoAdapter
            .create(PolarisPolymorphicDto::class.java, setOf<Annotation>(), moshi.moshi).let { WeekHeader.of(it) }
                as WeekHeader<PolarisPolymorphicDto>

    /**
     * From the initial counters, this sets flowParity to 5. The read helper then sets flowParity
     * to 75 and flowCounter to 44. Back here, 75 plus 55 is 130, which stores 2 in flowCounter,
     * and the even value lets the dto through.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolarisPolymorphicDto? {
        val i = 2 % 2
        val i1 = flowCounter + 5
        flowParity = i1 % 128
        val i2 = i1 % 2
        val dto = readPolarisPolymorphicDto(reader)
        val i3 = flowParity + 55
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            val i4 = 22 / 0
        }
        return dto
    }

    /**
     * i2 is computed before the write, so the test after the write depends only on flowParity at
     * entry. From the initial value 1, i1 is 66 and i2 is 0.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisPolymorphicDto?) {
        val i = 2 % 2
        val i1 = flowParity + 65
        flowCounter = i1 % 128
        val i2 = i1 % 2
        writePolarisPolymorphicDto(writer, value)
        if (i2 != 0) {
            val i3 = 32 / 0
        }
        val i4 = flowParity + 73
        flowCounter = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * The delegate's result is returned as is, so a null read stays null for fromJson.
     */
    fun readPolarisPolymorphicDto(reader: CloseableReferenceCloseableRefType): PolarisPolymorphicDto? {
        val i = 2 % 2
        val i1 = flowCounter + 75
        flowParity = i1 % 128
        val i2 = i1 % 2
        val fromJson = delegateAdapter.fromJson(reader)
        val i3 = flowParity + 97
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return fromJson
    }

    /**
     * From the initial counters after toJson, flowCounter 66 gives flowParity 103. Adding 67 gives
     * 170, so flowCounter becomes 42, which is even.
     */
    fun writePolarisPolymorphicDto(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolarisPolymorphicDto?) {
        val i = 2 % 2
        val i1 = flowCounter + 37
        flowParity = i1 % 128
        val i2 = i1 % 2
        delegateAdapter.toJson(writer, value)
        val i3 = flowParity + 67
        flowCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    // State for the inserted opaque branch checks.
    companion object {
        /**
         * Each adapter class has its own companion object, so these values are shared only by
         * instances of this class.
         */
        private var flowCounter = 0
        private var flowParity = 1
    }
}
