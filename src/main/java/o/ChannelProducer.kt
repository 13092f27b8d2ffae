/*
 * Adapts a SourceFlow to ChannelFlow: collectTo collects the source in user-input mode, records
 * each emitted ChannelState, then hands the caller a sink that converts sent longs with the
 * current capacity and pushes them into that state. flushTo sends a built payload straight to the
 * target. update replaces settings in place, rebuilding the context on a new capacity object and
 * refreshing the owner only when something relevant changed.
 */
package o

import kotlinx.coroutines.CoroutineScope

public class ChannelProducer(
    source: SourceFlow,
    predicate: (Item) -> Boolean,
    capacity: Capacity,
    fused: Boolean,
    policy: BufferPolicy,
    ready: () -> Boolean,
    collect: suspend CoroutineScope.(InputItem) -> Unit,
    render: suspend CoroutineScope.(OutputItem) -> Unit,
    terminate: Boolean,
) : ChannelFlow(
    predicate, fused, policy, ready, collect, render, terminate
) {
    private var source: SourceFlow = source
    private var capacity: Capacity = capacity
    private var channelState: ChannelState = ChannelStateFactory.create()

    /**
     * Each sent value is converted with the capacity current at send time and pushed into the
     * state stored by the latest collected event, so it tracks both update and collectTo.
     */
    private val sink = object : EventSink {
        override fun send(value: Long) {
            currentChannelState().push(ChannelStateFactory.convert(value, this@ChannelProducer.capacity))
        }
    }

    /**
     * Built from the current capacity; update replaces it when the capacity changes.
     */
    private var contextHolder = ChannelContextFactory.create(capacity)

    override fun channelContext(): ChannelContext = contextHolder

    override suspend fun collectTo(block: suspend (EventSink) -> Unit) {
        source.collect(CollectMode.UserInput) { eventState ->
            setChannelState(eventState)
            block(sink)
        }
    }

    override suspend fun flushTo(target: EventSink, builder: RequestPayload.Builder) {
        target.send(builder.build())
    }

    fun update(
        source: SourceFlow,
        predicate: (Item) -> Boolean,
        capacity: Capacity,
        fused: Boolean,
        policy: BufferPolicy,
        ready: () -> Boolean,
        collect: suspend CoroutineScope.(InputItem) -> Unit,
        render: suspend CoroutineScope.(OutputItem) -> Unit,
        terminate: Boolean,
    ) {
        var rebuild = false
        if (this.source != source) {
            this.source = source
            rebuild = true
        }
        setPredicate(predicate)
        // Compared by identity, so a distinct but equal capacity object still rebuilds the context
        // and forces a refresh.
        if (this.capacity !== capacity) {
            this.capacity = capacity
            contextHolder = ChannelContextFactory.create(capacity)
            rebuild = true
        }
        if (isFused() != fused) {
            setFused(fused)
            if (!fused) restart()
            rebuild = true
        }
        // A policy change restarts before the new policy is set, but does not mark a rebuild by
        // itself.
        if (currentPolicy() != policy) {
            restart()
            setPolicy(policy)
        }
        setReady(ready)
        setOnInput(collect)
        setOnOutput(render)
        // The owner is refreshed only when a setting that affects it has changed.
        if (isCloseWhenDone() != terminate) setCloseWhenDone(terminate)
        else if (!rebuild) return
        owner().refresh()
    }

    fun setChannelState(state: ChannelState) {
        channelState = state
    }

    fun currentChannelState(): ChannelState = channelState
}
