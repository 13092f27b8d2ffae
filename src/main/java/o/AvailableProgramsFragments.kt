package o

/**
 * The fragments AvailableProgramsQuery spreads: a program's BrowseProgram fields (id, name) and a
 * program in progress's ProgramProgressFragment fields (id and its program's BrowseProgram fields).
 */
data class ProgramFragments(val browseProgram: BrowseProgram)

data class ProgressFragments(val programProgressFragment: ProgramProgressFragment)

data class BrowseProgram(val id: String, val name: String)

data class ProgramProgressFragment(val id: String, val program: BrowseProgram)
