package o

/** The range the body focus overview covers; BodyFocusToggledEvent reports it as its "Body Focus View". */
enum class DateRange {
    SEVEN_DAY,
    THIRTY_DAY,
}
