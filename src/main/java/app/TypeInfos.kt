package app

/**
 * Maps each generated type of this sequence to a [TypeInfo].
 */
fun TypeSequence.toInfos(): List<TypeInfo> =
    types().map {
        // Yields one TypeInfo per type, in the order types() returns them.
        val javaClassName = it.javaClassName()
        val modifiedUtf8Name = it.modifiedUtf8Name()
        val constraints = it.constraints()
        val members = it.members()
        TypeInfo(javaClassName, modifiedUtf8Name, constraints, members)
    }
