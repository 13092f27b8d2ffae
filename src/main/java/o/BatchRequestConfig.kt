/*
 * An immutable value holding a Label, a Tag, an optional DateTime, an enabled flag and an optional
 * Entry, also usable wherever a ScrollTiming.ScrollTimeSource is expected. Equality and hashing
 * use all five fields by value, so two instances built from equal parts behave as one key in
 * hash-based collections. The nested Entry, Label and Tag follow the same pattern of value-based
 * equality over their wrapped fields.
 */
package o

import org.joda.time.DateTime

/**
 * Label and tag must be non-null, while time and entry may be null; no field can be changed after
 * construction.
 */
public class BatchRequestConfig(
    private val label: Label,
    private val tag: Tag,
    private val time: DateTime?,
    private val enabled: Boolean,
    private val entry: Entry?
) : ScrollTiming.ScrollTimeSource {
    public fun label(): Label {
        return this.label
    }

    public fun tag(): Tag {
        return this.tag
    }

    public fun time(): DateTime? {
        return this.time
    }

    public fun isEnabled(): Boolean {
        return this.enabled
    }

    public fun entry(): Entry? {
        return this.entry
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; Joda DateTime
     * equality also compares chronology, so the same instant in two time zones counts as
     * different.
     */
    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is BatchRequestConfig) return false

        val config = other as BatchRequestConfig
        if (this.label != config.label) return false
        if (this.tag != config.tag) return false
        if (this.time != config.time) return false
        if (this.enabled != config.enabled) return false
        if (this.entry != config.entry) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with null time or entry adding 0
     * and enabled adding 1 or 0; for example, label hash 2 and tag hash 5 give 67 before time is
     * added.
     */
    public override fun hashCode(): Int {
        var result = this.label.hashCode()
        result = 31 * result + this.tag.hashCode()
        result = 31 * result + (this.time?.hashCode() ?: 0)
        result = 31 * result + (if (this.enabled) 1 else 0)
        val entry = this.entry
        result = 31 * result + (entry?.hashCode() ?: 0)

        return result
    }

    /**
     * Each field is printed through its own toString, so nested Label, Tag and Entry values appear
     * inside their own wrapper text.
     */
    public override fun toString(): String {
        return "cp(valueOf=${this.label}, cancel=${this.tag}, cancelAll=${this.time}, INotificationSideChannel=${this.enabled}, " +
                "values=${this.entry})"
    }

    /**
     * Pairs a text with a ClientTokenPolicy, and both are required to be non-null.
     */
    public class Entry(private val text: String, private val policy: ClientTokenPolicy) {
        public fun text(): String {
            return this.text
        }

        public fun policy(): ClientTokenPolicy {
            return this.policy
        }

        public override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false

            val that = other as Entry
            if (this.text != that.text) return false
            if (this.policy != that.policy) return false

            return true
        }

        public override fun hashCode(): Int {
            // For text "a", whose hash is 97, this gives 3007 plus the policy's hash.
            return 31 * this.text.hashCode() + this.policy.hashCode()
        }

        public override fun toString(): String {
            return "values(valueOf=${this.text}, cancel=${this.policy})"
        }
    }

    /**
     * Wraps a single string, and equality depends only on that string; a Label never equals a Tag
     * holding the same text because the type check fails first.
     */
    public class Label(private val value: String) {
        public fun value(): String {
            return this.value
        }

        public override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Label) return false

            val that = other as Label
            if (this.value != that.value) return false

            return true
        }

        public override fun hashCode(): Int {
            return this.value.hashCode()
        }

        public override fun toString(): String {
            return "cancel(values=${this.value})"
        }
    }

    /**
     * Tag follows the same pattern as Label, and its hash is just the hash of the wrapped string.
     */
    public class Tag(private val value: String) {
        public fun value(): String {
            return this.value
        }

        public override fun equals(other: kotlin.Any?): Boolean {
            if (this === other) return true
            if (other !is Tag) return false

            val channel = other as Tag
            if (this.value != channel.value) return false

            return true
        }

        public override fun hashCode(): Int {
            return this.value.hashCode()
        }

        public override fun toString(): String {
            return "INotificationSideChannel(valueOf=${this.value})"
        }
    }
}
