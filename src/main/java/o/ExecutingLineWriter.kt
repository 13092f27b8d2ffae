/*
 * Forwards every LineWriter call to the wrapped writer except events and errors, whose publishers
 * are wrapped in an ExecutingPublisher with the given executor and listener.
 */
package o

import java.util.concurrent.Executor

class ExecutingLineWriter(
    private val writer: LineWriter,
    private val executor: Executor,
    private val listener: LandingFragment.Listener
) : LineWriter by writer, Resource {

    override fun events(): Publisher = ExecutingPublisher(
        writer.events(), executor, listener
    )

    override fun errors(): Publisher = ExecutingPublisher(
        writer.errors(), executor, listener
    )

    override fun delegate(): LineWriter = writer
}
