/*
 * Adapts an IndexerHandler to the suspending IndexerCallback interface: each process call passes
 * its indexer and key straight to handle.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import common.IndexerCallback
import common.IndexerHandler
import o.MetadataIndexer

class ScheduleSuspendCallback(
    private val lambda: IndexerHandler
) : IndexerCallback {

    override suspend fun process(indexer: MetadataIndexer, key: String) {
        lambda.handle(indexer, key)
    }
}
