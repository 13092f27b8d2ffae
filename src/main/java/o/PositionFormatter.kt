package o

/** Formats a playlist row's position (its index) as the text shown in the row. */
interface PositionFormatter {
    fun format(position: Int): String
}
