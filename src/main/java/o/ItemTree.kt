/*
 * Holds an immutable tree of records that are compared by value. An ItemTree wraps a list of
 * Entry, each Entry carries a Bundle, and a Bundle may carry a SessionState and a Config, which in
 * turn reference the smaller holder types. Every type keeps its values in vals set once in the
 * constructor and exposes them read-only, so instances never change after construction. Equality,
 * hashing and toString are written by hand field by field, so comparing two ItemTrees walks the
 * whole nested structure down to its strings and numbers. No shared state or call order is
 * involved.
 */
package o

import org.joda.time.DateTime

/**
 * Root of the structure: two trees are equal exactly when their entry lists are equal element by
 * element, in order.
 */
class ItemTree : TreeContent.Node {
    /**
     * The list is stored as passed, not copied, so whatever list object the caller handed in is
     * the one that is returned, hashed and compared.
     */
    private val entries: List<Entry>

    /**
     * Prints the entries under a fixed literal label; each Entry renders itself recursively, so
     * the output grows with the whole tree.
     */
    override fun toString(): String = "readTree(${"BuiltInFictitiousFunctionClassFactory"}=$entries)"

    override fun hashCode(): Int = entries.hashCode()

    fun getEntries(): List<Entry> = entries

    /**
     * Order matters in the list comparison: the same entries in another order give unequal trees,
     * while any two trees with empty lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is ItemTree) false
        else if (entries != other.entries) false
        else true
    }

    constructor(entries: List<Entry>) {
        this.entries = entries
    }

    /**
     * Flat value record whose equality checks key first, then the remaining fields; a null field
     * equals only another null.
     */
    class Config {
        private val _key: Int
        private val _id: Int?
        private val _enabled: Boolean
        private val _pair: StringPair?
        private val _media: MediaType?
        private val _tag: String?

        val id: Int? get() = _id

        val tag: String? get() = _tag

        val pair: StringPair? get() = _pair

        val key: Int get() = _key

        val media: MediaType? get() = _media

        val enabled: Boolean get() = _enabled

        /**
         * The labels in the output are fixed string literals interpolated as constants, so
         * renaming a field does not change the printed text.
         */
        override fun toString(): String = "OverwritingInputMerger(${"findIgnoreUnknownProperties"}=$_key, ${"buildTransitiondefault"}=$_id, ${"setIconSize"}=$_enabled, ${"BuiltInFictitiousFunctionClassFactory"}=$_pair, ${"accessgetALLcp"}=$_media, ${"ProtoBufTypeBuilder"}=$_tag)"

        /**
         * Standard 31-multiplier fold starting from the key; null fields add 0 and Int overflow
         * simply wraps. For example, key 2 with id null gives 2*31+0 = 62, then enabled false
         * (hash 1237) gives 62*31+1237 = 3159.
         */
        override fun hashCode(): Int {
            var result: Int = _key
            result = 31.times(result).plus(if (_id == null) 0 else _id.hashCode())
            result = 31.times(result).plus(_enabled.hashCode())
            result = 31.times(result).plus(if (_pair == null) 0 else _pair.hashCode())
            result = 31.times(result).plus(if (_media == null) 0 else _media.hashCode())
            return 31.times(result).plus(if (_tag == null) 0 else _tag.hashCode())
        }

        /**
         * media is compared by reference (!==), not by equals, so two distinct MediaType objects
         * make the configs unequal even if they would compare equal themselves; every other field
         * uses structural equality.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is Config) false
            else if (_key != other._key) false
            else if (_id != other._id) false
            else if (_enabled != other._enabled) false
            else if (_pair != other._pair) false
            else if (_media !== other._media) false
            else if (_tag != other._tag) false
            else true
        }

        constructor(key: Int, id: Int?, enabled: Boolean, pair: StringPair?, media: MediaType?, tag: String?) {
            _key = key
            _id = id
            _enabled = enabled
            _pair = pair
            _media = media
            _tag = tag
        }
    }

    /**
     * Ordered pair of non-null strings; swapping first and second yields a different pair and
     * usually a different hash.
     */
    class StringPair {
        private val _first: String
        private val _second: String

