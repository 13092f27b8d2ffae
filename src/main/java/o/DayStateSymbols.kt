package o

/** The character that stands for a day's state in the streak widget's day string (WelleTiaWidgetUpdater, StreaksWidget). */
enum class DayStateSymbols(val symbol: Char) {
    Complete('C'),
    Missed('M'),
    Today('T'),
}
