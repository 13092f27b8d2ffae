/*
 * Turns each upstream map emission into a fresh list of class details. The map's contents are not
 * used: a store taken from the manager is queried, and each row is parsed and then extracted.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.flow.FlowCollector

class MapToListCollector(
    private val collector: FlowCollector<List<ClassDetails>>,
    private val started: PreloadManager
) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        val classesList = (PreloadManager.dispatch(
            arrayOf(started),
            920751246,
            -920751238,
            System.currentTimeMillis().toInt()
        ) as PreloadStore)
            .query(
                intArrayOf(
                    3
                )
            ).map {
                // A new parser is built for every row.
                PreloadInfoParser(
                    started
                ).invoke(
                    it
                )
            }
            .map {
                ClassDetailsExtractor.INSTANCE(it)
            }.toList()
        collector.emit(classesList)
    }
}
