package app

/**
 * Holds the [ClassRef] for the Joda [org.joda.time.DateTime] type.
 */
class ClassRefs {
    companion object {
        /** Returns a [ClassRef] for the Joda [org.joda.time.DateTime] type. */
        fun dateTime() =
            dateTimeRef

        /**
         * Created once with the companion object, so every dateTime() call returns this same
         * instance.
         */
        private val dateTimeRef =
            ClassRef("DateTime", "org.joda.time.DateTime")
    }
}
