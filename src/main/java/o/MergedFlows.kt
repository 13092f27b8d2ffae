/*
 * Combines two sources of six event streams into a single FlowSource: each exposed stream merges
 * the primary source's flow unchanged with the secondary source's flow wrapped in a filter. The
 * wrappers keep a reference to this instance and call the companion isValid for every value they
 * emit, which delegates to the injected validity check, so secondary values get through only while
 * that check returns true at the moment of emission. The merged flows are built once in init and
 * stay cold until someone collects them.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge

class MergedFlows @InjectConstructor constructor(
    private val primary: PrimaryFlows,
    private val secondary: SecondaryFlows,
    private val validity: ValidityCheck,
) : FlowSource {
    companion object {

        // Lets the filtering collectors reach the private validity check
        @JvmStatic
        fun isValid(bundleBasedBucket: MergedFlows): Boolean {
            return bundleBasedBucket.checkValidity()
        }
    }

    /**
     * Each of these is assigned exactly once in init and never reassigned, so every call to a
     * getter below returns the same merged flow instance.
     */
    private val cancellationFlow: Flow<Cancellation>

    private val connectionStateFlow: Flow<ConnectionState>

    private val connectionEventFlow: Flow<ConnectionState>

    private val consumerFlow: Flow<WriteConsumer>

    private val writeResultFlow: Flow<WriteResult>

    private val stringFlow: Flow<String>

    override fun cancellations(): Flow<Cancellation> {
        return cancellationFlow
    }

    override fun connectionStates(): Flow<ConnectionState> {
        return connectionStateFlow
    }

    override fun connectionEvents(): Flow<ConnectionState> {
        return connectionEventFlow
    }

    override fun consumers(): Flow<WriteConsumer> {
        return consumerFlow
    }

    override fun writeResults(): Flow<WriteResult> {
        return writeResultFlow
    }

    override fun strings(): Flow<String> {
        return stringFlow
    }

    // Each flow merges the primary source with the secondary source, the latter filtered by the validity check
    init {
        val f: Array<out Flow<Cancellation>> = arrayOf(
            primary.cancellations(),
            FilteringFlow(
                secondary.cancellations(),
                this
            )
        )
        // flattenMerge collects both inner flows concurrently, so primary and secondary values
        // interleave in arrival order and the merged flow completes only after both inner flows
        // complete.
        cancellationFlow = kotlinx.coroutines.flow.flowOf(*f).flattenMerge()
        val f2: Array<out Flow<ConnectionState>> = arrayOf(
            primary.connectionStates(),
            ReadEventFlow(
                secondary.connectionStates(),
                this
            )
        )
        connectionStateFlow = kotlinx.coroutines.flow.flowOf(*f2).flattenMerge()
        val f3: Array<out Flow<ConnectionState>> = arrayOf(
            primary.connectionEvents(),
            FilteredReadFlow(
                secondary.connectionEvents(),
                this
            )
        )
        connectionEventFlow = kotlinx.coroutines.flow.flowOf(*f3).flattenMerge()
        val f4: Array<out Flow<WriteConsumer>> = arrayOf(
            primary.consumers(),
            FilteredConsumerFlow(
                secondary.consumers(),
                this
            )
        )
        consumerFlow = kotlinx.coroutines.flow.flowOf(*f4).flattenMerge()
        val f5: Array<out Flow<WriteResult>> = arrayOf(
            primary.writeResults(),
            FilteredWriteFlow(
                secondary.writeResults(),
                this
            )
        )
        writeResultFlow = kotlinx.coroutines.flow.flowOf(*f5).flattenMerge()
        val f6: Array<out Flow<String>> = arrayOf(
            primary.strings(),
            FilteredStringFlow(
                secondary.strings(),
                this
            )
        )
        stringFlow = kotlinx.coroutines.flow.flowOf(*f6).flattenMerge()
    }

    /**
     * This is queried again for every secondary value, so a change in the check's answer takes
     * effect on the next emission without rebuilding any flow.
     */
    private fun checkValidity(): Boolean {
        val isValid = validity.isValid()
        return isValid
    }
}
