/*
 * Exposes one shared instance through DEFAULT, since the constructor is private.
 */
package app.core

class SharedDefaults private constructor(){
    companion object {
        @JvmField
        val DEFAULT = SharedDefaults()
    }
}
