/*
 * Models movement entries as a sealed hierarchy of six mutable subclasses, each with public JVM
 * fields plus a private level and label that the abstract properties expose. Every subclass writes
 * its own equals, hashCode and toString over all of its fields. Its getters and several of these
 * methods also move a pair of static counters kept in that subclass's private companion, which all
 * of its instances share. Each counter write is a non-negative sum taken modulo 128, so values
 * stay in 0..127 and keep the parity of the sum. Several methods throw ArithmeticException or
 * NullPointerException when that parity is wrong, so whether a call succeeds depends on earlier
 * calls on the same subclass.
 */
package app

import com.raltabex.dto.movements.WeightLevel

/**
 * Movement entries. Every member also steps the counter pair of its class,
 * and throws in some counter states.
 */
sealed class Transition private constructor() {
    /**
     * Each subclass returns its private levelValue here. The getters also move that subclass's
     * counters. In Keyed, Weighted, Held, Categorized and Measured the getter throws when the
     * counter it reads first has the wrong parity; in Basic it has no such check.
     */
    abstract val level: Int

    /**
     * Each subclass returns its private labelValue here. Held and Categorized have no parity check
     * in this getter, while the other four throw when the counter they read first has the wrong
     * parity.
     */
    abstract val label: String?

    class Basic protected constructor() : Transition(), Kind {
        // Private backing for the level override, readable from outside only through the getter,
        // which moves the counters.
        private var levelValue = 0
        private var labelValue: String? = null
        // @JvmField makes this and the other public fields plain Java fields, so reading or
        // writing them skips the counter steps that the getters perform.
        @JvmField var note: String? = null
        @JvmField var key: String? = null
        @JvmField var title: String? = null
        @JvmField var stat: MovementAggregateStat? = null
        @JvmField var firstCount = 0
        @JvmField var secondCount = 0
        @JvmField var thirdCount = 0
        @JvmField var flag = false

        // Lists every field under the labels in the literal, with key passed through
        // Texts.describe instead of printed raw. There is no parity check; the counter step runs
        // after the text is built.
        override fun toString(): String {
            val text = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$levelValue" +
                ", BuiltInFictitiousFunctionClassFactory=$labelValue, setIconSize=$note" +
                ", OverwritingInputMerger=${Texts.describe(key)}, accessgetALLcp=$title" +
                ", ChannelKtcollect1=$stat, findIgnoreUnknownProperties=$firstCount" +
                ", buildTransitiondefault=$secondCount, getPurchaseDetailsMap=$thirdCount" +
                ", getCertificatePinner=$flag)"
            // Starting from counter 1, this sets shadow to 42.
            shadow = (counter + 41) % 128
            return text
        }

        // Folds the fields with the multiply-by-31 scheme in declaration order, and Int overflow
        // wraps silently. labelValue, title and stat go through !!, so they must be set or
        // NullPointerException is thrown. For example, level 2 and a label hashing to 5 give 2 *
        // 31 + 5 = 67 before the note term is folded in.
        override fun hashCode(): Int {
            // Counter moves to shadow + 23 before any field is read, so this step happens even
            // when a later !! throws.
            counter = (shadow + 23) % 128
            val labelHash = labelValue!!.hashCode()
            val noteValue = note
            val noteHash: Int
            // A null note contributes 0. Either branch then sets shadow from counter plus an odd
            // step (87 or 91), so shadow ends with the opposite parity to counter.
            if (noteValue == null) {
                shadow = (counter + 87) % 128
                noteHash = 0
            } else {
                noteHash = noteValue.hashCode()
                shadow = (counter + 91) % 128
            }
            // The key term comes from Texts.hash, and the flag term from Boolean.hashCode, which
            // on the JVM is 1231 for true and 1237 for false.
            return ((((((((levelValue * 31 + labelHash) * 31 + noteHash) * 31
                + Texts.hash(key)) * 31
                + title!!.hashCode()) * 31 + stat!!.hashCode()) * 31
                + firstCount) * 31 + secondCount) * 31 + thirdCount) * 31
                + flag.hashCode()
        }

        // Each successful call adds 103 + 65 = 168, that is 40 modulo 128, to counter. Counter
        // keeps its parity, so an odd counter stays odd across repeated label reads if nothing
        // else moves it.
        override val label: String?
            get() {
                val next = (counter + 103) % 128
                shadow = next
                val value = labelValue
                val after = next + 65
                counter = after % 128
                // next = counter + 103 flips the parity and after = next + 65 flips it back, so
                // the division runs exactly when counter was even on entry. From counter 1: next
                // is 104, after is 169, counter becomes 41 and the label is returned.
                if (after % 2 == 0) {
                    val trap = 4 / 0
                }
                return value
            }

        // No parity check here. Counter becomes shadow + 63, then shadow becomes counter + 11,
        // both modulo 128. From shadow 0, counter becomes 63 and shadow 74.
        override val level: Int
            get() {
                val next = (shadow + 63) % 128
                counter = next
                val value = levelValue
                shadow = (next + 11) % 128
                return value
            }

        // Checks identity, then type, then each field in declaration order. A differing level
        // returns false before anything else, and key equality is decided by Texts.same.
        override fun equals(other: Any?): Boolean {
            val matched = true
            // The identity shortcut throws ArithmeticException when shadow is odd, because step =
            // shadow + 3 is then even. From shadow 0 the step is 3, counter becomes 3 and true is
            // returned.
            if (this === other) {
                val step = shadow + 3
                counter = step % 128
                if (step % 2 == 0) {
                    val trap = 94 / 0
                }
                return true
            }
            // Any object that is not a Basic is unequal, including null and other Transition
            // subclasses with the same field values.
            if (other !is Basic) {
                return false
            }
            if (levelValue != other.levelValue) {
                counter = (shadow + 37) % 128
                return false
            }
            // Every remaining field is checked only inside this branch. When the labels differ,
            // the method falls through to the final false.
            if (labelValue == other.labelValue) {
                if (note != other.note) {
                    return false
                }
                if (!Texts.same(key, other.key)) {
                    return false
                }
                if (title != other.title) {
                    counter = (shadow + 117) % 128
                    return false
                }
                if (stat != other.stat) {
                    return false
                }
                if (firstCount != other.firstCount) {
                    return false
                }
                if (secondCount != other.secondCount) {
                    val step = shadow + 97
                    counter = step % 128
                    return if (step % 2 != 0) false else matched
                }
                if (thirdCount != other.thirdCount) {
                    shadow = (counter + 97) % 128
                    return false
                }
                if (flag != other.flag) {
                    counter = (shadow + 29) % 128
                    return false
                }
                // On this full-match path neither counter is written.
                return true
            }
            return false
        }

