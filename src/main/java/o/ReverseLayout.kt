/*
 * Two singleton directions, each overriding toString, hashCode and equals with fixed values.
 */
package o

sealed interface ReverseLayout {
    object Backward : ReverseLayout {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory"

        override fun hashCode(): Int = -1835846960

        /**
         * Equality holds for this object or any other Backward instance.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Backward
    }

    object Forward : ReverseLayout {
        override fun toString(): String = "accessgetALLcp"

        override fun hashCode(): Int = 45384603

        override fun equals(other: Any?): Boolean = this === other || other is Forward
    }
}
