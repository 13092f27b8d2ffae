/*
 * Models a program in progress as immutable data. The outer record ties an id and a count of
 * completed classes to the program's details, an optional instructor list and an optional next
 * item. Nested classes hold the program, its range of minutes per class, the next item and each
 * instructor.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class PolarisProgramV3InProgress(
    override val id: String,
    val numClassesCompleted: Int,
    val program: PolarisProgramV3,
    val instructors: List<PolarisInstructor>?,
    val nextProgramItem: PolarisNextProgramItem? = null,
) : PolarisPolymorphicDto {

    /**
     * Runs on every construction, calling StringDecoder.load with a fixed constant; each nested
     * class does the same with its own constant.
     */
    init {
        StringDecoder.load(-5704400682089502599L)
    }

    data class PolarisProgramV3(
        val id: String,
        val name: String,
        val description: String?,
        val totalClassCount: Int,
        val totalWeekCount: Int,
        val totalMinutesPerClassRange: MinutesPerClassRange,
        val backgroundImageUrl: String,
        val titleImageUrl: String?,
        val isMfbt: Boolean
    ) {
        init {
            StringDecoder.load(1706859875449965891L)
        }
    }

    /**
     * Stores min and max as given, with no check that min is at most max.
     */
    data class MinutesPerClassRange(
        val min: Int,
        val max: Int,
    ) {
        init {
            StringDecoder.load(-5792790482871969133L)
        }
    }

    data class PolarisNextProgramItem(
        val contentType: ContentType,
        val destinationUrl: String?,
        val ride: PolarisRide,

    ) {
        init {
            StringDecoder.load(1652853908099942240L)
        }
    }

    data class PolarisInstructor(
        val instructorId: String,
        val instructorName: String,
        val instructorImageUrl: String,
    ) {
        init {
            StringDecoder.load(-1477216303133395266L)
        }
    }
}
