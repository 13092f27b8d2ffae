/*
 * Runs each submitted command at once on the calling thread, through one enum singleton.
 */
package o

import java.util.concurrent.Executor

enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String {
        return "DirectExecutor";
    }

}