        // Shared by every Basic instance. Counter starts at 1 and shadow at 0, and each later
        // write is a non-negative sum modulo 128.
        private companion object {
            private var counter = 1
            private var shadow = 0
        }
    }

    /**
     * Holds the same field set as Basic, but ordered level, label, key, title, note, stat; equals
     * and hashCode follow that order. Its counters are separate from Basic's even though both
     * carry the Kind marker.
     */
    class Keyed protected constructor() : Transition(), Kind {
        private var levelValue = 0
        private var labelValue: String? = null
        @JvmField var key: String? = null
        @JvmField var title: String? = null
        @JvmField var note: String? = null
        @JvmField var stat: MovementAggregateStat? = null
        @JvmField var firstCount = 0
        @JvmField var secondCount = 0
        @JvmField var thirdCount = 0
        @JvmField var flag = false

        /**
         * Lists every field, with key passed through Texts.describe, and has no parity check. From
         * counter 1 it leaves shadow at 86.
         */
        override fun toString(): String {
            val text = "buildTransitiondefault(accessgetALLcp=$levelValue, ProtoBufTypeBuilder=$labelValue" +
                ", ChannelKtcollect1=${Texts.describe(key)}, BuiltInFictitiousFunctionClassFactory=$title" +
                ", findIgnoreUnknownProperties=$note, getPurchaseDetailsMap=$stat" +
                ", setIconSize=$firstCount, OverwritingInputMerger=$secondCount" +
                ", getCertificatePinner=$thirdCount, buildTransitiondefault=$flag)"
            shadow = (counter + 85) % 128
            return text
        }

        /**
         * Multiply-by-31 fold in declaration order. labelValue, title and stat must be non-null or
         * !! throws NullPointerException. A null note hashes as 0 and moves counter to shadow +
         * 13, and shadow is set last, from counter + 69, only once the hash is complete.
         */
        override fun hashCode(): Int {
            val labelHash = labelValue!!.hashCode()
            val keyHash = Texts.hash(key)
            val titleHash = title!!.hashCode()
            val noteValue = note
            val noteHash: Int
            if (noteValue == null) {
                counter = (shadow + 13) % 128
                noteHash = 0
            } else {
                noteHash = noteValue.hashCode()
            }
            val result = ((((((((levelValue * 31 + labelHash) * 31 + keyHash) * 31 + titleHash) * 31
                + noteHash) * 31 + stat!!.hashCode()) * 31 + firstCount) * 31
                + secondCount) * 31 + thirdCount) * 31 + flag.hashCode()
            shadow = (counter + 69) % 128
            return result
        }

        /**
         * Throws ArithmeticException when shadow is odd on entry, since after = shadow + 53 is
         * then even. The first write to counter is replaced by the second, so from shadow 0
         * counter ends at 53 and the label is returned.
         */
        override val label: String?
            get() {
                val base = shadow
                counter = (base + 35) % 128
                val value = labelValue
                val after = base + 53
                counter = after % 128
                if (after % 2 == 0) {
                    val trap = 2 / 0
                }
                return value
            }

