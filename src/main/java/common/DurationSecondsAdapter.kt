/*
 * Converts Joda Duration values to and from JSON as whole seconds, using the reader and writer
 * types of the WeekHeader base. Reading checks the next token. A null token returns what
 * accessconstructMessage produces, a number token is read as seconds, and any other token throws
 * JsonDataException. Writing emits standardSeconds, or calls the writer's no-argument form when
 * the value is null.
 */
package common

import com.squareup.moshi.JsonDataException
import java.util.concurrent.TimeUnit
import o.CloseableReferenceCloseableRefType
import o.MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release
import o.WeekHeader
import org.joda.time.Duration

/** Reads and writes [Duration] values as a number of whole seconds. */
class DurationSecondsAdapter : WeekHeader<Duration>() {
    override fun fromJson(jsonReader: CloseableReferenceCloseableRefType): Duration? {
        jsonReader.takeIf {
            it.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NULL
        }?.run { return accessconstructMessage<Duration>() }
        return jsonReader.takeIf {
            it.ViewportPluginDefaultImpls() == CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NUMBER
        }?.run {
            val deltaSeconds = registerStringToReplace()
            // Duration takes milliseconds, so 90 seconds becomes 90000 ms here.
            val deltaMillis = TimeUnit.SECONDS.toMillis(deltaSeconds)
            return Duration(deltaMillis)
        } ?: throw JsonDataException(
            "Expected ${CloseableReferenceCloseableRefType.BuiltInFictitiousFunctionClassFactory.NUMBER} but found ${jsonReader.ViewportPluginDefaultImpls()}"
        )
    }

    override fun toJson(writer: MetricsTabFragmentModule_ContributesDistanceTileViewtabs_release, value: Duration?) {
        // standardSeconds drops the remainder, so a 1500 ms duration is written as 1.
        value?.standardSeconds?.let(writer::findIgnoreUnknownProperties) ?: writer.findIgnoreUnknownProperties()
    }
}
