/*
 * Reads and writes PolymorphicDto values through a delegate built from
 * DtoJsonAdapterFactories.polymorphicDtoAdapterFactory. fromJson calls readPolymorphicDto and
 * toJson calls writePolymorphicDto. Those helpers are the only callers of the delegate, and both
 * update the shared companion counters before and after it.
 */
package com.calmevan.dto.adapter

import com.raltabex.dto.homescreen.PolymorphicDto
import o.CloseableReferenceCloseableRefType
import o.CopyableThreadContextElementDefaultImpls
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader

class PolymorphicDtoAdapter(
    moshi: CopyableThreadContextElementDefaultImpls
) : WeekHeader<PolymorphicDto>() {
    /**
     * Created with PolymorphicDto's class, an empty annotation set and the argument's moshi
     * property, then wrapped by WeekHeader.of and cast.
     */
    private val delegateAdapter: WeekHeader<PolymorphicDto> =
        DtoJsonAdapterFactories.polymorphicDtoAdapterFactory.create(
            PolymorphicDto::class.java,
            setOf<Annotation>(),
            moshi.moshi
        ).let { WeekHeader.of(it) } as WeekHeader<PolymorphicDto>
    /**
     * From flowCounter 0, i1 is 123, which is odd, so the result of readPolymorphicDto is returned
     * directly.
     */
    override fun fromJson(reader: CloseableReferenceCloseableRefType): PolymorphicDto? {
        val i = 2 % 2
        val i1 = flowCounter + 123
        flowParity = i1 % 128
        if (i1 % 2 == 0) {
            readPolymorphicDto(reader)
            throw NullPointerException()
        }
        return readPolymorphicDto(reader)
    }

    /**
     * i2 is taken before the write, so the test after it depends only on flowCounter at entry.
     * From 0, i1 is 93, flowParity becomes 93 and i2 is 1.
     */
    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolymorphicDto?) {
        val i = 2 % 2
        val i1 = flowCounter + 93
        flowParity = i1 % 128
        val i2 = i1 % 2
        writePolymorphicDto(writer, value)
        if (i2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * With flowParity at 123 after fromJson, flowCounter becomes 34 and then 72, and the
     * delegate's result is returned unchanged.
     */
    fun readPolymorphicDto(reader: CloseableReferenceCloseableRefType): PolymorphicDto? {
        val i = 2 % 2
        val i1 = flowParity + 39
        flowCounter = i1 % 128
        val i2 = i1 % 2
        val fromJson = delegateAdapter.fromJson(reader)
        val i3 = flowParity + 77
        flowCounter = i3 % 128
        val i4 = i3 % 2
        return fromJson
    }

    /**
     * After toJson sets flowParity to 93, this stores 72 and then 18 in flowCounter.
     */
    fun writePolymorphicDto(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: PolymorphicDto?) {
        val i = 2 % 2
        val i1 = flowParity + 107
        flowCounter = i1 % 128
        val i2 = i1 % 2
        delegateAdapter.toJson(writer, value)
        val i3 = flowParity + 53
        flowCounter = i3 % 128
        val i4 = i3 % 2
    }

    // State for the inserted opaque branch checks.
    companion object {
        private var flowCounter = 0
        private var flowParity = 1
    }
}
