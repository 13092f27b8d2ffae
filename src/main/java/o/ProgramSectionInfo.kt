package o

/**
 * A program section's info row: its id (which keys the row's list item), its title and its info
 * text; a row shows only the texts that are non-empty.
 */
data class ProgramSectionInfo(
    val id: String?,
    val title: String?,
    val info: String?
)
