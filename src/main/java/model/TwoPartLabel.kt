/*
 * Models a label with an optional title and subtitle in two sealed variants. Detailed takes all
 * its values at construction and passes title and subtitle up to the base. Tagged passes nulls to
 * the base and overrides title and subtitle to read its own private fields. Those fields, like
 * detail and footer, can be set only by code inside Tagged. Each variant compares only against its
 * own kind, field by field.
 */
package model

public sealed class TwoPartLabel(
    public open val title: String?,
    public open val subtitle: String?
) {
    public class Tagged protected constructor() : TwoPartLabel(null, null) {
        private var tagTitle: String? = null

        private var tagSubtitle: String? = null

        public var detail: String? = null
            private set

        public var footer: String? = null
            private set

        /**
         * Reads the private field, not the null given to the base constructor.
         */
        public override val title: String?
            get() {
                return this.tagTitle
            }

        public override val subtitle: String?
            get() {
                return this.tagSubtitle
            }

        override fun toString(): String {
            return "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=${this.tagTitle}, accessgetALLcp=${this.tagSubtitle}, setIconSize=${this.detail}, ProtoBufTypeBuilder=${this.footer})"
        }

        override fun hashCode(): Int {
            var result: Int = this.tagTitle!!.hashCode()
            result = result * 31 + this.tagSubtitle!!.hashCode()
            result = result * 31 + (this.detail?.hashCode() ?: 0)
            result = result * 31 + this.footer!!.hashCode()
            return result
        }

        /**
         * Only another Tagged can match, so a Detailed with the same texts is never equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tagged) return false
            if (this.tagTitle != other.tagTitle) return false
            if (this.tagSubtitle != other.tagSubtitle) return false
            if (this.detail != other.detail) return false
            if (this.footer != other.footer) return false
            return true
        }
    }

    /**
     * All values are fixed at construction, and only extra may be null.
     */
    public class Detailed(
        public override val title: String,

        public override val subtitle: String,

        public val extra: String?,

        public val footer: String
    ) : TwoPartLabel(title, subtitle) {

        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=${this.title}, setIconSize=${this.subtitle}, findIgnoreUnknownProperties=${this.extra}, ProtoBufTypeBuilder=${this.footer})"
        }

        /**
         * A null extra adds 0, so a null extra and one whose hash is 0 give the same hash, but
         * equals still tells them apart.
         */
        override fun hashCode(): Int {
            var result: Int = this.title.hashCode()
            result = result * 31 + this.subtitle.hashCode()
            result = result * 31 + (this.extra?.hashCode() ?: 0)
            result = result * 31 + this.footer.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Detailed) return false
            if (this.title != other.title) return false
            if (this.subtitle != other.subtitle) return false
            if (this.extra != other.extra) return false
            if (this.footer != other.footer) return false
            return true
        }
    }
}
