/*
 * Holds one property's description (name, label, setter, default, summary, locale, index,
 * deserializer lists, availability and required flag) as an immutable value with field-by-field
 * equality. The nested factory hands out a single shared factory object through a lazily created
 * holder. Each get() on that factory builds a new ProvidedInstance.
 */
package o

import com.raltabex.protecteddto.membership.gating.ContentAvailability
import java.util.Locale

class SettableBeanProperty(
    val name: String,
    val label: String,
    val setter: SettableAnyProperty,
    val defaultValue: String?,
    val summary: String,
    val locale: Locale?,
    val index: IndexInfo,
    val deserializers: List<DeserializerItem>,
    val anySetters: List<SettableAnyProperty.AnySetterReferring>,
    val valueDeserializer: ValueDeserializerInfo,
    val withDeserializers: List<DeserializerOption>,
    val availability: ContentAvailability,
    val isRequired: Boolean,
) {
    /**
     * create() always returns the same holder instance. get() goes through provide() to
     * newInstance(), so every call builds a new ProvidedInstance and none is cached.
     */
    class Delegating : dagger.internal.Factory<Any> {
        companion object {
            fun create(): Delegating {
                return Holder.instance()
            }

            fun newInstance(): ProvidedInstance {
                val name = ProvidedInstance()
                return name
            }
        }

        fun provide(): ProvidedInstance {
            val name = newInstance()
            return name
        }

        override fun get(): Any? {
            val name = provide()
            return name
        }

        // Holds the single shared factory instance.
        private object Holder {
            /**
             * A Kotlin object is initialized on first access, so this factory is created only once
             * create() is first called.
             */
            private val delegating = Delegating()

            fun instance(): Delegating {
                return delegating
            }
        }
    }

    /**
     * All thirteen constructor values take part. The nullable defaultValue and locale compare
     * through ==, so two nulls count as equal, and the lists compare element by element under the
     * List contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SettableBeanProperty) return false
        if (name != other.name) return false
        if (label != other.label) return false
        if (setter != other.setter) return false
        if (defaultValue != other.defaultValue) return false
        if (summary != other.summary) return false
        if (locale != other.locale) return false
        if (index != other.index) return false
        if (deserializers != other.deserializers) return false
        if (anySetters != other.anySetters) return false
        if (valueDeserializer != other.valueDeserializer) return false
        if (withDeserializers != other.withDeserializers) return false
        if (availability != other.availability) return false
        if (isRequired != other.isRequired) return false
        return true
    }

    /**
     * Folds the same thirteen fields as equals with multiplier 31, keeping equal objects on equal
     * hashes. A null defaultValue or locale adds 0, and isRequired adds 1 or 0; for example, if
     * every other hash were 0 and isRequired were true, the result would be 1.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + setter.hashCode()
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        result = 31 * result + summary.hashCode()
        result = 31 * result + (locale?.hashCode() ?: 0)
        result = 31 * result + index.hashCode()
        result = 31 * result + deserializers.hashCode()
        result = 31 * result + anySetters.hashCode()
        result = 31 * result + valueDeserializer.hashCode()
        result = 31 * result + withDeserializers.hashCode()
        result = 31 * result + availability.hashCode()
        result = 31 * result + (if (isRequired) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Values appear in constructor order under the keys written here, which differ from the
        // property names.
        return "SettableBeanProperty(asBinder=$name, INotificationSideChannel\$_Parcel=$label, cancelAll=$setter, asInterface=$defaultValue, cancel=$summary, INotificationSideChannel\$Stub=$locale, onTransact=$index, INotificationSideChannel\$Default=$deserializers, INotificationSideChannel=$anySetters, access\$000=$valueDeserializer, values=$withDeserializers, valueOf=$availability, notify=$isRequired)"
    }
}