        val first: String get() = _first

        val second: String get() = _second

        override fun toString(): String = "accessgetALLcp(${"findIgnoreUnknownProperties"}=$_first, ${"ProtoBufTypeBuilder"}=$_second)"

        /**
         * Example: first "a" (hash 97) and second "b" (hash 98) give 31*97+98 = 3105, while the
         * swapped pair gives 31*98+97 = 3135.
         */
        override fun hashCode(): Int = 31.times(_first.hashCode()).plus(_second.hashCode())

        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is StringPair) false
            else if (_first != other._first) false
            else if (_second != other._second) false
            else true
        }

        constructor(first: String, second: String) {
            _first = first
            _second = second
        }
    }

    /**
     * Pairs a name with a RefValue; equality and hash depend on both, using RefValue's own equals
     * and hashCode.
     */
    class NamedRef {
        private val _name: String
        private val _shortValue: RefValue

        val name: String get() = _name

        val shortValue: RefValue get() = _shortValue

        override fun toString(): String = "getPurchaseDetailsMap(${"accessgetALLcp"}=$_name, ${"ProtoBufTypeBuilder"}=$_shortValue)"

        override fun hashCode(): Int = 31.times(_name.hashCode()).plus(_shortValue.hashCode())

        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is NamedRef) false
            else if (_name != other._name) false
            else if (_shortValue != other._shortValue) false
            else true
        }

        constructor(name: String, shortValue: RefValue) {
            _name = name
            _shortValue = shortValue
        }
    }

    /**
     * Single-string wrapper whose hash is just the string's hash, since adding it to 0 changes
     * nothing.
     */
    class TextHolder {
        private val _text: String

        val text: String get() = _text

        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(${"setIconSize"}=$_text)"

        override fun hashCode(): Int {
            return 0.plus(_text.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is TextHolder) false
            else if (_text != other._text) false
            else true
        }

        constructor(_text: String) {
            this._text = _text
        }
    }

    /**
     * Same shape as TextHolder but a distinct type, so a TextHolder and a NameHolder holding the
     * same string are never equal.
     */
    class NameHolder {
        private val _value: String

        val value: String get() = _value

        override fun toString(): String = "setIconSize(${"findIgnoreUnknownProperties"}=$_value)"

        override fun hashCode(): Int {
            return 0.plus(_value.hashCode())
        }

        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is NameHolder) false
            else if (_value != other._value) false
            else true
        }

        constructor(_value: String) {
            this._value = _value
        }
    }

    /**
     * Wraps a list of ObserverItem; equality and hash delegate to the list, so element order
     * counts.
     */
    class ObserverList {
        private val items: List<ObserverItem>

        /**
         * Returns the same list instance held internally, not a copy.
         */
        val observers: List<ObserverItem> get() {
            return items
        }

        override fun toString(): String = "ProtoBufTypeBuilder(${"accessgetALLcp"}=$items)"

        override fun hashCode(): Int = items.hashCode()

        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is ObserverList) false
            else if (items != other.items) false
            else true
        }

        constructor(items: List<ObserverItem>) {
            this.items = items
        }
    }

    /**
     * Unlike the other types, this class keeps its values as public constructor properties rather
     * than private backing fields.
     */
    class ListenerBinding(
        val listener: ListenerType,
        val name: String
    ) {
        override fun toString(): String = "findIgnoreUnknownProperties(${"setIconSize"}=$listener, ${"BuiltInFictitiousFunctionClassFactory"}=$name)"

        override fun hashCode(): Int = 31.times(listener.hashCode()).plus(name.hashCode())

        /**
         * The listener is compared by identity while the name is compared by value; identical
         * listeners always share a hashCode, so hashing stays consistent with this check.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is ListenerBinding) false
            else if (listener !== other.listener) false
            else if (name != other.name) false
            else true
        }
    }

    /**
     * Groups a name and flag with an optional session, config and text, plus required sdk and
     * service info, and exposes them through getter methods rather than Kotlin properties.
     */
    class Bundle {
        private val _name: String
        private val _flag: Boolean
        private val _session: SessionState?
        private val _config: Config?
        private val _text: TextHolder?
        private val _sdk: SdkInfo
        private val _service: ServiceInfo

        fun getName(): String = _name

        fun getService(): ServiceInfo = _service

        fun getFlag(): Boolean = _flag

        fun getConfig(): Config? = _config

        fun getSession(): SessionState? = _session

        fun getText(): TextHolder? = _text

        fun getSdk(): SdkInfo = _sdk

        /**
         * Checks fields in declaration order and stops at the first mismatch; only when all six
         * earlier fields match does the result come from comparing the service. The other side is
         * read through its getters, which return its backing fields directly.
         */
        override fun equals(other: Any?): Boolean {
            var result: Boolean = false
            if (this === other) {
                result = true
            } else if (other is Bundle) {
                if (_name != other.getName()) {
                    result = false
                } else if (_flag != other.getFlag()) {
                    result = false
                } else if (_session != other.getSession()) {
                    result = false
                } else if (_config != other.getConfig()) {
                    result = false
                } else if (_text != other.getText()) {
                    result = false
                } else if (_sdk != other.getSdk()) {
                    result = false
                } else {
                    result = _service == other.getService()
                }
            } else {
                result = false
            }
            return result
        }

        override fun toString(): String = "ChannelKtcollect1(${"ProtoBufTypeBuilder"}=$_name, ${"getCertificatePinner"}=$_flag, ${"setIconSize"}=$_session, ${"BuiltInFictitiousFunctionClassFactory"}=$_config, ${"accessgetALLcp"}=$_text, ${"findIgnoreUnknownProperties"}=$_sdk, ${"ChannelKtcollect1"}=$_service)"

        /**
         * Same 31-fold as Config, starting from the name's hash; session, config and text add 0
         * when null, while sdk and service are non-null and always hashed.
         */
        override fun hashCode(): Int {
            var result: Int = _name.hashCode()
            result = 31.times(result).plus(_flag.hashCode())
            result = 31.times(result).plus(if (_session == null) 0 else _session.hashCode())
            result = 31.times(result).plus(if (_config == null) 0 else _config.hashCode())
            result = 31.times(result).plus(if (_text == null) 0 else _text.hashCode())
            result = 31.times(result).plus(_sdk.hashCode())
            return 31.times(result).plus(_service.hashCode())
        }

        constructor(name: String, flag: Boolean, session: SessionState?, config: Config?, text: TextHolder?, sdk: SdkInfo, service: ServiceInfo) {
            _name = name
            _flag = flag
            _session = session
            _config = config
            _text = text
            _sdk = sdk
            _service = service
        }
    }

    /**
     * Largest record in the tree: a label, a timestamp, flags and counters, plus an optional
     * binding, observers and reference list. Nested types are compared by their own equals, so
     * equality here recurses into ListenerBinding, ObserverList and NamedRef.
     */
    class SessionState {
        private val _label: String
        private val _binding: ListenerBinding?
        private val _time: DateTime
        private val _active: Boolean
        private val _code: Int?
        private val _level: Int
        private val _observers: ObserverList?
        private val _holder: NameHolder
        private val _response: ResponseType
        private val _refs: List<NamedRef>?

        val label: String get() = _label

        val binding: ListenerBinding? get() = _binding

        /**
         * A Joda DateTime compares both instant and chronology, time zone included, so the same
         * moment in two zones makes two sessions unequal.
         */
        val time: DateTime get() = _time

        val active: Boolean get() = _active

        val code: Int? get() = _code

        val level: Int get() = _level

        val observers: ObserverList? get() = _observers

        val holder: NameHolder get() = _holder

        val response: ResponseType get() = _response

        val refs: List<NamedRef>? get() = _refs

        override fun toString(): String = "buildTransitiondefault(${"ChannelKtcollect1"}=$_label, ${"setIconSize"}=$_binding, ${"accessgetALLcp"}=$_time, ${"getPurchaseDetailsMap"}=$_active, ${"OverwritingInputMerger"}=$_code, ${"BuiltInFictitiousFunctionClassFactory"}=$_level, ${"ProtoBufTypeBuilder"}=$_observers, ${"buildTransitiondefault"}=$_holder, ${"findIgnoreUnknownProperties"}=$_response, ${"getCertificatePinner"}=$_refs)"

        override fun hashCode(): Int {
            var result: Int = _label.hashCode()
            result = 31.times(result).plus(if (_binding == null) 0 else _binding.hashCode())
            result = 31.times(result).plus(_time.hashCode())
            result = 31.times(result).plus(_active.hashCode())
            result = 31.times(result).plus(if (_code == null) 0 else _code.hashCode())
            // level is added directly rather than through hashCode(), which gives the same value
            // for an Int.
            result = 31.times(result).plus(_level)
            result = 31.times(result).plus(if (_observers == null) 0 else _observers.hashCode())
            result = 31.times(result).plus(_holder.hashCode())
            result = 31.times(result).plus(_response.hashCode())
            return 31.times(result).plus(if (_refs == null) 0 else _refs.hashCode())
        }

        /**
         * response is compared by reference, like Config's media. refs is compared last as a list,
         * so element order counts and a null list differs from an empty one.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is SessionState) false
            else if (_label != other._label) false
            else if (_binding != other._binding) false
            else if (_time != other._time) false
            else if (_active != other._active) false
            else if (_code != other._code) false
            else if (_level != other._level) false
            else if (_observers != other._observers) false
            else if (_holder != other._holder) false
            else if (_response !== other._response) false
            else _refs == other._refs
        }

        constructor(label: String, binding: ListenerBinding?, time: DateTime, active: Boolean, code: Int?, level: Int, observers: ObserverList?, holder: NameHolder, response: ResponseType, refs: List<NamedRef>?) {
            _label = label
            _binding = binding
            _time = time
            _active = active
            _code = code
            _level = level
            _observers = observers
            _holder = holder
            _response = response
            _refs = refs
        }
    }

    /**
     * Element of the tree's list: two strings, an Int code and a required Bundle, all compared
     * structurally.
     */
    class Entry {
        private val _first: String
        private val _second: String
        private val _code: Int
        private val _bundle: Bundle

        val first: String get() = _first

        val second: String get() = _second

        val code: Int get() = _code

        val bundle: Bundle get() = _bundle

        override fun toString(): String = "getCertificatePinner(${"accessgetALLcp"}=$_first, ${"ProtoBufTypeBuilder"}=$_second, ${"setIconSize"}=$_code, ${"findIgnoreUnknownProperties"}=$_bundle)"

        override fun hashCode(): Int {
            // Same fold written as a chain: ((h(first)*31 + h(second))*31 + code)*31 + h(bundle).
            // For example, first "a", second "b" and code 1 give (97*31+98)*31+1 = 96256, which is
            // then multiplied by 31 and added to the bundle's hash.
            return 0.plus(_first.hashCode()).times(31).plus(_second.hashCode()).times(31).plus(_code).times(31).plus(_bundle.hashCode())
        }

        /**
         * The bundle is compared last, so a mismatch in the strings or the code ends the check
         * before the nested Bundle and SessionState comparison runs.
         */
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is Entry) false
            else if (_first != other._first) false
            else if (_second != other._second) false
            else if (_code != other._code) false
            else _bundle == other._bundle
        }

        constructor(first: String, second: String, code: Int, bundle: Bundle) {
            _first = first
            _second = second
            _code = code
            _bundle = bundle
        }
    }
}
