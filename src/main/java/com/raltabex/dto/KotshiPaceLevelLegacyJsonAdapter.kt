/*
 * Converts the ten-value PaceLevelLegacy enum to and from the JSON strings "level_1" through
 * "level_10". fromJson and toJson hand the reader or writer to private extension functions, which
 * match constants to strings in a fixed order. A JSON null takes its own path on both sides. The
 * read and write paths update two counters kept in the companion object, so every instance of the
 * adapter shares them.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import o._collectAndResolve
import o._deserializeWithNativeTypeId
import o.constructFromCanonical

class KotshiPaceLevelLegacyJsonAdapter: constructFromCanonical<PaceLevelLegacy>("KotshiJsonAdapter(PaceLevelLegacy)") {
    companion object {
        /**
         * Every assignment to either counter takes a value modulo 128, so both stay in 0..127.
         */
        private var stateB = 0
        private var stateA = 1
    }

    /**
     * readPaceLevelLegacy maps the index returned by cancel(options) to constants: 0 is LEVEL_1
     * and 9 is LEVEL_10, so this list and those branches must keep the same order.
     */
    private val options: _collectAndResolve.TargetApi = _collectAndResolve.TargetApi.cancel("level_1",
            "level_2",
            "level_3",
            "level_4",
            "level_5",
            "level_6",
            "level_7",
            "level_8",
            "level_9",
            "level_10")

    override fun fromJson(reader: _collectAndResolve): PaceLevelLegacy? {
        // For example, with stateA at 1, stateB becomes (1 + 49) % 128 = 50.
        stateB = (stateA + 49) % 128
        val legacy = reader.readPaceLevelLegacy()
        stateB = (stateA + 31) % 128
        return legacy
    }

    override fun toJson(writer: _deserializeWithNativeTypeId, value: PaceLevelLegacy?) {
        stateB = (stateA + 7) % 128
        writer.writePaceLevelLegacy(value)
        stateB = (stateA + 17) % 128
    }

    private fun _deserializeWithNativeTypeId.writePaceLevelLegacy(value: PaceLevelLegacy?) {
        if (value == null) {
            // With stateB at 50, next is 141 and stateA becomes 13.
            val next = stateB + 91
            stateA = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            SuppressLint()
            return
        }
        // The when covers all ten constants, and each one is written as its lowercase string.
        when (value) {
            PaceLevelLegacy.LEVEL_1 -> cancel("level_1")
            PaceLevelLegacy.LEVEL_2 -> cancel("level_2")
            PaceLevelLegacy.LEVEL_3 -> cancel("level_3")
            PaceLevelLegacy.LEVEL_4 -> cancel("level_4")
            PaceLevelLegacy.LEVEL_5 -> cancel("level_5")
            PaceLevelLegacy.LEVEL_6 -> cancel("level_6")
            PaceLevelLegacy.LEVEL_7 -> cancel("level_7")
            PaceLevelLegacy.LEVEL_8 -> cancel("level_8")
            PaceLevelLegacy.LEVEL_9 -> {
                cancel("level_9")
                stateB = (stateA + 53) % 128
            }
            PaceLevelLegacy.LEVEL_10 -> cancel("level_10")
        }
    }

    private fun _collectAndResolve.readPaceLevelLegacy(): PaceLevelLegacy? {
        // A JSON null is handled here, before option matching, so cancel(options) only sees
        // non-null tokens.
        if (writeTypedObject() == _collectAndResolve.SuppressLint.NULL) {
            return `INotificationSideChannel$Stub$Proxy`<PaceLevelLegacy>()
        }
        return when (cancel(options)) {
            0 -> {
                stateB = (stateA + 89) % 128
                PaceLevelLegacy.LEVEL_1
            }
            1 -> {
                stateB = (stateA + 25) % 128
                PaceLevelLegacy.LEVEL_2
            }
            2 -> PaceLevelLegacy.LEVEL_3
            3 -> PaceLevelLegacy.LEVEL_4
            4 -> PaceLevelLegacy.LEVEL_5
            5 -> PaceLevelLegacy.LEVEL_6
            6 -> {
                // Only this branch updates stateA from stateB, not the other way round.
                stateA = (stateB + 57) % 128
                PaceLevelLegacy.LEVEL_7
            }
            7 -> PaceLevelLegacy.LEVEL_8
            8 -> PaceLevelLegacy.LEVEL_9
            9 -> PaceLevelLegacy.LEVEL_10
            else -> throw JsonDataException(
                    "Expected one of [level_1, level_2, level_3, level_4, level_5, " +
                            "level_6, level_7, level_8, level_9, level_10] but was ${onTransact()} " +
                            "at path ${cancelAll()}")
        }
    }
}
