package o

/**
 * The kind of program card whose state is dispatched through [CardStateRegistry].
 */
enum class ProgramCardType {
    AVAILABLE_PROGRAM_CARD,
}

