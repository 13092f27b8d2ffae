/*
 * Segment and its nested types are value holders whose equality mixes two kinds of comparison:
 * trackers and Labels are compared by reference (===), while every other field uses equals. Source
 * is a closed-looking set of three variants (Direct, Named, Tracked) that a Segment carries, and
 * Entry pairs a name with Labels and can appear both in a Segment and inside a Named source. Each
 * hashCode folds its fields with the multiply-by-31 scheme, so field order matters.
 */
package o

class Segment(val tracker: ActivityLifecycleTracker, val source: Segment.Source, val entry: Segment.Entry?, val action: Action, val underlying: Underlying) {
    override fun toString(): String {
        return "getCurrentSegmentLength(setIconSize=$tracker, ProtoBufTypeBuilder=$source, findIgnoreUnknownProperties=$entry, accessgetALLcp=$action, BuiltInFictitiousFunctionClassFactory=$underlying)"
    }

    override fun hashCode(): Int {
        // Each field's hash is added and then multiplied by 31 before the next field, with a null
        // entry adding 0; for example, if all hashes are 1 and entry is null, the result is
        // ((32·31+0)·31+1)·31+1 = 953344. Larger values wrap silently on Int overflow.
        return (((((31 * tracker.hashCode() + source.hashCode()) * 31 + (if (entry == null) 0 else entry.hashCode())) * 31 + action.hashCode()) * 31) + underlying.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Segment) {
            return false
        }
        // This is a reference check, so two Segments whose trackers are distinct but otherwise
        // alike never compare equal.
        if (tracker !== other.tracker) {
            return false
        }
        if (source != other.source) return false
        // Entry is nullable, and == treats two nulls as equal while null against non-null is
        // unequal.
        if (entry != other.entry) return false
        if (action != other.action) return false
        return if (underlying != other.underlying) false else true
    }

    interface Source {
        /**
         * Equality and hash delegate entirely to the wrapped Signature.
         */
        class Direct(private val _signature: Signature) : Segment.Source {
            override fun toString(): String {
                return "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$_signature)"
            }

            override fun hashCode(): Int {
                return _signature.hashCode()
            }

            fun getSignature(): Signature {
                return _signature
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Direct) {
                    return false
                }
                return _signature == other._signature
            }
        }

        class Named(private val _labels: Labels, private val _entry: Entry, private val _name: String?) :
            Segment.Source {
            override fun toString(): String {
                return "setIconSize(ProtoBufTypeBuilder=$_labels, accessgetALLcp=$_entry, findIgnoreUnknownProperties=$_name)"
            }

            override fun hashCode(): Int {
                // A null name contributes 0, so a null name and a name whose hash is 0 produce the
                // same hash.
                return 31 * (31 * _labels.hashCode() + _entry.hashCode()) + (_name?.hashCode()
                    ?: 0)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Named) {
                    return false
                }
                // Labels must be the same instance, while the entry and nullable name are compared
                // structurally.
                if (_labels !== other._labels) return false
                if (_entry != other._entry) return false
                return if (_name != other._name) false else true
            }

            val labels: Labels
                get() = _labels
            val entry: Entry
                get() = _entry
            val name: String?
                get() = _name
        }

        /**
         * Both fields are compared by identity in equals, although the hash is built from their
         * hashCode values.
         */
        class Tracked(private val _tracker: ActivityLifecycleTracker, private val _labels: Labels) : Source {
            override fun toString(): String {
                return "ProtoBufTypeBuilder(accessgetALLcp=$_tracker, setIconSize=$_labels)"
            }

            override fun hashCode(): Int {
                return 31 * _tracker.hashCode() + _labels.hashCode()
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Tracked) {
                    return false
                }
                if (_labels !== other._labels) return false
                return if (_tracker !== other._tracker) false else true
            }

            val labels: Labels
                get() = _labels
            val tracker: ActivityLifecycleTracker
                get() = _tracker
        }
    }

    /**
     * The name constructor parameter is stored into _name by the init block rather than declared
     * as a property.
     */
    class Entry(name: String, private val _labels: Labels) {
        private val _name: String

        init {
            _name = name
        }

        override fun toString(): String {
            return "accessgetALLcp(findIgnoreUnknownProperties=$_name, accessgetALLcp=$_labels)"
        }

        override fun hashCode(): Int {
            return 31 * _name.hashCode() + _labels.hashCode()
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o !is Entry) return false
            val key = o
            // Labels must be the identical instance, and the names must be equal strings.
            if (_labels !== key._labels) return false
            return if (_name != key._name) false else true
        }

        val labels: Labels
            get() = _labels
        val name: String
            get() = _name
    }
}
