/*
 * Turns a module item of the program-in-progress view type into a ProgramInProgressItem, returning
 * null for any other type or for data that is not a PolarisProgramInProgress. classify checks the
 * type, casts the data and builds a payload from a summary and a name. buildName chooses between
 * the next class, the following week's start, or no name.
 */
package app

import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisNextProgramClass
import com.raltabex.dto.polaris.PolarisProgramInProgress

class ProgramInProgressClassifier @InjectConstructor constructor() : ItemClassifier {
    override fun classify(item: PolarisModuleItem): ClassifiedItem? {
        if (item.itemViewType != PolarisModuleItemViewType.PROGRAM_IN_PROGRESS) return null
        // A safe cast, so data of a mismatched type yields null instead of throwing.
        val data = item.data as? PolarisProgramInProgress
        return data?.let {
            ProgramInProgressItem(
                id = item.id,
                data = ProgressInjection(
                    programId = it.id,
                    weekStartDate = it.weekStartDate,
                    summary = toSummary(it),
                    name = buildName(it)
                )
            )
        }
    }

    /**
     * The program name is trimmed here and in toDetails, so both show the same text.
     */
    private fun toSummary(data: PolarisProgramInProgress) = ProgressSummary(
        programName = data.program.name.trim(),
        weekNumber = data.weekNumber,
        weekNumClassesCompleted = data.weekNumClassesCompleted,
        totalWeekNumClasses = data.totalWeekNumClasses
    )

    private fun buildName(data: PolarisProgramInProgress): ItemName {
        val nextClass = data.nextProgramClass
        // Order matters: a known next class wins even in the final week, and the week fallback
        // applies only when there is none.
        return when {
            nextClass != null -> ItemName.Next(
                classInfo = toClassInfo(nextClass),
                details = toDetails(data, nextClass)
            )
            // The next week starts the day after the current one ends.
            isNotFinalWeek(data) -> ItemName.Week(
                week = data.weekNumber,
                startDate = data.weekEndDate.plusDays(1)
            )
            else -> ItemName.None
        }
    }

    /**
     * A missing image URL becomes an empty string.
     */
    private fun toClassInfo(nextClass: PolarisNextProgramClass) = ItemName.Next.NextClassInfo(
        classTitle = nextClass.classTitle,
        instructorName = nextClass.instructorName,
        classImageUrl = nextClass.classImageUrl.orEmpty()
    )

    /**
     * For weekNumber 3 of totalWeeks 4 this is true, and for 4 of 4 it is false.
     */
    private fun isNotFinalWeek(it: PolarisProgramInProgress) =
        it.weekNumber != it.totalWeeks

    /**
     * Both id and programInstanceId take the program data's id, progressClassNumber repeats
     * programClassNumber, and access requirements and creators are left empty.
     */
    private fun toDetails(
        data: PolarisProgramInProgress,
        nextClass: PolarisNextProgramClass
    ) = ItemName.Next.ClassDetails(
        id = data.id,
        programInstanceId = data.id,
        programTitle = data.program.name.trim(),

        weekStartDate = data.weekStartDate,
        weekEndDate = data.weekEndDate,

        programClassId = nextClass.programClassId,
        classId = nextClass.classId,
        programClassNumber = nextClass.programClassNumber,
        progressClassNumber = nextClass.programClassNumber,

        progressWeek = data.weekNumber,
        progressWeekStartDate = data.weekStartDate,
        progressProgramEndDate = data.programEndDate,
        progressTotalClasses = data.program.totalProgramNumClasses,
        progressTotalWeeks = data.totalWeeks,

        accessRequirements = emptyList(),

        creators = emptyList()
    )
}
