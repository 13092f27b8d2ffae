package o

/**
 * A protected constructor is callable only from this class or its subclasses.
 */
class BooleanFileSerializer protected constructor() :
    FileSerializer<Boolean>(null, null, null, null, null, false, null)
