package o

/**
 * The GraphQL input that names a program progress by its id; it is written as the
 * prgrmProgressId field (ProgressIdWriter).
 */
data class ProgramProgressInput(val progressId: String)
