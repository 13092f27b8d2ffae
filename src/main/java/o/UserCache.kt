/*
 * Checks user profile values and custom attributes, then passes each accepted value on. Plain
 * profile fields go straight to editor. Attribute arrays, locations, increments, events and email
 * subscriptions are built through j.h, and any non-null result is handed to publisher. Most
 * setters catch exceptions, log them through logException and return false, so callers get an
 * outcome instead of a throw. Custom-attribute keys are checked with a0.a against settings.b()
 * before StringUtils.normalize is applied. The only mutable state is externalId: it is read and
 * written under lock, and once it is non-empty it can only be set again to the same value.
 */
package o

import app.core.a0
import app.core.f2
import app.core.j
import app.core.l5
import app.core.m6
import app.core.v1
import app.core.x4
import com.appboy.enums.Gender
import com.appboy.enums.Month
import com.appboy.enums.NotificationSubscriptionType
import com.appboy.models.outgoing.AttributionData
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import o.SdkLogger.LogLevel
import o.SdkLogger.logException

/**
 * Holds no user values of its own beyond externalId; each setter forwards to editor or publisher
 * as soon as its checks pass.
 */
internal class UserCache constructor(
        private val editor: m6,
        private val publisher: v1,
        @Volatile
        private var externalId: String,
        private val dataStore: f2,
        private val settings: x4)
{
    /**
     * Makes setExternalId's check-then-write atomic against concurrent callers, and lets
     * getExternalId read under the same lock.
     */
    private val lock: ReentrantLock = ReentrantLock()

    /**
     * Returns true once editor.a returns without throwing; any exception is logged at warning
     * level and turned into false.
     */
    fun setNotificationSubscriptionType(type: NotificationSubscriptionType) = try {
        editor.a(type)
        true
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set notification subscription type to: $type" })
        false
    }

    fun setEmailNotificationSubscriptionType(type: NotificationSubscriptionType) = try {
        editor.b(type)
        true
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set email notification subscription type to: $type" })
        false
    }

    fun setAttributionData(data: AttributionData?) = try {
        editor.a(data)
        true
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set attribution data." })
        false
    }

    fun setFirstName(firstName: String?) = try {
        when {
            // The test is true only for a non-null blank string. So "  " is rejected with false,
            // while null falls through to editor.e(null) and returns true.
            firstName?.isBlank() == true -> {
                logException(LogLevel.W, msg = { "setFirstName: value cannot be blank." })
                false
            }
            else -> {
                editor.e(firstName)
                true
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "setFirstName: failed to set value to: $firstName" })
        false
    }

    fun setCity(city: String?) = try {
        when {
            // Same blank rule as setFirstName: null is forwarded to editor.a, and only non-null
            // blank text is refused.
            city?.isBlank() == true -> {
                logException(LogLevel.W, msg = { "setCity: value cannot be blank." })
                false
            }
            else -> {
                editor.a(city)
                true
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "setCity: failed to set value to: $city" })
        false
    }
    fun setPhoneNumber(phoneNumber: String?) = try {
        when {
            // Null phone numbers reach editor.g. Text that is not blank is forwarded without
            // trimming or format checks.
            phoneNumber?.isBlank() == true -> {
                logException(LogLevel.W, msg = { "setPhoneNumber: value cannot be blank." })
                false
            }
            else -> {
                editor.g(phoneNumber)
                true
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "setPhoneNumber: failed to set value to: $phoneNumber" })
        false
    }
    fun setGender(gender: Gender) = try {
        editor.a(gender)
        true
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set gender to: $gender" })
        false
    }
    fun setDateOfBirth(year: Int, month: Month, day: Int) = try {
        // Builds the date from year, month.value and day. Any exception from creating or
        // formatting it lands in the catch below and returns false.
        val dayAsDate = DateUtils.createDate(
                year,
                month.value,
                day)
        val dateString = DateUtils.formatDate(dayAsDate, DateFormat.SHORT)
        // The method returns whatever editor.b gives back rather than a fixed true.
        editor.b(dateString)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set date of birth to: $year-$month-$day" })
        false
    }
    fun setCountry(country: String?) = try {
        when {
            country?.isBlank() == true -> {
                logException(LogLevel.W, msg = { "setCountry: value cannot be blank." })
                false
            }
            else -> {
                // Strips every character at or below a space, so control characters are removed
                // too: " Canada\n" becomes "Canada".
                val trimmed = country?.trim { it <= ' ' }

                // A null country skips name validation and reaches editor.c(null). Non-null text
                // must pass StringUtils.isValidName after trimming, not before.
                if (trimmed != null && !StringUtils.isValidName(trimmed)) {
                    logException(msg = { "setCountry: invalid value: $country" })
                    false
                } else {
                    // The result is whatever editor.c returns.
                    editor.c(trimmed)
                }
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "setCountry: failed to set value to: $country" })
        false
    }
    fun setHomeCity(homeCity: String?) = try {
        when {
            homeCity?.isBlank() == true -> {
                logException(LogLevel.W, msg = { "setHomeCity: value cannot be blank." })
                false
            }
            else -> {
                // Trimming works as in setCountry; note the log below reports the trimmed value,
                // not the raw input.
                val trimmed = homeCity?.trim { it <= ' ' }

                if (trimmed != null && !StringUtils.isValidName(trimmed)) {
                    logException(LogLevel.W, msg = { "setHomeCity: invalid value: $trimmed" })
                    false
                } else {
                    // Returns editor.h's result; a null homeCity reaches it untouched.
                    editor.h(trimmed)
                }
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "setHomeCity: failed to set value to: $homeCity" })
        false
    }

    fun setCustomAttribute(key: String, value: String) = try {
        // setAttribute only catches Date formatting errors itself, so this catch covers failures
        // from key validation or editor.
        setAttribute(key, value)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set custom string attribute $key." })
        false
    }

    /**
     * Sets the custom attribute [key] to [value], which must be a Boolean, Int, Float, Long,
     * Double, String or Date.
     */
    fun setAttribute(key: String, value: Any) = when (a0.a(key, settings.b())) {
        // An invalid key returns false before anything is normalized or sent to editor.
        false -> {
            logException(LogLevel.W, msg = { "Custom attribute key was invalid. Not setting attribute." })
            false
        }

        // Normalize the key
        true -> {
            // Validation ran on the raw key, so two raw keys that normalize to the same string
            // both pass and then write the same attribute.
            val normalizedKey = StringUtils.normalize(key)
            when (value) {
                is Boolean, is Int, is Float, is Long, is Double -> {
                    // These values go to editor unchanged, and the branch yields editor.a's
                    // result.
                    editor.a(normalizedKey, value)
                }

                is String -> {
                    // Normalize the value
                    editor.a(normalizedKey, StringUtils.normalize(value))
                }

                is Date -> try {
                    // Dates are stored as DateFormat.LONG text. A formatting failure is caught
                    // here at error level, so setDateAttribute's own catch never sees it.
                    editor.a(normalizedKey, DateUtils.formatDate(value, DateFormat.LONG))
                } catch (ex: Exception) {
                    logException(LogLevel.E, ex, msg = { "Failed to format date attribute value: $value" })
                    false
                }

                else -> {
                    // Any other type, for example a List, is logged and returns false rather than
                    // throwing.
                    logException(LogLevel.W, msg = { "Could not add unsupported custom attribute type for key: $key and value: $value" })
                    false
                }
            }
        }
    }
    fun setIntAttribute(key: String, value: Int) = try {
        // The Int is boxed into the Int branch of setAttribute; the wrapper adds only exception
        // handling and a type-specific log message.
        setAttribute(key, value)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set custom integer attribute $key." })
        false
    }
    fun setBooleanAttribute(key: String, value: Boolean) = try {
        setAttribute(key, value)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set custom boolean attribute $key." })
        false
    }
    fun setDoubleAttribute(key: String, value: Double) = try {
        setAttribute(key, value)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set custom double attribute $key." })
        false
    }
    fun setFloatAttribute(key: String, value: Float) = try {
        setAttribute(key, value)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set custom float attribute $key." })
        false
    }
    fun setLongAttribute(key: String, value: Long) = try {
        setAttribute(key, value)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set custom long attribute $key." })
        false
    }
    /**
     * Converts epoch millis to a Date and uses setAttribute's Date branch. It has no catch, so an
     * exception from dateFromMillis or key validation reaches the caller.
     */
    fun setDateAttributeOrThrow(key: String, epochTimeMillis: Long) = setAttribute(key, DateUtils.dateFromMillis(epochTimeMillis))
    fun setDateAttribute(key: String, epochTimeMillis: Long) = try {
        setDateAttributeOrThrow(key, epochTimeMillis)
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to set custom date attribute $key to $epochTimeMillis." })
        false
    }

    fun addToCustomAttributeArray(key: String, value: String) = try {
        when {
            !a0.a(key, settings.b()) -> {
                logException(LogLevel.W, msg = { "Custom attribute key was invalid. Not adding to attribute array." })
                false
            }
            // A value rejected by a0.a returns false without a log from this method.
            !a0.a(value) -> {
                false
            }
            else -> {
                val nKey = StringUtils.normalize(key)
                val nValue = StringUtils.normalize(value)
                // When j.h.a returns null, publisher is skipped and the result is false; otherwise
                // the result is what publisher.a returns.
                j.h.a(nKey, nValue)
                        ?.let { publisher.a(it) }
                        ?: false
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to add custom attribute with key '$key'." })
        false
    }

    /**
     * Returns nothing, so callers can't tell success from rejection; every outcome other than
     * publishing is only logged.
     */
    fun setLocationCustomAttribute(key: String, latitude: Double, longitude: Double) {
        try {
            when {
                !a0.a(key, settings.b()) -> {
                    logException(LogLevel.W, msg = { "Custom location attribute key was invalid. Not setting attribute." })
                }
                // The key is checked before the coordinates, so with both invalid only the key
                // warning is logged.
                !StringUtils.isValidLocation(latitude, longitude) -> {
                    logException(LogLevel.W, msg = { "Cannot set custom location attribute with invalid latitude '$latitude' and longitude '$longitude'" })
                }
                else -> {
                    val nKey = StringUtils.normalize(key)

                    // A null result from j.h.a is ignored without a log.
                    j.h.a(nKey, latitude, longitude)
                            ?.let { publisher.a(it) }
                }
            }
        } catch (e: Exception) {
            logException(LogLevel.W, e, msg = { "Failed to set custom location attribute with key '$key' and latitude '$latitude' and longitude '$longitude'" })
        }
    }

    /**
     * incrementValue defaults to 1. An invalid key returns false without a warning, unlike the
     * array methods.
     */
    fun incrementCustomUserAttribute(key: String, incrementValue: Int = 1) = try {
        when {
            !a0.a(key, settings.b()) -> false

            else -> {
                val nKey = StringUtils.normalize(key)

                j.h.a(nKey, incrementValue)
                        ?.let { publisher.a(it) }
                        ?: false
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to increment custom attribute $key by $incrementValue." })
        false
    }

    fun logCustomEvent(eventName: String, jsonPropertiesString: String) = when {
        // Both blank checks sit outside the try, so they log and return false without reaching
        // j.h.g.
        eventName.isBlank() -> {
            logException(LogLevel.W, msg = { "logCustomEvent: event name cannot be blank." })
            false
        }

        jsonPropertiesString.isBlank() -> {
            logException(LogLevel.W, msg = { "logCustomEvent: properties cannot be blank." })
            false
        }

        else -> try {
            // Properties are passed through as the raw string; a null builder result gives false.
            j.h.g(eventName, jsonPropertiesString)
                    ?.let { publisher.a(it) }
                    ?: false
        } catch (e: Exception) {
            logException(LogLevel.E, e, msg = { "Failed to log custom event $eventName." })
            false
        }
    }

    fun addToCustomAttributeArrayOfStrings(key: String, valuesToSet: Array<String>) =
            try {
                when {
                    !a0.a(key, settings.b()) -> {
                        false
                    }
                    else -> {
                        val nKey = StringUtils.normalize(key)
                        // The array goes through a0.a before building, and the values are not run
                        // through StringUtils.normalize here, unlike addToCustomAttributeArray.
                        val sanitizedValues = a0.a(valuesToSet)

                        j.h.a(nKey, sanitizedValues)
                                ?.let { publisher.a(it) }
                                ?: false
                    }
                }
            } catch (e: Exception) {
                logException(LogLevel.W, e, msg = { "Failed to set custom attribute array with key: '$key'." })
                false
            }

    fun removeFromCustomAttributeArray(key: String, valueToRemove: String) = try {
        when {
            !a0.a(key, settings.b()) -> {
                logException(LogLevel.W, msg = { "Custom attribute key was invalid. Not removing from attribute array." })
                false
            }
            // As with adding, a value rejected by a0.a returns false silently.
            !a0.a(valueToRemove) -> {
                false
            }
            else -> {
                val nKey = StringUtils.normalize(key)
                val nValueToRemove = StringUtils.normalize(valueToRemove)

                // Removal uses j.h.f with the normalized key and value, so the value must match
                // the normalized form that was added.
                j.h.f(nKey, nValueToRemove)
                        ?.let { publisher.a(it) }
                        ?: false
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to remove custom attribute with key '$key'." })
        false
    }

    fun addToSubscriptionGroup(groupId: String?) = try {
        when {
            // A null groupId passes the blank check and is forwarded to editor.d, returning true.
            groupId?.isBlank() == true -> {
                logException(LogLevel.W, msg = { "addToSubscriptionGroup: value cannot be blank." })
                false
            }
            else -> {
                editor.d(groupId)
                true
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "addToSubscriptionGroup: failed to set value to: $groupId" })
        false
    }

    fun removeFromSubscriptionGroup(groupId: String?) = try {
        when {
            groupId?.isBlank() == true -> {
                logException(LogLevel.W, msg = { "removeFromSubscriptionGroup: value cannot be blank." })
                false
            }
            else -> {
                // The same null and blank rules as addToSubscriptionGroup apply; only the editor
                // call differs.
                editor.f(groupId)
                true
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "removeFromSubscriptionGroup: failed to set value to: $groupId" })
        false
    }

    fun setExternalId(newId: String) {
        // This is logged before the lock is taken, so it appears even when the call then throws.
        logException(LogLevel.V, msg = { "Setting external ID to: $newId" })
        lock.withLock {
            when {
                // The external ID may only change while it is still empty.
                externalId != "" && externalId != newId -> {
                    // This is thrown to the caller, not caught. For example, "abc" to "xyz"
                    // throws, "abc" to "abc" is accepted and calls editor.i again, and "" to
                    // anything is accepted.
                    throw IllegalArgumentException("setExternalId can not be used to change the external ID of a UserCache" +
                        " from a non-empty value to a new value. Was: [$externalId], tried to change to: [$newId]")
                }
                else -> {
                    // The field is updated before editor.i runs, so if editor.i throws, externalId
                    // already holds newId.
                    externalId = newId
                    editor.i(newId)
                }
            }
        }
    }

    fun subscribeEmail(email: String) = try {
        when {
            email.isBlank() -> {
                logException(LogLevel.W, msg = { "Subscription group ID cannot be blank." })
                false
            }
            else -> {
                // The result of j.h.a with l5.SUBSCRIBED is published if non-null. The method
                // returns true even when it is null, unlike the other builder-based methods.
                j.h.a(email, l5.SUBSCRIBED)
                        ?.let { publisher.a(it) }
                true
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to add to subscription group $email." })
        false
    }

    fun unsubscribeEmail(email: String) = try {
        when {
            email.isBlank() -> {
                logException(LogLevel.W, msg = { "Subscription group ID cannot be blank." })
                false
            }
            else -> {
                // Mirrors subscribeEmail with l5.UNSUBSCRIBED and also returns true whether or not
                // anything was published.
                j.h.a(email, l5.UNSUBSCRIBED)
                        ?.let { publisher.a(it) }
                true
            }
        }
    } catch (e: Exception) {
        logException(LogLevel.W, e, msg = { "Failed to remove from subscription group $email." })
        false
    }

    /**
     * Takes the same lock as setExternalId, so a read never sees a change that is still in
     * progress.
     */
    fun getExternalId(): String = lock.withLock { externalId }
}
