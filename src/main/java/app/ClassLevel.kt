package app

/** The level of a class, as mapped to a ClassDifficulty by toClassDifficulty(). */
enum class ClassLevel {
    BEGINNER,
    INTERMEDIATE,
    ADVANCED,
}
