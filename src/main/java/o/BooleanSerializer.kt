package o

/**
 * A protected constructor is callable only from this class or its subclasses.
 */
class BooleanSerializer protected constructor() :
    FileSerializer<Boolean>(null, null, null, null, null, false, null)
