package o

/**
 * The GraphQL input that names a program by its id; it is written as the prgProgId field
 * (ProtoClassDataFinder).
 */
data class ProgramIdInput(val prgProgId: String)
