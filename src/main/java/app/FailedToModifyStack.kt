/*
 * Named reason that reports a fixed display name and nothing else.
 */
package app

class FailedToModifyStack : NamedReason() {

    override fun getName(): String {
        return "Failed To Modify Stack"
    }
}
