/*
 * Names the state reached on leaving Find First Class.
 */
package o

class FindFirstClassExit : NamedState() {

    override val name: String
        get() = "Exited Find First Class"
}
