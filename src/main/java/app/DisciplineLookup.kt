package app

class DisciplineLookup @Injected constructor() {
    /**
     * Attempts to find the Discipline instance with the given name.
     * @param name The name of the instance to find.
     * @return The instance of Discipline with the given name, or null if one was not found.
     */
    fun find(name: String): Discipline? {
        // The match is exact and case-sensitive. Unlike Discipline.valueOf, an unknown name gives
        // null instead of throwing.
        for (value in Discipline.values()) {
            if (value.name == name) {
                return value
            }
        }
        return null
    }
}
