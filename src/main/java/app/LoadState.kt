/*
 * Sealed set of load outcomes: Loading, Failed and Empty are data-free singletons, while Value and
 * Count each wrap an Int and override toString.
 */
package app

sealed class LoadState {
    data class Value(val value: Int) :
        LoadState() {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$value)"
    }

    object Empty : LoadState()

    data class Count(val count: Int) :
        LoadState() {
        override fun toString(): String = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$count)"
    }

    object Loading : LoadState()

    object Failed : LoadState()
}
