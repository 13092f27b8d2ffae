package app

/** The ids of one program week: the program's id and the week's id, sent as a request's variables. */
data class BrileTorPair(
    val programId: String,
    val weekId: String,
)
