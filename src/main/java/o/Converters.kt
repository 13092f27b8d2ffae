package o

/** The kind of a browse classes section ([ViewSection]): what its page shows. */
sealed class Converters {
    /** The on-demand classes (the classes portal). */
    class Default : Converters()

    object Programs : Converters()

    class Collections : Converters()

    class Schedule : Converters()
}
