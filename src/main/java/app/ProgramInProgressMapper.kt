/*
 * Converts a PolarisModuleItem into a program module row, or null when the item is not a valid
 * program in progress. The row's metrics combine the program id, the week start date, a weekly
 * progress summary and a choice of what comes next. A scheduled next class is preferred. Without
 * one, the row points to the day after the current week, or to nothing in the final week.
 */
package app

import com.raltabex.dto.polaris.PolarisModuleItem
import com.raltabex.dto.polaris.PolarisModuleItemViewType
import com.raltabex.dto.polaris.PolarisNextProgramClass
import com.raltabex.dto.polaris.PolarisProgramInProgress

class ProgramInProgressMapper @InjectConstructor constructor() : MetricsTab {
    fun toModuleRow(item: PolarisModuleItem): ModuleRowInfo? {
        // Both checks are needed: the view type decides the case, and the safe cast returns null
        // instead of throwing when data is another class.
        if (item.itemViewType != PolarisModuleItemViewType.PROGRAM_IN_PROGRESS) return null
        val data = item.data as? PolarisProgramInProgress ?: return null

        val metrics = ProgressMetrics(
            programId = data.id,
            lastUpdateDate = data.weekStartDate,
            summary = progressSummary(data),
            nextProgram = nextProgramInfo(data)
        )
        return ProgramModuleRow(item.id, metrics)
    }

    private fun nextProgramInfo(data: PolarisProgramInProgress): NextProgramInfo {
        val nextProgramClass = data.nextProgramClass
        // A scheduled class takes priority over the week-based fallback, even in the final week.
        return if (nextProgramClass != null) {
            NextProgramInfo.Scheduled(
                header = classHeader(nextProgramClass),
                details = scheduledDetails(data, nextProgramClass)
            )
        } else {
            when {
                // Not yet in the final week: point to the start of the following week
                !isLastWeek(data) -> NextProgramInfo.LastWeek(
                    weekNumber = data.weekNumber,
                    startDate = data.weekEndDate.plusDays(1)
                )
                else -> NextProgramInfo.None
            }
        }
    }

    private fun classHeader(data: PolarisNextProgramClass) = NextProgramInfo.Scheduled.ClassHeader(
        name = data.classTitle,
        instructor = data.instructorName,
        instructorImageUrl = data.classImageUrl ?: ""
    )

    /**
     * Uses exact equality: with totalWeeks 6, week 6 counts as last, while week 5 points to
     * weekEndDate plus one day.
     */
    private fun isLastWeek(data: PolarisProgramInProgress) = data.weekNumber == data.totalWeeks

    private fun scheduledDetails(data: PolarisProgramInProgress, nextClass: PolarisNextProgramClass) =
        NextProgramInfo.Scheduled.Details(
            assignmentId = data.id,
            enrollmentId = data.id,
            title = data.program.name.trim(),
            startDate = data.weekStartDate,
            endDate = data.weekEndDate,
            programClassId = nextClass.programClassId,
            classId = nextClass.classId,
            programClassNum = nextClass.programClassNumber,
            programClassWeekNum = nextClass.programClassNumber,
            currentWeek = data.weekNumber,
            weekStartDate = data.weekStartDate,
            endOfProgramDate = data.programEndDate,
            numClasses = data.program.totalProgramNumClasses,
            totalWeeks = data.totalWeeks,
            tags = emptyList(),
            notes = emptyList()
        )

    private fun progressSummary(data: PolarisProgramInProgress) = ProgressSummary(
        programName = data.program.name.trim(),
        weekNum = data.weekNumber,
        numCompleted = data.weekNumClassesCompleted,
        totalNumClasses = data.totalWeekNumClasses
    )
}
