/*
 * Serializes a GroupEvent by writing two keyed fields: eventCreatedAt through an adapter that the
 * options resolve for DateTimeScalar.type, and eventUserID through
 * KotshiFeatureModuleJsonAdapter.scheduleImpl. The read entry point hands off to readEvent, which
 * always throws IllegalStateException, so this type can only be written. Both entry points also
 * update the object-level counterA and counterB, and every assignment keeps them in the range 0 to
 * 127 through the modulo 128.
 */
package app

import o.DeserializedPackageFragmentImplclassDataFinder1
import o.KotshiFeatureModuleJsonAdapter
import o.KotshiFilterDto_GroupJsonAdapter
import o.isBinary
import o.textKeepUpright

object GroupEventAdapter : DeserializedPackageFragmentImplclassDataFinder1<GroupEvent> {
    // Counters driving the opaque control-flow checks
    private var counterA = 1
    private var counterB = 0

    /**
     * Runs once, when the object is first used: 0 + 101 gives 101, so counterA becomes 101 and,
     * since 101 is odd, the throw branch is not taken.
     */
    init {
        val i = counterB + 101
        counterA = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, options: isBinary): GroupEvent {
        val i = 2 % 2
        val i2 = counterB + 99
        counterA = i2 % 128
        val i3 = i2 % 2
        val event = readEvent(reader, options)
        val i4 = counterA + 1
        counterB = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return event
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: GroupEvent) {
        val i = 2 % 2
        val i2 = counterA + 29
        counterB = i2 % 128
        val i3 = i2 % 2
        writeEvent(writer, options, value)
        if (i3 != 0) {
            val i4 = 18 / 0
        }
    }

    fun readEvent(reader: textKeepUpright, options: isBinary): GroupEvent {
        val i = 2 % 2
        throw IllegalStateException("Input type used in output position")
    }

    fun writeEvent(writer: KotshiFilterDto_GroupJsonAdapter, options: isBinary, value: GroupEvent) {
        val i = 2 % 2
        val i2 = counterA + 65
        counterB = i2 % 128
        val i3 = i2 % 2
        // Each key string goes to the writer just before its value's adapter call, so each key
        // call must stay paired with the write that follows it.
        writer.ProtoBufTypeBuilder("eventCreatedAt")
        options.setIconSize<Any>(DateTimeScalar.type)
            .accessgetALLcp(writer, options, value.eventCreatedAt)
        writer.ProtoBufTypeBuilder("eventUserID")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(
            writer,
            options,
            value.eventUserID)
        val i4 = counterA + 69
        counterB = i4 % 128
        if (i4 % 2 != 0) {
            val i5 = 72 / 0
        }
    }
}
