/*
 * Bundles a required start time and length with an optional offset, step, span and end time as
 * Joda-Time values, using data-class equality and copying.
 */
package model

import org.joda.time.DateTime
import org.joda.time.Seconds

data class TimeRange(val startTime: DateTime, val length: Seconds, val offset: Seconds?, val step: Seconds?, val span: Seconds?, val endTime: DateTime?) {

    /**
     * Returns startTime under another name.
     */
    fun identityHashStart(): DateTime {
        return startTime
    }

    /**
     * Replaces the generated text with fixed labels; absent optional fields print as null.
     */
    override fun toString(): String {
        return "AbstractSignaturePartstoIndexed11(findIgnoreUnknownProperties=" + startTime +
                ", accessgetALLcp=" + length +
                ", BuiltInFictitiousFunctionClassFactory=" + offset +
                ", ProtoBufTypeBuilder=" + step +
                ", getCertificatePinner=" + span +
                ", setIconSize=" + endTime + ")"
    }
}
