/*
 * Wraps a string in a sealed type whose toString embeds it in fixed text.
 */
package app

sealed class LogoScale {
    data class Named(val value: String) : LogoScale() {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=$value)"
    }
}
