package app

/** GraphQL input that names one class by its id; [ClassIdInputAdapter] writes it as "raltabexClassId". */
data class ClassIdInput(val classId: String)
