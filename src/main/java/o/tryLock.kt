package o

/**
 * The reminder option of a free trial (InitialDeal.FreeTrial's value; parcelled by its name). The
 * deals' callers name NONE and REMINDER_7_DAYS_BEFORE.
 */
enum class tryLock {
    NONE,
    REMINDER_7_DAYS_BEFORE,
}
