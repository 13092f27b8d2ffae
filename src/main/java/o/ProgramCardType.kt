package o

/**
 * The kind of program card whose state is dispatched through [CardStateRegistry].
 */
enum class ProgramCardType {
    AVAILABLE_PROGRAM_CARD,
}

/**
 * Card listeners receive the card type as their state.
 */
typealias CardState = ProgramCardType
