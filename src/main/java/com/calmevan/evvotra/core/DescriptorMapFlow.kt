/*
 * Converts a flow of WriteResult into a flow of Double. Nothing runs until collect is called, and
 * each collection wraps the caller in a new DescriptorMapCollector.
 */
package com.calmevan.evvotra.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.WriteResult

internal class DescriptorMapFlow(private val upstream: Flow<WriteResult?>) : Flow<Double?> {

    override suspend fun collect(collector: FlowCollector<Double?>) {
        upstream.collect(DescriptorMapCollector(collector))
    }
}
