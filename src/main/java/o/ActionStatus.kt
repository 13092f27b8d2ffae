package o

/**
 * The status of an action the user applies: DEFAULT while idle, LOADING while its request runs
 * (WeekAheadViewModel sets LOADING before launching and DEFAULT on either outcome). The
 * performance-insight actions carry it and write it to their parcel by name.
 */
enum class ActionStatus {
    DEFAULT,
    LOADING,
}
