package app

/** The workout kinds as a vendor reports them (see toCommonWorkoutMetricsType). */
enum class Vendor {
    Running,
    Walking,
    OutdoorRunning,
    OutdoorWalking,
    OutdoorCycling,
    Cycling,
    Meditation,
    Cardio,
    Strength,
    Yoga,
    Stretching,
    Rowing,
}
