package app

/** The clock format of the time_12_24 setting (see TimeFormatProvider). */
enum class TimeFormat {
    Format12Hours,
    Format24Hours,
}
