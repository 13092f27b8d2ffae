/*
 * Lays out children along segments read from a lambda. Each non-null segment sizes the child at
 * the same index and yields an offset. The resulting child-and-offset pairs go to
 * SegmentSeriesCallback for placement. The four Int overrides only forward to helpers on
 * maybeSetFailure.
 */
package o

import o.FillExtrusionLayer
import o.copyInto_FUQE5sAdefault
import o.getAnalyticsKey
import o.getMessengerFromRoutingController
import o.getPartial
import o.isFileFit
import o.keySetIterator
import o.maybeSetFailure
import o.pt
import o.pw
import o.qe
import o.setFixedLengthStreamingMode
import kotlin.math.roundToInt

internal class MediaRouteProviderProtocol(
    private val segmentsProvider: () -> List<copyInto_FUQE5sAdefault?>?
) : setFixedLengthStreamingMode {

    // Measures each child to the size of its segment and pairs it with the segment's offset.
    override fun findIgnoreUnknownProperties(cursor: keySetIterator, items: List<FillExtrusionLayer>, modifiers: Long): getAnalyticsKey {
        // The lambda is read again on each call, so the current segments are used. A null result
        // gives a null pair list, and the callback then places nothing.
        val segments = segmentsProvider()

        // mapIndexedNotNull skips null segments but keeps their index, so child i always pairs
        // with segment i. Items must have an entry for each non-null segment's index, or
        // items[index] throws.
        val segmentsWithItems = segments?.mapIndexedNotNull { index, segment ->
            segment?.let {
                // Both size values are floored, so 12.7 becomes 12, and they are passed as the
                // second and fourth arguments with zeros as the first and third.
                val itemMeasurable = items[index].accessgetALLcp(
                    pw.ProtoBufTypeBuilder(
                        0,
                        it.updateHead().let { Math.floor(it.toDouble()).toInt() },
                        0,
                        it.ProtoBufTypeBuilder().let { Math.floor(it.toDouble()).toInt() },
                        5,
                        null
                    )
                )
                // The offset values are rounded to nearest instead, so 3.5 becomes 4 and 3.4
                // becomes 3, and a NaN makes roundToInt throw.
                val padding = qe.setIconSize(isFileFit.findIgnoreUnknownProperties(
                    it.ChannelKtcollect1().roundToInt(),
                    it.getPurchaseDetailsMap().roundToInt()
                ))

                itemMeasurable to padding
            }
        }

        // The two pt helpers each derive a value from modifiers, and the pair list is wrapped as
        // the placement lambda.
        return getPartial.accessgetALLcp(cursor,
            pt.getPurchaseDetailsMap(modifiers),
            pt.ChannelKtcollect1(modifiers),
            null,
            SegmentSeriesCallback(segmentsWithItems),
            4,
            null
        )
    }

    /**
     * This and the next three overrides pass this as the first argument, followed by the cursor,
     * items and width unchanged.
     */
    override fun ProtoBufTypeBuilder(cursor: getMessengerFromRoutingController, items: List<Any?>, width: Int): Int {
        return maybeSetFailure.setIconSize(this, cursor, items, width)
    }

    override fun findIgnoreUnknownProperties(cursor: getMessengerFromRoutingController, items: List<Any?>, width: Int): Int {
        return maybeSetFailure.ProtoBufTypeBuilder(this, cursor, items, width)
    }

    override fun setIconSize(cursor: getMessengerFromRoutingController, items: List<Any?>, width: Int): Int {
        return maybeSetFailure.findIgnoreUnknownProperties(this, cursor, items, width)
    }

    override fun BuiltInFictitiousFunctionClassFactory(cursor: getMessengerFromRoutingController, items: List<Any?>, width: Int): Int {
        return maybeSetFailure.BuiltInFictitiousFunctionClassFactory(this, cursor, items, width)
    }
}
