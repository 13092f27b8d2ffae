/*
 * Defines three singleton options, each an object implementing Option. Each one returns a fixed
 * string from toString and a fixed constant from hashCode. Its equals matches only an instance of
 * the same object type, so equal values always share a hash code in hash-based collections.
 */
package app

interface Option {

    object OptionA : Option {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory"
        }

        /**
         * Checks identity first, then type, so any OptionA compares equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionA) return false
            return true
        }

        override fun hashCode(): Int {
            return -483200009
        }
    }

    object OptionB : Option {
        override fun toString(): String {
            return "accessgetALLcp"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionB) return false
            return true
        }

        override fun hashCode(): Int {
            return -1044536456
        }
    }

    object OptionC : Option {
        override fun toString(): String {
            return "setIconSize"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionC) return false
            return true
        }

        override fun hashCode(): Int {
            return -1216173972
        }
    }

}
