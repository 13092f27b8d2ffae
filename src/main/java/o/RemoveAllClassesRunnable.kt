/*
 * Runnable that, when run, passes its clearer to StackClearer.clearAll.
 */
package o

class RemoveAllClassesRunnable(val clearer: StackClearer) : Runnable {
    override fun run() {
        StackClearer.clearAll(clearer)
    }
}
