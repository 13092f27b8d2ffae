package o

/**
 * The kinds of workout a member starts without a class (the just-work-out portal), in the order
 * that every exhaustive mapping of them lists them (labels, icons, titles, the fitness
 * disciplines).
 */
enum class WorkoutType {
    OutdoorRunning,
    OutdoorWalking,
    OutdoorCycling,
    Strength,
    Yoga,
    Cardio,
    Meditation,
    Stretching,
    Cycling,
    Running,
    Walking,
    Rowing,
}
