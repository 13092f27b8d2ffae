/*
 * Defines a closed set of event values. Stateless cases are singleton objects, so each is compared
 * by identity. The holder classes wrap one payload each and write equals and hashCode by hand.
 * Because the class is sealed, a when over Event can be exhaustive. A holder is never equal to a
 * holder of another kind, even when their payloads print alike.
 */
package app

import coil.fetch.Fetcher
import android.net.Uri

/**
 * Sealed set of variants: singletons, plus holders for a string, a [Uri] or a [Fetcher].
 */
public sealed class Event {

    public object IgnoreUnknownHolder : Event()

    public object CertificatePinnerHolder : Event()

    /** Holds a [Fetcher]; equality is by identity of the held value. */
    public class FetcherHolder(
        public val fetcher: Fetcher,
    ) : Event() {

        override fun toString(): String =
            "ChannelKtcollect1(findIgnoreUnknownProperties=" + fetcher + ")"

        override fun hashCode(): Int = fetcher.hashCode()

        /**
         * Equal only when both hold the same Fetcher instance, so two distinct fetchers that are
         * equal by their own equals still give unequal holders. Using fetcher.hashCode stays
         * consistent with this, since the same instance always has the same hash.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FetcherHolder) return false
            return fetcher === other.fetcher
        }
    }

    /** Holds a string label. */
    public class LabelHolder(
        public val label: String
    ) : Event() {

        override fun toString(): String =
            "accessgetALLcp(ProtoBufTypeBuilder=" + label + ")"

        override fun hashCode(): Int = label.hashCode()

        /**
         * The label is compared by content, so two holders built from separate but equal strings
         * are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LabelHolder) return false
            return label == other.label
        }
    }

    public object MergerHolder : Event()

    public object RegisterHolder : Event()

    public object ScheduleHolder : Event()

    public object TransitionHolder : Event()

    /** Holds a [Uri]. */
    public class UriHolder(
        public val value: Uri,
    ) : Event() {

        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" + value + ")"

        override fun hashCode(): Int = value.hashCode()

        /**
         * Equality is left to Uri.equals on the wrapped value.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UriHolder) return false
            return value == other.value
        }
    }

    public object ProtoHolder : Event()

    public object IconSizeHolder : Event()

    public object PurchaseHolder : Event()

    public object ViewportHolder : Event()
}
