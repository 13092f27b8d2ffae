package app

/** The program-in-progress row: the module item's id and the program's progress. */
data class ProgramModuleRow(
    val id: String,
    val metrics: ProgressMetrics
) : ModuleRowInfo
