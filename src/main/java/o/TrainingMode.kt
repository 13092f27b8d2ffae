package o

// A workout's training mode, as its display names read it: the stored workout configuration.
typealias TrainingMode = shared.WorkoutProvider
