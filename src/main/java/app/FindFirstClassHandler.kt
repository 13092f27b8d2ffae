/*
 * An InvokeHandler whose only own member is its name string.
 */
package app

class FindFirstClassHandler : InvokeHandler() {
    override val name = "Exited Find First Class"
}
