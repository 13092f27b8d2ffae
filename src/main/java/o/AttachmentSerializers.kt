/*
 * Converts Segment values, with their nested Range and NameCase parts, to and from JSON through
 * Apollo's JsonWriter and JsonReader. On write, each serializer emits a key string with
 * encoder.cancel and then passes the field value to an adapter taken from shouldMeasureTwice. On
 * read, it loops on decoder.cancel(names), storing each matched field in a local, and builds the
 * object once an unmatched index comes back. SegmentSerializer reuses RangeSerializer for offsets
 * and NameCaseSerializer for each metric entry.
 */
package o

import kotlin.collections.listOf
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters

object AttachmentSerializers {

    object NameCaseSerializer : smoothScrollToPosition<Segment.NameCase> {
        /**
         * Each key is followed by its value, with name handled by MetricNameAdapter and both
         * bounds by shouldMeasureTwice.asBinder, the same adapters valueOf reads with.
         */
        override fun cancel(encoder: JsonWriter, descriptor: CustomScalarAdapters, value: Segment.NameCase): Unit {
            encoder.cancel("name");
            shouldMeasureTwice.valueOf(MetricNameAdapter).cancel(encoder, descriptor, value.name);
            encoder.cancel("upper");
            shouldMeasureTwice.asBinder.cancel(encoder, descriptor, value.upper);
            encoder.cancel("lower");
            shouldMeasureTwice.asBinder.cancel(encoder, descriptor, value.lower);
        }

        override fun valueOf(decoder: JsonReader, descriptor: CustomScalarAdapters): Segment.NameCase {
            // Locals start as null, so an absent key reaches the NameCase constructor as null, and
            // a repeated key overwrites the earlier value.
            var name: MetricName? = null;
            var upper: Double? = null;
            var lower: Double? = null;
            while (true) {
                when (decoder.cancel(names)) {
                    0 -> name = shouldMeasureTwice.valueOf(MetricNameAdapter).valueOf(decoder, descriptor);
                    1 -> upper = shouldMeasureTwice.asBinder.valueOf(decoder, descriptor);
                    2 -> lower = shouldMeasureTwice.asBinder.valueOf(decoder, descriptor);
                    // any other index ends the object
                    else -> return Segment.NameCase(
                        name,
                        upper,
                        lower
                    )
                }
            }
        }

        /**
         * Each key's position in this list is the index the when branches in valueOf match, so
         * reordering the list would swap fields on read.
         */
        val names = listOf("name", "upper", "lower");
    }
    object RangeSerializer : smoothScrollToPosition<Segment.Range> {
        override fun cancel(encoder: JsonWriter, descriptor: CustomScalarAdapters, value: Segment.Range): Unit {
            encoder.cancel("start");
            // Both start and end go through shouldMeasureTwice.notify, the same adapter used when
            // reading them back.
            shouldMeasureTwice.notify.cancel(encoder, descriptor, value.start);
            encoder.cancel("end");
            shouldMeasureTwice.notify.cancel(encoder, descriptor, value.end);
        }

        override fun valueOf(decoder: JsonReader, descriptor: CustomScalarAdapters): Segment.Range {
            // A missing start or end is passed to the Range constructor as null.
            var start: Int? = null;
            var end: Int? = null;
            while (true) {
                when (decoder.cancel(names)) {
                    0 -> start = shouldMeasureTwice.notify.valueOf(decoder, descriptor);
                    1 -> end = shouldMeasureTwice.notify.valueOf(decoder, descriptor);
                    // any other index ends the object
                    else -> return Segment.Range(
                        start, end)
                }
            }
        }

        val names = listOf("start", "end");
    }
    object SegmentSerializer : smoothScrollToPosition<Segment> {
        override fun cancel(encoder: JsonWriter, descriptor: CustomScalarAdapters, value: Segment): Unit {
            encoder.cancel("segmentType");
            shouldMeasureTwice.valueOf(SegmentTypeAdapter).cancel(encoder, descriptor, value.segmentType);
            encoder.cancel("offsets");
            // RangeSerializer is wrapped by shouldMeasureTwice.valueOf with false, the same
            // wrapping used on read, so written offsets decode through the matching adapter.
            shouldMeasureTwice.valueOf(RangeSerializer, false).cancel(encoder, descriptor, value.offsets);
            encoder.cancel("metrics");
            // NameCaseSerializer is wrapped with false, then by cancelAll, then by valueOf, and
            // the read side builds the same chain, which decodes into a List of NameCase.
            shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(NameCaseSerializer, false)))
                .cancel(encoder, descriptor, value.metrics);
        }

        override fun valueOf(decoder: JsonReader, descriptor: CustomScalarAdapters): Segment {
            var segmentType: SegmentType? = null;
            // If the offsets key never appears, offsets stays null and the offsets!! in the return
            // throws NullPointerException, while segmentType and metrics may stay null.
            var offsets: Segment.Range? = null;
            var metrics: List<Segment.NameCase>? = null;
            while (true) {
                when (decoder.cancel(names)) {
                    0 -> segmentType = shouldMeasureTwice.valueOf(SegmentTypeAdapter).valueOf(decoder, descriptor);
                    1 -> offsets = shouldMeasureTwice.valueOf(RangeSerializer, false).valueOf(decoder, descriptor);
                    2 -> metrics = shouldMeasureTwice.valueOf(shouldMeasureTwice.cancelAll(shouldMeasureTwice.valueOf(NameCaseSerializer, false)))
                        .valueOf(decoder, descriptor);
                    // any other index ends the object; offsets are required
                    else -> return Segment(segmentType, offsets!!, metrics)
                }
            }
        }

        /**
         * Index 0 selects segmentType, 1 offsets and 2 metrics, so this order must stay in step
         * with the when branches above.
         */
        val names = listOf("segmentType", "offsets", "metrics");
    }
}
