/*
 * Lets implementing types report a name as a plain String.
 */
package o

interface NameProvider {
    fun name(): String
}