        /**
         * Throws NullPointerException when shadow is odd on entry, since next = shadow + 97 flips
         * the parity and after = next + 63 flips it back. From shadow 0: counter 97, after 160,
         * shadow 32. Each successful call adds 32 to shadow, keeping it even.
         */
        override val level: Int
            get() {
                val next = (shadow + 97) % 128
                counter = next
                val value = levelValue
                val after = next + 63
                shadow = after % 128
                if (after % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

        /**
         * Moves counter to shadow + 37 on every call, even for foreign arguments. Fields are then
         * compared in declaration order, with key going through Texts.same.
         */
        override fun equals(other: Any?): Boolean {
            var state = (shadow + 37) % 128
            counter = state
            // Identity returns true with no parity check. It sets shadow to state + 109, which is
            // the old shadow plus 146 and keeps shadow's parity. From shadow 0: state 37, then
            // shadow 146 mod 128 = 18.
            if (this === other) {
                state += 109
                shadow = state % 128
                return true
            }
            // Only another Keyed is compared. Anything else, null included, falls through to the
            // final false with only counter moved.
            if (other is Keyed) {
                if (levelValue != other.levelValue) {
                    state += 103
                    shadow = state % 128
                    return false
                }
                if (labelValue != other.labelValue) {
                    return false
                }
                if (!Texts.same(key, other.key)) {
                    counter = (shadow + 43) % 128
                    return false
                }
                if (title != other.title) {
                    return false
                }
                if (note != other.note) {
                    return false
                }
                if (stat != other.stat) {
                    val step = shadow + 103
                    counter = step % 128
                    return step % 2 == 0
                }
                if (firstCount != other.firstCount) {
                    return false
                }
                if (secondCount != other.secondCount) {
                    return false
                }
                if (thirdCount != other.thirdCount) {
                    return false
                }
                if (flag != other.flag) {
                    return false
                }
                // Counter still holds (old shadow + 37) mod 128 here. step = counter + 79 is
                // therefore odd, and throws NullPointerException, whenever shadow was odd on
                // entry. From shadow 0: counter 37, step 116, shadow 116, true returned, and an
                // even shadow stays even.
                val step = counter + 79
                shadow = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                return true
            }
            return false
        }

        private companion object {
            private var counter = 1
            private var shadow = 0
        }
    }

    /**
     * Adds weight levels, an Int-keyed property map, a Deserializer, two flags, a Double amount
     * and a nullable count to the base fields. It is the only subclass marked Sized alone.
     */
    class Weighted protected constructor() : Transition(), Sized {
        private var levelValue = 0
        @JvmField var key: String? = null
        @JvmField var title: String? = null
        private var labelValue: String? = null
        @JvmField var note: String? = null
        @JvmField var stat: MovementAggregateStat? = null
        @JvmField var weightLevel: WeightLevel? = null
        @JvmField var weightLevels: List<WeightLevel>? = null
        @JvmField var properties: Map<Int, Property>? = null
        @JvmField var firstCount = 0
        @JvmField var secondCount = 0
        @JvmField var thirdCount = 0
        @JvmField var deserializer: Deserializer? = null
        @JvmField var firstFlag = false
        @JvmField var secondFlag = false
        @JvmField var amount = 0.0
        @JvmField var fourthCount = 0
        /**
         * Private, unlike the other counts, so reads from outside go through the fifthCount getter
         * and its parity check. equals and hashCode read the field directly.
         */
        private var fifthCountValue = 0
        @JvmField var optionalCount: Int? = null

        /**
         * Builds the full text first, key through Texts.describe. Then step = shadow + 99 is even
         * when shadow is odd, and in that case NullPointerException is thrown and the text is
         * lost. From shadow 0: step 99, counter 99, text returned.
         */
        override fun toString(): String {
            val text = "getPurchaseDetailsMap(ProtoBufTypeBuilder=$levelValue" +
                ", ViewportPluginDefaultImpls=${Texts.describe(key)}, buildTransitiondefault=$title" +
                ", getPurchaseDetailsMap=$labelValue, getCertificatePinner=$note" +
                ", ClassifierNamePolicySHORT=$stat, BuiltInFictitiousFunctionClassFactory=$weightLevel" +
                ", ChannelKtcollect1=$weightLevels, LocationPuck3DCreator=$properties" +
                ", accessgetALLcp=$firstCount, printStackTrace=$secondCount, scheduleImpl=$thirdCount" +
                ", OverwritingInputMerger=$deserializer, setIconSize=$firstFlag" +
                ", accessconstructMessage=$secondFlag, findIgnoreUnknownProperties=$amount" +
                ", getOperatorextension_style_release=$fourthCount, updateHead=$fifthCountValue" +
                ", registerStringToReplace=$optionalCount)"
            val step = shadow + 99
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Multiply-by-31 fold in declaration order, wrapping on overflow. title, labelValue, stat,
         * weightLevels and properties must be non-null or !! throws NullPointerException; null
         * note, deserializer and optionalCount each contribute 0.
         */
        override fun hashCode(): Int {
            val keyHash = Texts.hash(key)
            val titleHash = title!!.hashCode()
            val labelHash = labelValue!!.hashCode()
            val noteValue = note
            val noteHash = noteValue?.hashCode() ?: 0
            val statHash = stat!!.hashCode()
            val level = weightLevel
            val levelHash: Int
            if (level == null) {
                val step = shadow + 87
                counter = step % 128
                levelHash = if (step % 2 == 0) 1 else 0
            } else {
                levelHash = level.hashCode()
            }
            val levelsHash = weightLevels!!.hashCode()
            val propertiesHash = properties!!.hashCode()
            val deserializerValue = deserializer
            val deserializerHash = deserializerValue?.hashCode() ?: 0
            val optionalValue = optionalCount
            val result = (((((((((((((((((levelValue * 31 + keyHash) * 31 + titleHash) * 31 + labelHash) * 31
                + noteHash) * 31 + statHash) * 31 + levelHash) * 31 + levelsHash) * 31 + propertiesHash) * 31
                + firstCount) * 31 + secondCount) * 31 + thirdCount) * 31 + deserializerHash) * 31
                + firstFlag.hashCode()) * 31 + secondFlag.hashCode()) * 31 + amount.hashCode()) * 31
                + fourthCount) * 31 + fifthCountValue) * 31 + (optionalValue?.hashCode() ?: 0)
            // Reached only when the hash completed. From counter 1 it sets shadow to 118.
            shadow = (counter + 117) % 128
            return result
        }

        /**
         * Throws ArithmeticException when shadow is odd on entry, since next = shadow + 113 and
         * after = next + 89 together keep the parity. From shadow 0: counter 113, after 202,
         * shadow 74, and fifthCountValue is returned.
         */
        val fifthCount: Int
            get() {
                val next = (shadow + 113) % 128
                counter = next
                val value = fifthCountValue
                val after = next + 89
                shadow = after % 128
                if (after % 2 != 0) {
                    val trap = 75 / 0
                }
                return value
            }

        /**
         * Throws ArithmeticException when shadow is odd on entry, because after = shadow + 69 is
         * then even. The counter written from shadow + 7 is replaced at once, so from shadow 0
         * counter ends at 69.
         */
        override val label: String?
            get() {
                val base = shadow
                counter = (base + 7) % 128
                val value = labelValue
                val after = base + 69
                counter = after % 128
                if (after % 2 == 0) {
                    val trap = 41 / 0
                }
                return value
            }

        /**
         * Reads counter, not shadow. step = counter + 65 is odd when counter is even, and then
         * NullPointerException is thrown before levelValue is read. From counter 1: step 66, then
         * shadow is rewritten to 126 and the level is returned.
         */
        override val level: Int
            get() {
                val base = counter
                val step = base + 65
                shadow = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val value = levelValue
                shadow = (base + 125) % 128
                return value
            }

        /**
         * Sets shadow to counter + 121 on every call, then checks identity, type and each field in
         * declaration order. Key goes through Texts.same, weightLevel and deserializer are
         * compared by reference, and amount is compared with compareTo.
         */
        override fun equals(other: Any?): Boolean {
            shadow = (counter + 121) % 128
            if (this === other) {
                return true
            }
            if (other !is Weighted) {
                return false
            }
            if (levelValue != other.levelValue) {
                return false
            }
            if (!Texts.same(key, other.key)) {
                counter = (shadow + 15) % 128
                return false
            }
            if (title != other.title) {
                return false
            }
            if (labelValue != other.labelValue) {
                shadow = (counter + 63) % 128
                return false
            }
            if (note != other.note) {
                val step = counter + 71
                shadow = step % 128
                return step % 2 != 0
            }
            if (stat != other.stat) {
                val step = counter + 65
                shadow = step % 128
                return step % 2 != 0
            }
            // Reference comparison, so two entries holding equal but distinct WeightLevel objects
            // are unequal here.
            if (weightLevel !== other.weightLevel) {
                return false
            }
            if (weightLevels != other.weightLevels) {
                val step = shadow + 1
                counter = step % 128
                return step % 2 == 0
            }
            if (properties != other.properties) {
                return false
            }
            if (firstCount != other.firstCount) {
                counter = (shadow + 41) % 128
                return false
            }
            if (secondCount != other.secondCount) {
                val step = shadow + 89
                counter = step % 128
                return step % 2 == 0
            }
            if (thirdCount != other.thirdCount) {
                return false
            }
            if (deserializer !== other.deserializer) {
                return false
            }
            if (firstFlag != other.firstFlag) {
                return false
            }
            if (secondFlag != other.secondFlag) {
                return false
            }
            if (amount.compareTo(other.amount) != 0) {
                return false
            }
            if (fourthCount != other.fourthCount) {
                return false
            }
            if (fifthCountValue != other.fifthCountValue) {
                return false
            }
            if (optionalCount != other.optionalCount) {
                return false
            }
            // On a full match only the shadow write made at entry has happened.
            return true
        }

        private companion object {
            private var counter = 1
            private var shadow = 0
        }
    }

    /**
     * Reorders Weighted's fields and adds a Holder, two nullable counts and a public fifthCount
     * field with no getter. Implements Sized, Tagged and Named.
     */
    class Held protected constructor() : Transition(), Sized, Tagged, Named {
        private var levelValue = 0
        @JvmField var key: String? = null
        @JvmField var title: String? = null
        private var labelValue: String? = null
        @JvmField var note: String? = null
        @JvmField var stat: MovementAggregateStat? = null
        @JvmField var weightLevel: WeightLevel? = null
        @JvmField var weightLevels: List<WeightLevel>? = null
        @JvmField var properties: Map<Int, Property>? = null
        @JvmField var firstCount = 0
        @JvmField var amount = 0.0
        @JvmField var holder: Holder? = null
        @JvmField var firstFlag = false
        @JvmField var secondCount = 0
        @JvmField var thirdCount = 0
        @JvmField var fourthCount = 0
        @JvmField var deserializer: Deserializer? = null
        @JvmField var secondFlag = false
        @JvmField var thirdFlag = false
        @JvmField var fifthCount = 0
        @JvmField var firstOptional: Int? = null
        @JvmField var secondOptional: Int? = null

        /**
         * Lists every field, key through Texts.describe, with no parity check. Counter ends at
         * shadow + 35, so 35 from shadow 0.
         */
        override fun toString(): String {
            val text = "ChannelKtcollect1(BuiltInFictitiousFunctionClassFactory=$levelValue" +
                ", ViewportPluginDefaultImpls=${Texts.describe(key)}, ChannelKtcollect1=$title" +
                ", OverwritingInputMerger=$labelValue, getPurchaseDetailsMap=$note" +
                ", isLayoutRequested=$stat, findIgnoreUnknownProperties=$weightLevel" +
                ", getCertificatePinner=$weightLevels, ClassifierNamePolicySHORT=$properties" +
                ", accessgetALLcp=$firstCount, getOperatorextension_style_release=$amount" +
                ", SubSequence=$holder, ProtoBufTypeBuilder=$firstFlag, buildTransitiondefault=$secondCount" +
                ", readMillis=$thirdCount, printStackTrace=$fourthCount, accessconstructMessage=$deserializer" +
                ", setIconSize=$secondFlag, scheduleImpl=$thirdFlag, LocationPuck3DCreator=$fifthCount" +
                ", updateHead=$firstOptional, registerStringToReplace=$secondOptional)"
            counter = (shadow + 35) % 128
            return text
        }

        /**
         * Multiply-by-31 fold in declaration order. title, labelValue, stat, weightLevels,
         * properties and holder must be non-null or !! throws NullPointerException; null note,
         * weightLevel, deserializer and both optionals contribute 0. No parity check runs here.
         */
        override fun hashCode(): Int {
            val keyHash = Texts.hash(key)
            val titleHash = title!!.hashCode()
            val labelHash = labelValue!!.hashCode()
            val noteValue = note
            val noteHash: Int
            // A null note moves shadow to counter + 109. A present weightLevel later moves it to
            // counter + 93, so the later write wins.
            if (noteValue == null) {
                shadow = (counter + 109) % 128
                noteHash = 0
            } else {
                noteHash = noteValue.hashCode()
            }
            val statHash = stat!!.hashCode()
            val level = weightLevel
            val levelHash: Int
            if (level == null) {
                levelHash = 0
            } else {
                levelHash = level.hashCode()
                shadow = (counter + 93) % 128
            }
            val levelsHash = weightLevels!!.hashCode()
            val propertiesHash = properties!!.hashCode()
            val amountHash = amount.hashCode()
            val holderHash = holder!!.hashCode()
            val firstFlagHash = firstFlag.hashCode()
            val deserializerValue = deserializer
            val deserializerHash: Int
            if (deserializerValue == null) {
                counter = (shadow + 105) % 128
                deserializerHash = 0
            } else {
                deserializerHash = deserializerValue.hashCode()
            }
            val firstOptionalValue = firstOptional
            val firstOptionalHash = firstOptionalValue?.hashCode() ?: 0
            val secondOptionalValue = secondOptional
            return ((((((((((((((((((((levelValue * 31 + keyHash) * 31 + titleHash) * 31 + labelHash) * 31
                + noteHash) * 31 + statHash) * 31 + levelHash) * 31 + levelsHash) * 31 + propertiesHash) * 31
                + firstCount) * 31 + amountHash) * 31 + holderHash) * 31 + firstFlagHash) * 31
                + secondCount) * 31 + thirdCount) * 31 + fourthCount) * 31 + deserializerHash) * 31
                + secondFlag.hashCode()) * 31 + thirdFlag.hashCode()) * 31 + fifthCount) * 31
                + firstOptionalHash) * 31 + (secondOptionalValue?.hashCode() ?: 0)
        }

        /**
         * No parity check. Counter is set twice from the same shadow and ends at shadow + 53, so
         * 53 from shadow 0.
         */
        override val label: String?
            get() {
                val base = shadow
                counter = (base + 103) % 128
                val value = labelValue
                counter = (base + 53) % 128
                return value
            }

        /**
         * Throws NullPointerException when counter is even on entry, since step = counter + 79 is
         * then odd. From counter 1: step 80, shadow 80, then base = 32, shadow becomes 32 and the
         * level is returned.
         */
        override val level: Int
            get() {
                var base = counter
                val step = base + 79
                shadow = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val value = levelValue
                base += 31
                shadow = base % 128
                if (base % 2 != 0) {
                    throw NullPointerException()
                }
                return value
            }

        /**
         * Compares fields in declaration order. Key goes through Texts.same, weightLevel and
         * deserializer by reference, and amount with compareTo.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                val step = shadow + 27
                counter = step % 128
                return step % 2 != 0
            }
            // A non-Held argument, null included, returns false after moving shadow to counter +
            // 83.
            if (other !is Held) {
                shadow = (counter + 83) % 128
                return false
            }
            if (levelValue != other.levelValue) {
                return false
            }
            if (!Texts.same(key, other.key)) {
                return false
            }
            if (title != other.title) {
                return false
            }
            if (labelValue != other.labelValue) {
                return false
            }
            if (note != other.note) {
                return false
            }
            // Everything after stat is checked only inside this branch. A differing stat falls
            // through to the final false.
            if (stat == other.stat) {
                if (weightLevel !== other.weightLevel) {
                    return false
                }
                if (weightLevels != other.weightLevels) {
                    return false
                }
                if (properties != other.properties) {
                    return false
                }
                if (firstCount != other.firstCount) {
                    return false
                }
                if (amount.compareTo(other.amount) != 0) {
                    val step = shadow + 21
                    counter = step % 128
                    return step % 2 == 0
                }
                if (holder != other.holder) {
                    return false
                }
                if (firstFlag != other.firstFlag) {
                    val step = counter + 19
                    shadow = step % 128
                    return step % 2 != 0
                }
                if (secondCount != other.secondCount) {
                    return false
                }
                if (thirdCount != other.thirdCount) {
                    return false
                }
                if (fourthCount != other.fourthCount) {
                    return false
                }
                if (deserializer !== other.deserializer) {
                    return false
                }
                if (secondFlag != other.secondFlag) {
                    return false
                }
                if (thirdFlag != other.thirdFlag) {
                    return false
                }
                if (fifthCount != other.fifthCount) {
                    return false
                }
                if (firstOptional != other.firstOptional) {
                    return false
                }
                if (secondOptional != other.secondOptional) {
                    return false
                }
                // A full match writes neither counter.
                return true
            }
            return false
        }

        private companion object {
            private var counter = 1
            private var shadow = 0
        }
    }

    /**
     * Follows Held's layout up to fifthCount, then adds three more counts, a fourth flag, a
     * Category, one nullable count and two nullable Int lists. Implements Sized, Tagged and Named.
     */
    class Categorized protected constructor() : Transition(), Sized, Tagged, Named {
        private var levelValue = 0
        @JvmField var key: String? = null
        @JvmField var title: String? = null
        private var labelValue: String? = null
        @JvmField var note: String? = null
        @JvmField var stat: MovementAggregateStat? = null
        @JvmField var weightLevel: WeightLevel? = null
        @JvmField var weightLevels: List<WeightLevel>? = null
        @JvmField var properties: Map<Int, Property>? = null
        @JvmField var firstCount = 0
        @JvmField var amount = 0.0
        @JvmField var holder: Holder? = null
        @JvmField var firstFlag = false
        @JvmField var secondCount = 0
        @JvmField var thirdCount = 0
        @JvmField var fourthCount = 0
        @JvmField var deserializer: Deserializer? = null
        @JvmField var secondFlag = false
        @JvmField var thirdFlag = false
        @JvmField var fifthCount = 0
        @JvmField var sixthCount = 0
        @JvmField var seventhCount = 0
        @JvmField var fourthFlag = false
        @JvmField var category: Category? = null
        @JvmField var eighthCount = 0
        @JvmField var optionalCount: Int? = null
        @JvmField var firstIds: List<Int>? = null
        @JvmField var secondIds: List<Int>? = null

        /**
         * Builds the full text, key through Texts.describe. Then step = shadow + 109 is even when
         * shadow is odd, and NullPointerException is thrown. From shadow 0: step 109, counter 109,
         * text returned.
         */
        override fun toString(): String {
            val text = "OverwritingInputMerger(findIgnoreUnknownProperties=$levelValue" +
                ", getOperatorextension_style_release=${Texts.describe(key)}, getCertificatePinner=$title" +
                ", scheduleImpl=$labelValue, ViewportPluginDefaultImpls=$note, A=$stat" +
                ", accessgetALLcp=$weightLevel, registerStringToReplace=$weightLevels" +
                ", CombinedFuture=$properties, setIconSize=$firstCount, hasFeature=$amount" +
                ", clearIsEncore=$holder, ChannelKtcollect1=$firstFlag, getPurchaseDetailsMap=$secondCount" +
                ", hasIncline=$thirdCount, ClassifierNamePolicySHORT=$fourthCount" +
                ", accessconstructMessage=$deserializer, OverwritingInputMerger=$secondFlag" +
                ", printStackTrace=$thirdFlag, readMicros=$fifthCount" +
                ", BuiltInFictitiousFunctionClassFactory=$sixthCount, isLayoutRequested=$seventhCount" +
                ", buildTransitiondefault=$fourthFlag, SubSequence=$category, ProtoBufTypeBuilder=$eighthCount" +
                ", readMillis=$optionalCount, LocationPuck3DCreator=$firstIds, updateHead=$secondIds)"
            val step = shadow + 109
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Multiply-by-31 fold in declaration order. title, labelValue, stat, weightLevels,
         * properties, holder and category must be non-null or !! throws NullPointerException; null
         * note, weightLevel, deserializer, optionalCount and secondIds contribute 0.
         */
        override fun hashCode(): Int {
            val keyHash = Texts.hash(key)
            val titleHash = title!!.hashCode()
            val labelHash = labelValue!!.hashCode()
            val noteValue = note
            val noteHash = noteValue?.hashCode() ?: 0
            val statHash = stat!!.hashCode()
            val level = weightLevel
            val levelHash: Int
            // A null weightLevel moves counter to shadow + 7, and a null optionalCount later moves
            // it to shadow + 19.
            if (level == null) {
                counter = (shadow + 7) % 128
                levelHash = 0
            } else {
                levelHash = level.hashCode()
            }
            val levelsHash = weightLevels!!.hashCode()
            val propertiesHash = properties!!.hashCode()
            val amountHash = amount.hashCode()
            val holderHash = holder!!.hashCode()
            val firstFlagHash = firstFlag.hashCode()
            val deserializerValue = deserializer
            val deserializerHash = deserializerValue?.hashCode() ?: 0
            val secondFlagHash = secondFlag.hashCode()
            val thirdFlagHash = thirdFlag.hashCode()
            val fourthFlagHash = fourthFlag.hashCode()
            val categoryHash = category!!.hashCode()
            val optionalValue = optionalCount
            val optionalHash: Int
            if (optionalValue == null) {
                counter = (shadow + 19) % 128
                optionalHash = 0
            } else {
                optionalHash = optionalValue.hashCode()
            }
            val firstIdsValue = firstIds
            val firstIdsHash: Int
            if (firstIdsValue == null) {
                val step = counter + 89
                shadow = step % 128
                firstIdsHash = if (step % 2 != 0) 1 else 0
            } else {
                firstIdsHash = firstIdsValue.hashCode()
                shadow = (counter + 55) % 128
            }
            // A null secondIds leaves the counters alone. A present one moves shadow to counter +
            // 77, replacing the shadow set in the firstIds step.
            val secondIdsValue = secondIds
            val secondIdsHash: Int
            if (secondIdsValue == null) {
                secondIdsHash = 0
            } else {
                secondIdsHash = secondIdsValue.hashCode()
                shadow = (counter + 77) % 128
            }
            return ((((((((((((((((((((((((((levelValue * 31 + keyHash) * 31 + titleHash) * 31 + labelHash) * 31
                + noteHash) * 31 + statHash) * 31 + levelHash) * 31 + levelsHash) * 31 + propertiesHash) * 31
                + firstCount) * 31 + amountHash) * 31 + holderHash) * 31 + firstFlagHash) * 31
                + secondCount) * 31 + thirdCount) * 31 + fourthCount) * 31 + deserializerHash) * 31
                + secondFlagHash) * 31 + thirdFlagHash) * 31 + fifthCount) * 31 + sixthCount) * 31
                + seventhCount) * 31 + fourthFlagHash) * 31 + categoryHash) * 31 + eighthCount) * 31
                + optionalHash) * 31 + firstIdsHash) * 31 + secondIdsHash
        }

        /**
         * No parity check. Shadow becomes counter + 53, then counter becomes shadow + 103, a net
         * 156, or 28 modulo 128, which keeps counter's parity. From counter 1: shadow 54, counter
         * 29.
         */
        override val label: String?
            get() {
                val next = (counter + 53) % 128
                shadow = next
                val value = labelValue
                counter = (next + 103) % 128
                return value
            }

        /**
         * Throws ArithmeticException when counter is even on entry, since after = counter + 13 is
         * then odd; the first shadow write is replaced. From counter 1: after 14, shadow 14, level
         * returned.
         */
        override val level: Int
            get() {
                val base = counter
                shadow = (base + 115) % 128
                val value = levelValue
                val after = base + 13
                shadow = after % 128
                if (after % 2 != 0) {
                    val trap = 77 / 0
                }
                return value
            }

        /**
         * Compares fields in declaration order. Key goes through Texts.same, amount through
         * compareTo, and weightLevel, deserializer and category by reference. Fields after title
         * are checked only when the titles match; otherwise the method falls through to the final
         * false.
         */
        override fun equals(other: Any?): Boolean {
            val matched = true
            if (this === other) {
                return true
            }
            if (other !is Categorized) {
                return false
            }
            if (levelValue != other.levelValue) {
                return false
            }
            if (!Texts.same(key, other.key)) {
                return false
            }
            if (title == other.title) {
                if (labelValue != other.labelValue) {
                    return false
                }
                if (note != other.note) {
                    return false
                }
                // A differing stat returns false, but first throws NullPointerException when
                // shadow is odd, since next = shadow + 3 and after = next + 41 together keep the
                // parity. From shadow 0: next 3, after 44, shadow 44, false returned.
                if (stat != other.stat) {
                    val next = (shadow + 3) % 128
                    counter = next
                    val after = next + 41
                    shadow = after % 128
                    if (after % 2 != 0) {
                        throw NullPointerException()
                    }
                    return false
                }
                if (weightLevel !== other.weightLevel) {
                    counter = (shadow + 27) % 128
                    return false
                }
                if (weightLevels != other.weightLevels) {
                    counter = (shadow + 121) % 128
                    return false
                }
                if (properties != other.properties) {
                    return false
                }
                if (firstCount != other.firstCount) {
                    return false
                }
                if (amount.compareTo(other.amount) != 0) {
                    return false
                }
                if (holder != other.holder) {
                    return false
                }
                if (firstFlag != other.firstFlag) {
                    return false
                }
                if (secondCount != other.secondCount) {
                    val step = counter + 103
                    shadow = step % 128
                    return if (step % 2 == 0) false else matched
                }
                if (thirdCount != other.thirdCount) {
                    return false
                }
                if (fourthCount != other.fourthCount) {
                    return false
                }
                if (deserializer !== other.deserializer) {
                    counter = (shadow + 25) % 128
                    return false
                }
                if (secondFlag != other.secondFlag) {
                    counter = (shadow + 53) % 128
                    return false
                }
                if (thirdFlag != other.thirdFlag) {
                    return false
                }
                if (fifthCount != other.fifthCount) {
                    counter = (shadow + 35) % 128
                    return false
                }
                if (sixthCount != other.sixthCount) {
                    return false
                }
                if (seventhCount != other.seventhCount) {
                    shadow = (counter + 83) % 128
                    return false
                }
                if (fourthFlag != other.fourthFlag) {
                    return false
                }
                // Reference comparison, so equal but distinct Category objects are unequal here.
                if (category !== other.category) {
                    return false
                }
                if (eighthCount != other.eighthCount) {
                    return false
                }
                if (optionalCount != other.optionalCount) {
                    shadow = (counter + 61) % 128
                    return false
                }
                if (firstIds != other.firstIds) {
                    return false
                }
                // The last check. A full match returns true having written neither counter.
                if (secondIds == other.secondIds) {
                    return true
                }
            }
            return false
        }

        private companion object {
            private var counter = 1
            private var shadow = 0
        }
    }

    /**
     * Follows Held's field set but with two Double amounts, a private fifthCount behind a getter
     * and three nullable counts. Implements Sized and Named, not Tagged.
     */
    class Measured protected constructor() : Transition(), Sized, Named {
        private var levelValue = 0
        @JvmField var key: String? = null
        @JvmField var title: String? = null
        private var labelValue: String? = null
        @JvmField var note: String? = null
        @JvmField var stat: MovementAggregateStat? = null
        @JvmField var weightLevel: WeightLevel? = null
        @JvmField var weightLevels: List<WeightLevel>? = null
        @JvmField var properties: Map<Int, Property>? = null
        @JvmField var firstAmount = 0.0
        @JvmField var holder: Holder? = null
        @JvmField var firstFlag = false
        @JvmField var firstCount = 0
        @JvmField var secondCount = 0
        @JvmField var thirdCount = 0
        @JvmField var deserializer: Deserializer? = null
        @JvmField var secondFlag = false
        @JvmField var thirdFlag = false
        @JvmField var secondAmount = 0.0
        @JvmField var fourthCount = 0
        private var fifthCountValue = 0
        @JvmField var sixthCount = 0
        @JvmField var firstOptional: Int? = null
        @JvmField var secondOptional: Int? = null
        @JvmField var thirdOptional: Int? = null

        /**
         * Builds the full text, key through Texts.describe, then throws ArithmeticException when
         * counter is even, since step = counter + 27 is then odd. From counter 1: step 28, shadow
         * 28, text returned.
         */
        override fun toString(): String {
            val text = "scheduleImpl(ProtoBufTypeBuilder=$levelValue" +
                ", getOperatorextension_style_release=${Texts.describe(key)}, getCertificatePinner=$title" +
                ", buildTransitiondefault=$labelValue, OverwritingInputMerger=$note, SubSequence=$stat" +
                ", BuiltInFictitiousFunctionClassFactory=$weightLevel, updateHead=$weightLevels" +
                ", CombinedFuture=$properties, hasIncline=$firstAmount, isLayoutRequested=$holder" +
                ", setIconSize=$firstFlag, getPurchaseDetailsMap=$firstCount, readMillis=$secondCount" +
                ", ClassifierNamePolicySHORT=$thirdCount, accessconstructMessage=$deserializer" +
                ", ChannelKtcollect1=$secondFlag, ViewportPluginDefaultImpls=$thirdFlag" +
                ", findIgnoreUnknownProperties=$secondAmount, readMicros=$fourthCount" +
                ", scheduleImpl=$fifthCountValue, accessgetALLcp=$sixthCount, printStackTrace=$firstOptional" +
                ", LocationPuck3DCreator=$secondOptional, registerStringToReplace=$thirdOptional)"
            val step = counter + 27
            shadow = step % 128
            if (step % 2 != 0) {
                val trap = 11 / 0
            }
            return text
        }

        /**
         * Moves counter to shadow + 79 before any field is read, then folds the fields by 31.
         * title, labelValue, stat, weightLevels, properties and holder must be non-null or !!
         * throws NullPointerException; null note, deserializer, firstOptional and thirdOptional
         * contribute 0.
         */
        override fun hashCode(): Int {
            counter = (shadow + 79) % 128
            val keyHash = Texts.hash(key)
            val titleHash = title!!.hashCode()
            val labelHash = labelValue!!.hashCode()
            val noteValue = note
            val noteHash = noteValue?.hashCode() ?: 0
            val statHash = stat!!.hashCode()
            val level = weightLevel
            val levelHash: Int
            if (level == null) {
                val step = shadow + 97
                counter = step % 128
                levelHash = if (step % 2 == 0) 1 else 0
            } else {
                levelHash = level.hashCode()
                shadow = (counter + 7) % 128
            }
            val levelsHash = weightLevels!!.hashCode()
            val propertiesHash = properties!!.hashCode()
            val firstAmountHash = firstAmount.hashCode()
            val holderHash = holder!!.hashCode()
            val firstFlagHash = firstFlag.hashCode()
            val deserializerValue = deserializer
            val deserializerHash = deserializerValue?.hashCode() ?: 0
            val secondFlagHash = secondFlag.hashCode()
            val thirdFlagHash = thirdFlag.hashCode()
            val secondAmountHash = secondAmount.hashCode()
            val firstOptionalValue = firstOptional
            val firstOptionalHash: Int
            if (firstOptionalValue == null) {
                shadow = (counter + 11) % 128
                firstOptionalHash = 0
            } else {
                firstOptionalHash = firstOptionalValue.hashCode()
            }
            val secondOptionalValue = secondOptional
            val secondOptionalHash: Int
            if (secondOptionalValue == null) {
                val step = counter + 85
                shadow = step % 128
                secondOptionalHash = if (step % 2 != 0) 1 else 0
            } else {
                secondOptionalHash = secondOptionalValue.hashCode()
            }
            val thirdOptionalValue = thirdOptional
            val thirdOptionalHash: Int
            if (thirdOptionalValue == null) {
                thirdOptionalHash = 0
            } else {
                thirdOptionalHash = thirdOptionalValue.hashCode()
                shadow = (counter + 111) % 128
            }
            val result = (((((((((((((((((((((((levelValue * 31 + keyHash) * 31 + titleHash) * 31 + labelHash) * 31
                + noteHash) * 31 + statHash) * 31 + levelHash) * 31 + levelsHash) * 31 + propertiesHash) * 31
                + firstAmountHash) * 31 + holderHash) * 31 + firstFlagHash) * 31 + firstCount) * 31
                + secondCount) * 31 + thirdCount) * 31 + deserializerHash) * 31 + secondFlagHash) * 31
                + thirdFlagHash) * 31 + secondAmountHash) * 31 + fourthCount) * 31 + fifthCountValue) * 31
                + sixthCount) * 31 + firstOptionalHash) * 31 + secondOptionalHash) * 31 + thirdOptionalHash
            // Throws NullPointerException when shadow is odd here, and shadow depends on which
            // branches ran. From shadow 0 with weightLevel and all three optionals set: counter
            // 79, shadow 86 then 62, step 111, counter 111, and the hash is returned.
            val step = shadow + 49
            counter = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Throws ArithmeticException when shadow is odd on entry, since next = shadow + 7 and
         * after = next + 105 together keep the parity. From shadow 0: counter 7, after 112, shadow
         * 112, value returned.
         */
        val fifthCount: Int
            get() {
                val next = (shadow + 7) % 128
                counter = next
                val value = fifthCountValue
                val after = next + 105
                shadow = after % 128
                if (after % 2 != 0) {
                    val trap = 85 / 0
                }
                return value
            }

        /**
         * Throws NullPointerException when shadow is odd on entry, since step = shadow + 5 is then
         * even. Otherwise counter ends at shadow + 53, so 53 from shadow 0.
         */
        override val label: String?
            get() {
                var base = shadow
                val step = base + 5
                counter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val value = labelValue
                base += 53
                counter = base % 128
                return value
            }

        /**
         * Throws NullPointerException when shadow is odd, since step = shadow + 53 is then even.
         * It never writes shadow, so with an even shadow and no other calls in between, repeated
         * reads keep succeeding.
         */
        override val level: Int
            get() {
                val step = shadow + 53
                counter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                return levelValue
            }

        /**
         * Compares fields in declaration order. Key goes through Texts.same, weightLevel and
         * deserializer by reference, and both amounts with compareTo. Fields after properties are
         * checked only when the properties match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Measured) {
                return false
            }
            if (levelValue != other.levelValue) {
                return false
            }
            if (!Texts.same(key, other.key)) {
                return false
            }
            if (title != other.title) {
                shadow = (counter + 103) % 128
                return false
            }
            if (labelValue != other.labelValue) {
                counter = (shadow + 1) % 128
                return false
            }
            if (note != other.note) {
                return false
            }
            if (stat != other.stat) {
                return false
            }
            if (weightLevel !== other.weightLevel) {
                val step = counter + 77
                shadow = step % 128
                return step % 2 != 0
            }
            if (weightLevels != other.weightLevels) {
                return false
            }
            if (properties == other.properties) {
                if (firstAmount.compareTo(other.firstAmount) != 0) {
                    return false
                }
                if (holder != other.holder) {
                    counter = (shadow + 21) % 128
                    return false
                }
                if (firstFlag != other.firstFlag) {
                    return false
                }
                if (firstCount != other.firstCount) {
                    val step = shadow + 23
                    counter = step % 128
                    return step % 2 == 0
                }
                if (secondCount != other.secondCount) {
                    return false
                }
                if (thirdCount != other.thirdCount) {
                    return false
                }
                if (deserializer !== other.deserializer) {
                    counter = (shadow + 105) % 128
                    return false
                }
                if (secondFlag != other.secondFlag) {
                    return false
                }
                if (thirdFlag != other.thirdFlag) {
                    val step = counter + 69
                    shadow = step % 128
                    return step % 2 != 0
                }
                if (secondAmount.compareTo(other.secondAmount) != 0) {
                    return false
                }
                if (fourthCount != other.fourthCount) {
                    return false
                }
                if (fifthCountValue != other.fifthCountValue) {
                    return false
                }
                if (sixthCount != other.sixthCount) {
                    shadow = (counter + 85) % 128
                    return false
                }
                if (firstOptional != other.firstOptional) {
                    return false
                }
                if (secondOptional != other.secondOptional) {
                    counter = (shadow + 39) % 128
                    return false
                }
                // The last check. A full match returns true having written neither counter.
                if (thirdOptional == other.thirdOptional) {
                    return true
                }
            }
            return false
        }

        private companion object {
            private var counter = 1
            private var shadow = 0
        }
    }

    /**
     * Empty marker implemented by Held, Categorized and Measured.
     */
    interface Named

    /**
     * Empty marker implemented by Held and Categorized.
     */
    interface Tagged

    /**
     * Empty marker implemented by Weighted, Held, Categorized and Measured.
     */
    interface Sized

    /**
     * Empty marker implemented by Basic and Keyed.
     */
    interface Kind

    /**
     * Belongs to Transition itself. Inside each subclass, counter and shadow resolve to that
     * subclass's own companion, so this pair is written only by the init block below.
     */
    companion object {
        private var counter = 1

        @JvmField
        val EMPTY: String = Texts.normalize("")

        private var shadow = 0

        /**
         * Runs after the fields above are set. With counter at 1, step is 76 and shadow becomes
         * 76; since 76 is even, the division that would throw ArithmeticException is not reached.
         */
        init {
            val step = counter + 75
            shadow = step % 128
            if (step % 2 != 0) {
                val trap = 44 / 0
            }
        }
    }
}
