/*
 * Schedule models a named time window from start to end, with one Meta key/value pair and an
 * ordered list of Entry records. Each Entry in turn lists its Holders. Equality is by value at
 * every level: Schedule compares its entries list, the list calls Entry.equals, and each Entry
 * compares its holders through Holder.equals. Each hashCode mixes the same fields its equals
 * compares, so equal objects hash alike in sets and maps.
 */
package model

class Schedule(
    val name: String,
    val start: org.joda.time.DateTime,
    val end: org.joda.time.DateTime,
    val meta: Schedule.Meta,
    val entries: List<Schedule.Entry>
) : Listing.Item {
    /**
     * Two entries are equal only when all five fields match. The holders lists compare element by
     * element in order, so the same holders in a different order make the entries unequal.
     */
    class Entry(
        val number: Int,
        val request: RequestType,
        val begin: org.joda.time.DateTime,
        val finish: org.joda.time.DateTime,
        val holders: List<Schedule.Holder>
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Entry) {
                return (this.number == other.number
                        && this.request == other.request
                        && this.begin == other.begin
                        && this.finish == other.finish
                        && this.holders == other.holders)
            }
            return false
        }

        override fun hashCode(): Int {
            // The hash is seeded with number instead of 0. For example, number 2 starts at 2, then
            // each later field multiplies by 31 and adds its own hash.
            var result = number
            result = 31 * result + request.hashCode()
            result = 31 * result + begin.hashCode()
            result = 31 * result + finish.hashCode()
            result = 31 * result + holders.hashCode()
            return result
        }

        override fun toString(): String {
            return "valueOf(INotificationSideChannel=$number, cancelAll=$request, valueOf=$begin, values=$finish, cancel=$holders)"
        }
    }

    class Meta(val key: String, val value: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Meta) {
                return this.key == other.key && this.value == other.value
            }
            return false
        }

        override fun hashCode(): Int {
            var result = 0
            // Starting from 0, this step leaves just key.hashCode(), and the next step gives
            // key.hashCode()*31 + value.hashCode().
            result = result * 31 + key.hashCode()
            result = result * 31 + (value.hashCode())

            return result
        }

        override fun toString(): String {
            return "values(cancel=$key, values=$value)"
        }
    }
    class Holder(val source: SourceType) {
        /**
         * Both equality and the hash depend only on source, so SourceType's own equals decides
         * whether two holders match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is Holder) {
                return this.source == other.source
            }
            return false
        }

        override fun hashCode(): Int {
            return this.source.hashCode()
        }

        override fun toString(): String {
            return "INotificationSideChannel(cancelAll=$source)"
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Joda DateTime equality compares the instant and the chronology, including the time zone.
        // The same instant in two different zones therefore makes two schedules unequal.
        if (other is Schedule) {
            return (this.name == other.name
                    && this.start == other.start
                    && this.end == other.end
                    && this.meta == other.meta
                    && this.entries == other.entries)
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + name.hashCode()
        result = 31 * result + start.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + (meta.hashCode())
        result = 31 * result + (entries.hashCode())
        return result
    }

    override fun toString(): String {
        return "getGraphPathWithVersion(cancel=$name, valueOf=$start, INotificationSideChannel=$end, cancelAll=$meta, values=$entries)"
    }
}
