/*
 * Holds one immutable record of ten values, plus the nested value types it is built from, each
 * with field-by-field toString, hashCode and equals and one accessor per field. Each class keeps
 * its own companion pair, counter and seed, and most methods advance it with a step of the form (x
 * + k) % 128. Many methods then throw NullPointerException or ArithmeticException depending on
 * whether that sum is odd or even, so whether a call returns depends on earlier calls on any
 * instance of the same class. The session and kind accessors go through the companion's dispatch,
 * passing the record and its identity hash, and dispatch picks which private reader runs. The
 * nesting is ConfigHolder to Tag, Tagged, Session to Endpoint, Options to Route, and Meta to an
 * optional Target.
 */
package model

import java.lang.reflect.InvocationTargetException

/**
 * Session, options and meta are nullable and contribute 0 to hashCode when null. The other seven
 * values are required.
 */
class SdkRecord(
    private val id: String,
    private val name: String,
    private val label: String,
    private val kind: String,
    private val tagged: Tagged,
    private val value: String,
    private val configHolder: ConfigHolder,
    private val session: Session?,
    private val options: Options?,
    private val meta: Meta?
) : Contracts.Describable {

    override fun toString(): String {
        // The labels are fixed literals unrelated to the property names, so the output pairs each
        // value with that literal, in declaration order.
        val text = "AFe1cSDK(ProtoBufTypeBuilder=" + id + ", BuiltInFictitiousFunctionClassFactory=" + name +
                ", OverwritingInputMerger=" + label + ", findIgnoreUnknownProperties=" + kind +
                ", accessgetALLcp=" + tagged + ", getCertificatePinner=" + value + ", setIconSize=" +
                configHolder + ", getPurchaseDetailsMap=" + session + ", buildTransitiondefault=" +
                options + ", ChannelKtcollect1=" + meta + ")"
        // With the initial seed of 1, next is 10, so counter becomes 10 and the even sum lets the
        // text be returned. An odd sum throws after the string has already been built.
        val next = seed + 9
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Folds the ten field hashes by multiplying by 31 at each step. The counter updates along the
     * way do not change the value, and this method itself never throws.
     */
    override fun hashCode(): Int {
        val next = counter + 29
        seed = next % 128
        val idHash = id.hashCode()
        val nameHash = name.hashCode()
        val labelHash = label.hashCode()
        val kindHash = kind.hashCode()
        val taggedHash = tagged.hashCode()
        val valueHash = value.hashCode()
        val configHash = configHolder.hashCode()
        // A null session contributes 0 to the fold, matching the nullable field.
        val sessionHash: Int
        if (session == null) {
            val step = counter + 117
            seed = step % 128
            sessionHash = 0
        } else {
            sessionHash = session.hashCode()
        }
        val optionsHash: Int
        if (options == null) {
            val step = seed + 29
            counter = step % 128
            optionsHash = 0
        } else {
            optionsHash = options.hashCode()
            val step = counter + 111
            seed = step % 128
        }
        // metaHash starts at 0, so a null meta needs no assignment.
        var metaHash = 0
        if (meta == null) {
            val step = counter + 111
            seed = step % 128
        } else {
            metaHash = meta.hashCode()
        }
        // Worked fold for two fields: hashes 1 and 2 give 1 * 31 + 2 = 33, then each later step
        // multiplies by 31 and adds the next hash. Int arithmetic wraps on overflow.
        return ((((((((idHash * 31 + nameHash) * 31 + labelHash) * 31 + kindHash) * 31 + taggedHash) * 31 +
                valueHash) * 31 + configHash) * 31 + sessionHash) * 31 + optionsHash) * 31 + metaHash
    }

    /**
     * With the initial seed of 1, next is 110, which is even, so there is no throw. counter
     * becomes 110, then step 185 % 128 = 57 goes into seed.
     */
    fun id(): String {
        val next = seed + 109
        var step = next % 128
        counter = step
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result = id
        // step still holds the value written to counter, so seed ends up as counter + 75 modulo
        // 128.
        step += 75
        seed = step % 128
        return result
    }

    /**
     * Throws when counter + 123 is even. With the initial counter of 0 the sum is 123, so the
     * label is returned.
     */
    fun label(): String {
        val next = counter + 123
        seed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return label
    }

    /**
     * Never throws. Both writes are relative to the counter read on entry, so the second
     * overwrites the first and seed ends as counter + 67 modulo 128.
     */
    fun meta(): Meta? {
        val current = counter
        seed = (current + 53) % 128
        val result = meta
        seed = (current + 67) % 128
        return result
    }

    /**
     * Throws when seed + 7 is odd. With the initial seed of 1 the sum 8 is even, so a first call
     * returns the options and leaves counter at 112.
     */
    fun options(): Options? {
        var current = seed
        val next = current + 7
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        val result = options
        current += 111
        counter = current % 128
        return result
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Resolves System.identityHashCode reflectively and passes it, with two constants, to
     * dispatch. The result is cast to Session?, and the reflection exceptions declared above
     * propagate to the caller.
     */
    fun session(): Session? {
        return dispatch(
            arrayOf(this), 706169304, -706169303,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as Session?
    }

    /**
     * Never throws. seed is derived from the counter just written, so it ends as seed + 51 + 95,
     * reduced modulo 128 at each step.
     */
    fun value(): String {
        val next = seed + 51
        counter = next % 128
        val result = value
        seed = (counter + 95) % 128
        return result
    }

    /**
     * Throws when counter + 11 is even. From the initial counter of 0 the sum 11 is odd, so the
     * name is returned with seed at 11.
     */
    fun name(): String {
        val current = counter
        seed = (current + 43) % 128
        val result = name
        val next = current + 11
        seed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Throws when seed + 37 is odd. The initial seed of 1 gives 38, so a first call returns and
     * counter ends at 38, replacing the 92 written just before.
     */
    fun tagged(): Tagged {
        val current = seed
        counter = (current + 91) % 128
        val result = tagged
        val next = current + 37
        counter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    /**
     * Takes the same reflective path as session, with a different pair of constants. The result of
     * dispatch is cast to a non-null String.
     */
    fun kind(): String {
        return dispatch(
            arrayOf(this), -1386759259, 1386759259,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, this) as Int
        ) as String
    }

    /**
     * This accessor throws ArithmeticException when seed + 85 is odd. The initial seed of 1 gives
     * 86, so a first call returns.
     */
    fun configHolder(): ConfigHolder {
        val current = seed
        counter = (current + 121) % 128
        val result = configHolder
        val next = current + 85
        counter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Compares fields in declaration order and stops at the first difference. It uses ==, so
     * nullable fields compare equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // For an argument that is not an SdkRecord, the result is the parity of counter + 35: true
        // when that sum is even. From the initial counter of 0 the sum 35 gives false.
        if (other !is SdkRecord) {
            val next = counter + 35
            seed = next % 128
            return next % 2 == 0
        }
        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (label != other.label) {
            return false
        }
        if (kind != other.kind) {
            return false
        }
        if (tagged != other.tagged) {
            return false
        }
        // A differing value field throws NullPointerException when counter + 19 is even, and
        // returns false otherwise.
        if (value != other.value) {
            val next = counter + 19
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        if (configHolder != other.configHolder) {
            seed = (counter + 41) % 128
            return false
        }
        if (session != other.session) {
            return false
        }
        if (options != other.options) {
            seed = (counter + 75) % 128
            return false
        }
        if (meta != other.meta) {
            return false
        }
        return true
    }

    /**
     * Wraps a single Tag, and equality and hash defer to that tag.
     */
    class ConfigHolder(private val tag: Tag) {

        override fun toString(): String {
            val text = "findIgnoreUnknownProperties(ProtoBufTypeBuilder=" + tag + ")"
            val next = seed + 53
            counter = next % 128
            // Throws when seed + 53 is odd. The initial seed of 1 gives 54, so a first call
            // returns.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Returns the tag's hash unchanged and does not throw itself, although Tag.hashCode can
         * throw.
         */
        override fun hashCode(): Int {
            val next = counter + 121
            seed = next % 128
            val hash = tag.hashCode()
            seed = (counter + 89) % 128
            return hash
        }

        /**
         * Throws when seed + 15 is odd. With the initial seed of 1 the sum is 16, so the tag is
         * returned.
         */
        fun tag(): Tag {
            val next = seed + 15
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return tag
        }

        /**
         * Returns false for other types and for different tags without throwing here. The tag
         * comparison calls Tag.equals, which can throw.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ConfigHolder) {
                counter = (seed + 85) % 128
                return false
            }
            if (tag != other.tag) {
                seed = (counter + 41) % 128
                return false
            }
            counter = (seed + 37) % 128
            return true
        }

        /**
         * Separate from the outer companion, so calls on ConfigHolder advance only this pair.
         */
        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Pairs a ClickAction with a text string.
     */
    class Tagged(private val action: ClickAction, private val text: String) {

        override fun toString(): String {
            val result = "ProtoBufTypeBuilder(accessgetALLcp=" + action + ", setIconSize=" + text + ")"
            seed = (counter + 49) % 128
            return result
        }

        /**
         * Throws when counter + 11 is even. From the initial counter of 0 the sum 11 is odd, so
         * the hash is returned.
         */
        override fun hashCode(): Int {
            seed = (counter + 67) % 128
            val hash = action.hashCode() * 31 + text.hashCode()
            val next = counter + 11
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        /**
         * The second step reads the seed just written. From counter 0 that gives 125 + 51 = 176,
         * which is even, so it returns and leaves counter at 48.
         */
        fun action(): ClickAction {
            val next = counter + 125
            seed = next % 128
            val result = action
            val after = seed + 51
            counter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Throws ArithmeticException when counter + 71 is even. The initial counter of 0 gives 71,
         * so the text is returned.
         */
        fun text(): String {
            val next = counter + 71
            seed = next % 128
            val result = text
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * The identity case returns true only when seed + 87 is even. From the initial seed of 1
         * the sum 88 is even, so the first such call returns true.
         */
        override fun equals(other: Any?): Boolean {
            var current = seed
            val next = current + 83
            counter = next % 128
            if (this === other) {
                current += 87
                var step = current % 128
                counter = step
                val result = current % 2 == 0
                step += 9
                seed = step % 128
                return result
            }
            if (other !is Tagged) {
                return false
            }
            // action is compared by reference, not with equals. Two Tagged objects holding equal
            // but distinct ClickAction objects are therefore unequal.
            if (action !== other.action) {
                return false
            }
            if (text != other.text) {
                return false
            }
            return true
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Pairs a name with an Attribute. Session holds one.
     */
    class Endpoint(private val name: String, private val attribute: Attribute) {

        override fun toString(): String {
            val text = "BuiltInFictitiousFunctionClassFactory(setIconSize=" + name +
                    ", findIgnoreUnknownProperties=" + attribute + ")"
            seed = (counter + 39) % 128
            return text
        }

        /**
         * Throws ArithmeticException when counter + 15 is even. From counter 0 the sum 15 is odd,
         * so the hash is returned; the first seed write is replaced by the second, which has the
         * same value.
         */
        override fun hashCode(): Int {
            seed = (counter + 15) % 128
            val hash = name.hashCode() * 31 + attribute.hashCode()
            val next = counter + 15
            seed = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return hash
        }

        /**
         * Uses the same parity test as hashCode: throws when counter + 15 is even.
         */
        fun name(): String {
            val next = counter + 15
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return name
        }

        /**
         * Throws when seed + 1 is odd. From the initial seed of 1 the sum 2 is even, so the
         * attribute is returned.
         */
        fun attribute(): Attribute {
            val next = seed + 1
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return attribute
        }

        /**
         * The parity check runs before the identity test, so even comparing an Endpoint with
         * itself throws when counter + 39 is even. From counter 0 the sum 39 is odd and the
         * comparison proceeds.
         */
        override fun equals(other: Any?): Boolean {
            val next = counter + 39
            seed = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            if (this === other) {
                return true
            }
            if (other !is Endpoint) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (attribute != other.attribute) {
                seed = (counter + 115) % 128
                return false
            }
            counter = (seed + 55) % 128
            return true
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Same shape as Endpoint, a name and an Attribute, and held by Options.
     */
    class Route(private val name: String, private val attribute: Attribute) {

        override fun toString(): String {
            val text = "accessgetALLcp(BuiltInFictitiousFunctionClassFactory=" + name + ", setIconSize=" +
                    attribute + ")"
            val next = counter + 115
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * The parity of seed + 71 picks the formula. Odd gives (name hash % 44) times the
         * attribute hash, and even gives the 31 fold. From the initial seed of 1 the sum 72 is
         * even, so a first call uses the fold, and the same Route can hash differently on later
         * calls.
         */
        override fun hashCode(): Int {
            val next = seed + 71
            counter = next % 128
            val hash = if (next % 2 != 0) {
                name.hashCode() % 44 * attribute.hashCode()
            } else {
                name.hashCode() * 31 + attribute.hashCode()
            }
            seed = (counter + 63) % 128
            return hash
        }

        /**
         * Never throws. counter ends as seed + 33 modulo 128, where seed was just set to counter +
         * 9.
         */
        fun name(): String {
            val next = counter + 9
            seed = next % 128
            val result = name
            counter = (seed + 33) % 128
            return result
        }

        /**
         * Throws when seed + 33 is odd. The initial seed of 1 gives 34, so it returns and seed
         * ends at (34 + 75) % 128 = 109.
         */
        fun attribute(): Attribute {
            val next = seed + 33
            var step = next % 128
            counter = step
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val result = attribute
            step += 75
            seed = step % 128
            return result
        }

        /**
         * A non-Route argument returns the parity of seed + 61, true when that sum is odd; from
         * seed 1 the sum 62 gives false. A name mismatch throws when counter + 3 is even.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other is Route) {
                if (name == other.name) {
                    if (attribute == other.attribute) {
                        return true
                    }
                    seed = (counter + 71) % 128
                    return false
                }
                val next = counter + 3
                seed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }
            val next = seed + 61
            counter = next % 128
            return next % 2 != 0
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Bundles a name, a flag and an Endpoint.
     */
    class Session(
        private val name: String,
        private val enabled: Boolean,
        private val endpoint: Endpoint
    ) {

        override fun toString(): String {
            val text = "setIconSize(findIgnoreUnknownProperties=" + name + ", setIconSize=" + enabled +
                    ", BuiltInFictitiousFunctionClassFactory=" + endpoint + ")"
            // Throws ArithmeticException when seed + 85 is odd. With the initial seed of 1 the sum
            // is 86, so the text is returned.
            val next = seed + 85
            counter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return text
        }

        /**
         * The test uses the seed just written. From counter 0, seed becomes 55 and 55 + 99 = 154
         * is even, so the flag is returned with counter at 26.
         */
        fun enabled(): Boolean {
            val next = counter + 55
            seed = next % 128
            val result = enabled
            val after = seed + 99
            counter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * From the initial counter of 0 the sum 115 is odd, so the 31 fold is used. On an even sum
         * the value is shifted by amounts taken from the flag and endpoint hashes, and Kotlin
         * shifts use only the low five bits of the count.
         */
        override fun hashCode(): Int {
            val next = counter + 115
            seed = next % 128
            val hash = if (next % 2 == 0) {
                ((name.hashCode() * 25 ushr enabled.hashCode()) + 107) shr endpoint.hashCode()
            } else {
                (name.hashCode() * 31 + enabled.hashCode()) * 31 + endpoint.hashCode()
            }
            counter = (seed + 7) % 128
            return hash
        }

        /**
         * Never throws. seed ends as the new counter + 125 modulo 128.
         */
        fun endpoint(): Endpoint {
            val next = seed + 17
            counter = next % 128
            val result = endpoint
            seed = (counter + 125) % 128
            return result
        }

        fun name(): String {
            val next = counter + 45
            seed = next % 128
            val result = name
            counter = (seed + 85) % 128
            return result
        }

        /**
         * A differing flag throws ArithmeticException when seed + 51 is odd. From seed 1 the sum
         * 52 is even, so false is returned.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                seed = (counter + 65) % 128
                return true
            }
            if (other !is Session) {
                return false
            }
            if (name != other.name) {
                return false
            }
            if (enabled != other.enabled) {
                val next = seed + 51
                counter = next % 128
                if (next % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            if (endpoint != other.endpoint) {
                counter = (seed + 55) % 128
                return false
            }
            return true
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Same layout as Session, but holding a Route instead of an Endpoint.
     */
    class Options(
        private val name: String,
        private val enabled: Boolean,
        private val route: Route
    ) {

        /**
         * Throws when counter + 71 is even. The initial counter of 0 gives 71, so the text is
         * returned.
         */
        override fun toString(): String {
            val text = "ChannelKtcollect1(BuiltInFictitiousFunctionClassFactory=" + name + ", setIconSize=" +
                    enabled + ", findIgnoreUnknownProperties=" + route + ")"
            val next = counter + 71
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Only the second counter write survives. Throws when seed + 101 is odd; from seed 1 the
         * sum 102 is even.
         */
        fun enabled(): Boolean {
            val current = seed
            counter = (current + 115) % 128
            val result = enabled
            val next = current + 101
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * The parity of counter + 1 picks the formula: even gives a remainder-and-subtract mix,
         * odd gives the 31 fold. From counter 0 the sum 1 is odd, so the first call uses the fold.
         */
        override fun hashCode(): Int {
            val next = counter + 1
            seed = next % 128
            val parity = next % 2
            val hash = name.hashCode()
            return if (parity == 0) {
                hash % 111 * enabled.hashCode() % 111 - route.hashCode()
            } else {
                (hash * 31 + enabled.hashCode()) * 31 + route.hashCode()
            }
        }

        /**
         * From counter 0, seed becomes 55 and 55 + 27 = 82 is even, so the route is returned with
         * counter at 82.
         */
        fun route(): Route {
            val next = counter + 55
            seed = next % 128
            val result = route
            val after = seed + 27
            counter = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Throws ArithmeticException when seed + 65 is odd. The initial seed of 1 gives 66, so the
         * name is returned.
         */
        fun name(): String {
            val next = seed + 65
            counter = next % 128
            val result = name
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * A mismatch on name or route can throw instead of returning false, depending on the
         * parity of the chained steps. A differing flag always returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Options) {
                return false
            }
            if (name != other.name) {
                val next = counter + 9
                seed = next % 128
                val after = seed + 35
                counter = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return false
            }
            if (enabled != other.enabled) {
                return false
            }
            if (route != other.route) {
                val next = seed + 101
                counter = next % 128
                val after = counter + 65
                seed = after % 128
                if (after % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return false
            }
            return true
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Holds a name, a flag and an optional Target; a null target hashes as 0.
     */
    class Meta(
        private val name: String,
        private val enabled: Boolean,
        private val target: Target?
    ) {

        /**
         * Never throws.
         */
        override fun toString(): String {
            val text = "buildTransitiondefault(accessgetALLcp=" + name + ", setIconSize=" + enabled +
                    ", BuiltInFictitiousFunctionClassFactory=" + target + ")"
            counter = (seed + 107) % 128
            return text
        }

        /**
         * Never throws. Both writes are relative to the counter read on entry, leaving seed at
         * counter + 25 modulo 128.
         */
        fun enabled(): Boolean {
            val current = counter
            seed = (current + 77) % 128
            val result = enabled
            seed = (current + 25) % 128
            return result
        }

        override fun hashCode(): Int {
            val nameHash = name.hashCode()
            val enabledHash = enabled.hashCode()
            val targetHash: Int
            if (target == null) {
                counter = (seed + 5) % 128
                targetHash = 0
            } else {
                targetHash = target.hashCode()
                seed = (counter + 99) % 128
            }
            return (nameHash * 31 + enabledHash) * 31 + targetHash
        }

        /**
         * Throws ArithmeticException when counter + 57 is even. From counter 0 the sum 57 is odd,
         * so it returns with counter at (57 + 27) % 128 = 84.
         */
        fun target(): Target? {
            val next = counter + 57
            var step = next % 128
            seed = step
            val result = target
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            step += 27
            counter = step % 128
            return result
        }

        fun name(): String {
            val next = counter + 113
            seed = next % 128
            val result = name
            counter = (seed + 81) % 128
            return result
        }

        /**
         * A differing flag returns the parity of seed + 123, true when that sum is odd. The other
         * mismatches return false.
         */
        override fun equals(other: Any?): Boolean {
            val next = seed + 111
            var step = next % 128
            counter = step
            if (this === other) {
                return true
            }
            if (other !is Meta) {
                step += 55
                seed = step % 128
                return false
            }
            if (name != other.name) {
                return false
            }
            if (enabled != other.enabled) {
                val after = seed + 123
                counter = after % 128
                return after % 2 != 0
            }
            if (target != other.target) {
                return false
            }
            return true
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Name and Attribute pair, held optionally by Meta.
     */
    class Target(private val name: String, private val attribute: Attribute) {

        override fun toString(): String {
            val text = "OverwritingInputMerger(setIconSize=" + name + ", ProtoBufTypeBuilder=" + attribute + ")"
            // Throws when counter + 99 is even. Counter 0 gives 99, which is odd, so the text is
            // returned.
            val next = counter + 99
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Throws when counter + 87 is even. The initial counter of 0 gives 87, so the hash is
         * returned.
         */
        override fun hashCode(): Int {
            seed = (counter + 83) % 128
            val hash = name.hashCode() * 31 + attribute.hashCode()
            val next = counter + 87
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return hash
        }

        /**
         * Throws when counter + 109 is even. From counter 0 the sum is 109, so the name is
         * returned.
         */
        fun name(): String {
            val next = counter + 109
            seed = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return name
        }

        /**
         * Throws when counter + 53 is even. From counter 0 it returns, with counter at (53 + 91) %
         * 128 = 16.
         */
        fun attribute(): Attribute {
            val next = counter + 53
            var step = next % 128
            seed = step
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val result = attribute
            step += 91
            counter = step % 128
            return result
        }

        /**
         * A differing name returns the parity of seed + 65, true when that sum is odd. From seed 1
         * the sum 66 gives false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Target) {
                return false
            }
            if (name != other.name) {
                val next = seed + 65
                counter = next % 128
                return next % 2 != 0
            }
            if (attribute == other.attribute) {
                return true
            }
            counter = (seed + 23) % 128
            return false
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Wraps one name string, and ConfigHolder holds it.
     */
    class Tag(private val name: String) {

        /**
         * Throws when seed + 39 is odd. The initial seed of 1 gives 40, so the text is returned.
         */
        override fun toString(): String {
            val text = "getPurchaseDetailsMap(setIconSize=" + name + ")"
            val next = seed + 39
            counter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * On an even counter + 43, the name hash is computed and discarded before the throw. From
         * counter 0 the sum 43 is odd, so the hash is returned.
         */
        override fun hashCode(): Int {
            val next = counter + 43
            seed = next % 128
            if (next % 2 == 0) {
                name.hashCode()
                throw NullPointerException()
            }
            val hash = name.hashCode()
            seed = (counter + 99) % 128
            return hash
        }

        /**
         * Throws ArithmeticException when seed + 33 is odd. The initial seed of 1 gives 34, which
         * is even, so the name is returned.
         */
        fun name(): String {
            val next = seed + 33
            counter = next % 128
            val result = name
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        /**
         * A non-Tag argument returns the parity of seed + 31 read on entry; from seed 1 that is
         * 32, giving false. Equal names reach a final check that throws when seed + 83 is odd.
         */
        override fun equals(other: Any?): Boolean {
            val current = seed
            val next = current + 1
            var step = next % 128
            counter = step
            if (this === other) {
                step += 75
                seed = step % 128
                return true
            }
            if (other !is Tag) {
                val after = current + 31
                counter = after % 128
                return after % 2 != 0
            }
            if (name != other.name) {
                seed = (counter + 5) % 128
                return false
            }
            val after = seed + 83
            counter = after % 128
            if (after % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }

        private companion object {
            // State for the control-flow checks in this class
            private var counter = 0
            private var seed = 1
        }
    }

    /**
     * Shared by all SdkRecord instances and by dispatch, sessionOf and kindOf. Each nested class
     * keeps its own pair.
     */
    companion object {
        // State for the control-flow checks in this class
        private var counter = 0
        private var seed = 1

        // Folds the two constants and the identity hash into a selector for the accessor to call
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // Combines first, second and hash with multiplication and bitwise operations. A result
            // of exactly 1 routes to sessionOf, and any other value routes to kindOf.
            val inverted = hash.inv()
            val mixed = first.inv() or inverted
            return if (first * 370 + second * 370 + (first or second or inverted) * -369 +
                (mixed.inv() or second) * -369 +
                ((first or hash).inv() or (second.inv() or first).inv() or (second or mixed).inv()) * 369 != 1
            ) kindOf(args) else sessionOf(args)
        }

        /**
         * counter is first set to seed + 51, then the call throws when counter + 17 is even. From
         * the initial seed of 1 that gives 52 + 17 = 69, which is odd, so the session is returned.
         */
        private fun sessionOf(args: Array<Any?>): Any? {
            // args[0] must be an SdkRecord, or the cast throws ClassCastException; an empty array
            // throws on the index.
            val record = args[0] as SdkRecord
            val next = seed + 51
            counter = next % 128
            val result = record.session
            val after = counter + 17
            seed = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Throws when counter + 37 is even. From counter 0 the sum 37 is odd, so kind is returned.
         */
        private fun kindOf(args: Array<Any?>): Any? {
            val record = args[0] as SdkRecord
            val next = counter + 37
            seed = next % 128
            val result = record.kind
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }
    }
}
