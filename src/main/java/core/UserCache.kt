package core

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
import core.Logger.Priority.E
import core.Logger.Priority.V
import core.Logger.Priority.W
import core.Logger.brazelog
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Holds the current user's profile. Plain fields and scalar custom attributes are written through
 * storage. Array, increment, location, purchase and subscription changes are built by j.h and
 * handed to eventPublisher. Every public setter except setExternalId reports failure as false with
 * a log line, not an exception.
 */
class UserCache(
    private val storage: m6,
    private val eventPublisher: v1,
    @Volatile private var externalId: String,
    private val attributeStore: f2,
    private val timeProvider: x4
) {
    /**
     * Guards the check-then-set of externalId in setExternalId and the read in getExternalId.
     */
    private val lock = ReentrantLock()

    /**
     * Set the external user id for the currently logged in user.
     * An external id that is already set can not be changed to a different one.
     *
     * @param externalId user's id for the currently logged in user.
     */
    fun setExternalId(externalId: String) {
        brazelog(V) { "Setting external id to: $externalId" }
        // The check and both writes run under the lock, so two callers cannot both see an empty id
        // and store different values.
        lock.withLock {
            // An empty id may be replaced by any value, and a non-empty id may be set again to the
            // same value. Only a change from one non-empty id to a different one throws. This is
            // the one setter here that throws instead of returning false.
            if ((this.externalId != "") && (this.externalId != externalId)) {
                throw IllegalArgumentException(
                    "setExternalId can not be used to change the external ID of a UserCache from a non-empty " +
                        "value to a new value. Was: [${this.externalId}], tried to change to: [$externalId]"
                )
            }
            this.externalId = externalId
            storage.i(externalId)
        }
    }

    /**
     * The external user id for the currently logged in user.
     */
    fun getExternalId(): String = lock.withLock {
        // Read under the lock so it never observes a value between the check and the write in
        // setExternalId.
        externalId
    }

    /**
     * Set the gender of the current user.
     */
    fun setGender(gender: Gender): Boolean = try {
        storage.a(gender)
        true
    } catch (e: Exception) {
        brazelog(W, e) { "Failed to set gender to: $gender" }
        false
    }

    /**
     * Set the date of birth of the current user.
     *
     * @param year  Year of the user's date of birth
     * @param month Month of the user's date of birth
     * @param day   Day of the user's date of birth
     */
    fun setDateOfBirth(year: Int, month: Month, day: Int): Boolean {
        return try {
            // Month.value is passed as the month number, and the date is stored as a SHORT-format
            // string.
            val dob = DateUtils.createDate(year, month.value, day)
            val dobString = DateUtils.formatDate(dob, DateFormats.SHORT)
            // Unlike most setters, this returns the storage result instead of always returning
            // true after the call.
            storage.b(dobString)
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set date of birth to: $year-$month-$day" }
            false
        }
    }

    /**
     * Set the country of the current user.
     */
    fun setCountry(country: String?): Boolean {
        return try {
            // Null passes through to storage, but a blank non-null string is rejected. The return
            // inside try leaves the function directly with false.
            if (country != null && country.isBlank()) {
                brazelog(W) { "Country cannot be blank." }
                return false
            }
            storage.d(country)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set country to: $country" }
            false
        }
    }

    /**
     * Set the language of this user.
     *
     * @param language language for this user
     */
    fun setLanguage(language: String?): Boolean {
        return try {
            if (language != null && language.isBlank()) {
                brazelog(W) { "Language cannot be blank." }
                return false
            }
            storage.a(language)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set language to: $language" }
            false
        }
    }

    /**
     * Set the email for the current user. The email is trimmed and validated before it is stored.
     */
    fun setEmail(email: String?): Boolean {
        return try {
            if (email != null && email.isBlank()) {
                brazelog(W) { "Email cannot be blank." }
                return false
            }

            val sanitizedEmail = email?.trim { it <= ' ' }
            // A null email skips validation and is passed to storage as null. An invalid address
            // is logged at the default priority.
            val result = if (sanitizedEmail != null && !sanitizedEmail.isValidEmailAddress()) {
                brazelog { "Email address is not valid: $email" }
                false
            } else {
                storage.c(sanitizedEmail)
            }
            result
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set email to: $email" }
            false
        }
    }

    /**
     * Sets whether the user should subscribed or unsubscribed to email
     *
     * @param status Desired notification setting
     */
    fun setEmailNotificationSubscriptionType(status: NotificationSubscriptionType): Boolean {
        return try {
            storage.a(status)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set email notification subscription to: $status" }
            false
        }
    }

    /**
     * Sets whether the user should subscribed or unsubscribed to push notifications
     *
     * @param status Desired subscription state
     */
    fun setPushSubscriptionType(status: NotificationSubscriptionType): Boolean {
        return try {
            storage.b(status)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set push notification subscription to: $status" }
            false
        }
    }

    /**
     * Set the phone number for the current user
     *
     * @param phoneNumber string representing the phone number.
     */
    fun setPhoneNumber(phoneNumber: String?): Boolean {
        return try {
            if (phoneNumber != null && phoneNumber.isBlank()) {
                brazelog(W) { "Phone number cannot be blank." }
                return false
            }
            storage.g(phoneNumber)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set phone number to: $phoneNumber" }
            false
        }
    }

    /**
     * Sets a custom location attribute on the current user.
     *
     * @param attributeName Name of the custom attribute.
     * @param latitude  latitude
     * @param longitude longitude
     */
    fun setLocation(attributeName: String, latitude: Double, longitude: Double) {
        try {
            if (!a0.a(attributeName, timeProvider.b())) {
                brazelog(W) { "Custom location attribute key was invalid. Not setting attribute." }
                return
            }

            // The coordinates are checked after the key, and both checks run before the name is
            // sanitized.
            if (!isValidLocation(latitude, longitude)) {
                brazelog(W) {
                    "Cannot set custom location attribute with invalid latitude '$latitude' " +
                        "and longitude '$longitude'"
                }
                return
            }

            val sanitizedAttributeName = attributeName.sanitize()
            // No event is built on null, and the publisher's result is ignored. This function
            // reports nothing back; failures are only logged.
            j.h.a(sanitizedAttributeName, latitude, longitude)?.let {
                eventPublisher.a(it)
            }
        } catch (e: Exception) {
            brazelog(W, e) {
                "Failed to set custom location attribute with key '$attributeName' and latitude " +
                    "'$latitude' and longitude '$longitude'"
            }
        }
    }

    /**
     * Set a custom boolean attribute on the currently logged in user.
     *
     * @param attributeName  Name of the custom attribute.
     * @param attributeValue Value of the custom attribute.
     */
    fun setCustomUserAttribute(
        attributeName: String,
        attributeValue: Boolean
    ): Boolean {
        return try {
            // Any exception from setAttribute becomes false plus a warning, so callers never see a
            // throw.
            setAttribute(attributeName, attributeValue)
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set custom boolean attribute $attributeName." }
            false
        }
    }

    /**
     * Set a custom integer attribute on the currently logged in user.
     *
     * @param attributeName  Name of the custom attribute.
     * @param attributeValue Value of the custom attribute.
     */
    fun setCustomUserAttribute(
        attributeName: String,
        attributeValue: Int
    ): Boolean {
        return try {
            setAttribute(attributeName, attributeValue)
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set custom integer attribute $attributeName." }
            false
        }
    }

    /**
     * Sets a custom float attribute on this user.
     *
     * @param attributeName  Name of the custom attribute.
     * @param attributeValue Value of the custom attribute.
     */
    fun setCustomUserAttribute(
        attributeName: String,
        attributeValue: Float
    ): Boolean {
        return try {
            setAttribute(attributeName, attributeValue)
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set custom float attribute $attributeName." }
            false
        }
    }

    /**
     * Sets a custom long attribute on this user.
     *
     * @param attributeName  Name of the custom attribute.
     * @param attributeValue Value of the custom attribute.
     */
    fun setCustomUserAttribute(
        attributeName: String,
        attributeValue: Long
    ): Boolean {
        return try {
            setAttribute(attributeName, attributeValue)
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set custom long attribute $attributeName." }
            false
        }
    }

    /**
     * Sets a custom String attribute on this user.
     *
     * @param attributeName  Name of the custom attribute.
     * @param attributeValue Value of the custom attribute.
     */
    fun setCustomUserAttribute(
        attributeName: String,
        attributeValue: String
    ): Boolean {
        return try {
            setAttribute(attributeName, attributeValue)
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set custom string attribute $attributeName." }
            false
        }
    }

    /**
     * Sets a custom double attribute on this user.
     *
     * @param attributeName  Name of the custom attribute.
     * @param attributeValue Value of the custom attribute.
     */
    fun setCustomUserAttribute(
        attributeName: String,
        attributeValue: Double
    ): Boolean {
        return try {
            setAttribute(attributeName, attributeValue)
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set custom double attribute $attributeName." }
            false
        }
    }

    /**
     * Sets a custom date attribute on this user from a value in seconds from epoch.
     *
     * @param attributeName          Name of the custom attribute.
     * @param dateAsSecondsFromEpoch Value of the custom attribute as seconds from epoch.
     */
    fun setCustomUserAttributeToSecondsFromEpoch(
        attributeName: String,
        dateAsSecondsFromEpoch: Long
    ): Boolean {
        return try {
            setDateAttribute(attributeName, dateAsSecondsFromEpoch)
        } catch (e: Exception) {
            brazelog(W, e) {
                "Failed to set custom attribute $attributeName to $dateAsSecondsFromEpoch seconds from epoch."
            }
            false
        }
    }

    /**
     * Sets a custom value for an attribute array.
     *
     * @param attributeName Name of the custom attribute.
     */
    fun setCustomAttributeArray(
        attributeName: String,
        attributeArrayValue: Array<String>
    ): Boolean {
        return try {
            attributeName.let { name ->
                if (!a0.a(name, timeProvider.b())) {
                    return false
                }
                val sanitizedName = name.sanitize()
                // The array is passed through a0.a before it is used, and the name is sanitized,
                // so neither raw input reaches the event.
                val sanitizedArray = a0.a(attributeArrayValue)
                // False when no event is built; otherwise the publisher's result is returned. The
                // early return inside let exits the whole function.
                j.h.a(sanitizedName, sanitizedArray)?.let {
                    eventPublisher.a(it)
                } ?: false
            }
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set custom attribute array with key: '$attributeName'." }
            return false
        }
    }

    /**
     * Adds a value to an array attribute.
     *
     * @param attributeName Name of the custom attribute.
     */
    fun addToSet(attributeName: String, attributeValue: String): Boolean {
        return try {
            attributeName.let { name ->
                if (!a0.a(name, timeProvider.b())) {
                    brazelog(W) { "Custom attribute key was invalid. Not adding to attribute array." }
                    return false
                }
                // An invalid value is rejected after the key check, without its own log line.
                if (!a0.a(attributeValue)) {
                    return false
                }

                val sanitizedName = name.sanitize()
                val sanitizedValue = attributeValue.sanitize()
                j.h.f(sanitizedName, sanitizedValue)
                    ?.let { eventPublisher.a(it) } ?: false
            }
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to add custom attribute with key '$attributeName'." }
            false
        }
    }

    /**
     * Removes a value from an array attribute.
     *
     * @param attributeName Name of the custom attribute.
     */
    fun removeFromSet(attributeName: String, attributeValue: String): Boolean {
        return try {
            attributeName.let { name ->
                if (!a0.a(name, timeProvider.b())) {
                    brazelog(W) { "Custom attribute key was invalid. Not removing from attribute array." }
                    return false
                }
                if (!a0.a(attributeValue)) {
                    return false
                }
                val sanitizedName = name.sanitize()
                val sanitizedValue = attributeValue.sanitize()
                j.h.a(sanitizedName, sanitizedValue)
                    ?.let { eventPublisher.a(it) } ?: false
            }
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to remove custom attribute with key '$attributeName'." }
            false
        }
    }

    /**
     * Increments a custom attribute by the specified value.
     *
     * @param attributeName           Name of the custom attribute.
     * @param incrementValueByInteger Amount by which the integer will be incremented. Can be negative to perform
     * decrement.
     */
    fun incrementCustomUserAttribute(
        attributeName: String,
        incrementValueByInteger: Int = 1
    ): Boolean {
        return try {
            // The default of 1 increments, and a negative amount decrements. False when the key
            // check fails or no event is built.
            if (!a0.a(attributeName, timeProvider.b())) {
                return false
            }
            val sanitizedName = attributeName.sanitize()
            j.h.a(sanitizedName, incrementValueByInteger)?.let {
                eventPublisher.a(it)
            } ?: false
        } catch (e: Exception) {
            brazelog(W, e) {
                "Failed to increment custom attribute $attributeName by $incrementValueByInteger."
            }
            false
        }
    }

    /**
     * Adds the user to the specified group.
     */
    fun addToGroup(groupName: String?): Boolean {
        return try {
            // Same rule as the other string setters: null goes to storage and blank is rejected.
            if (groupName != null && groupName.isBlank()) {
                brazelog(W) { "Group name cannot be blank." }
                return false
            }
            storage.e(groupName)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to add user to group: $groupName" }
            false
        }
    }

    /**
     * Removes the user from the specified group.
     */
    fun removeFromGroup(groupName: String?): Boolean {
        return try {
            if (groupName != null && groupName.isBlank()) {
                brazelog(W) { "Group name cannot be blank." }
                return false
            }
            storage.f(groupName)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to remove user from group: $groupName" }
            false
        }
    }

    /**
     * Set the first name of the current user. The name is trimmed and validated before it is stored.
     */
    fun setFirstName(firstName: String?): Boolean {
        return try {
            if (firstName != null && firstName.isBlank()) {
                brazelog(W) { "First name cannot be blank." }
                return false
            }

            // Trims the same way as setEmail. A null name skips the check and goes to storage; the
            // storage result is returned.
            val sanitizedFirstName = firstName?.trim { it <= ' ' }
            if ((sanitizedFirstName != null) && (!sanitizedFirstName.isValidName())) {
                brazelog(W) { "First name was invalid. Not setting first name to: $sanitizedFirstName" }
                return false
            } else {
                storage.h(sanitizedFirstName)
            }
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set first name to: $firstName" }
            false
        }
    }

    /**
     * Logs a purchase for the given product id and price string. Both must not be blank.
     */
    fun logPurchase(
        productId: String,
        priceString: String
    ): Boolean {
        // Blank ids and prices are rejected before the try, so only building or publishing the
        // event can fail. That failure is logged at error level, not warning.
        return when {
            productId.isBlank() -> {
                brazelog(W) { "Product id cannot be blank." }
                false
            }

            priceString.isBlank() -> {
                brazelog(W) { "Price string cannot be blank." }
                false
            }

            else -> try {
                j.h.g(
                    productId,
                    priceString
                )?.let { eventPublisher.a(it) } ?: false
            } catch (e: Exception) {
                brazelog(E, e) { "Failed to log purchase for product id: $productId" }
                false
            }
        }
    }

    /**
     * Unsubscribe the currently logged in user from receiving messages from a specific group.
     *
     * @param filteredGroupId the filtered group id to unsubscribe.
     */
    fun unsubscribe(filteredGroupId: String): Boolean {
        return try {
            if (filteredGroupId.isBlank()) {
                brazelog(W) { "Group id cannot be blank. Not unsubscribing." }
                false
            } else {
                j.h.a(filteredGroupId, l5.UNSUBSCRIBED)?.let {
                    eventPublisher.a(it)
                }
                // Returns true for any non-blank id, even when no event was built and nothing was
                // published.
                true
            }
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to unsubscribe user from group: $filteredGroupId" }
            false
        }
    }

    /**
     * Subscribe the currently logged in user to receive messages from a specific group.
     *
     * @param filteredGroupId the filtered group id to subscribe.
     */
    fun subscribe(filteredGroupId: String): Boolean {
        return try {
            if (filteredGroupId.isBlank()) {
                brazelog(W) { "Group id cannot be blank. Not subscribing." }
                false
            } else {
                j.h.a(filteredGroupId, l5.SUBSCRIBED)?.let {
                    eventPublisher.a(it)
                }
                true
            }
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to subscribe user to group: $filteredGroupId" }
            false
        }
    }

    /**
     * Sets attribution data on the current user.
     *
     * @param attributionData Attribution data to set on the user.
     */
    fun setAttributionData(attributionData: AttributionData?): Boolean {
        return try {
            // Null is passed straight to storage; only an exception turns the result into false.
            storage.a(attributionData)
            true
        } catch (e: Exception) {
            brazelog(W, e) { "Failed to set attribution data." }
            false
        }
    }

    /**
     * Stores a custom attribute of a supported type: primitives as they are, strings sanitized
     * and dates formatted.
     */
    fun setAttribute(attributeName: String, value: Any): Boolean {
        // The key is checked as given, before sanitizing. Storage exceptions in the other branches
        // are not caught here, so they reach the caller; the public overloads turn them into
        // false.
        if (!a0.a(attributeName, timeProvider.b())) {
            brazelog(W) { "Custom attribute key was invalid. Not setting attribute." }
            return false
        }

        var attributeSet = false

        // Sanitized after validation; the stored key is the sanitized form.
        val sanitizedAttributeName = attributeName.sanitize()
        // Only these exact runtime types are stored. A boxed Short or Byte is neither Int nor Long
        // here, so it reaches the else branch and the call returns false.
        when (value) {
            is Boolean, is Int, is Float, is Long, is Double -> {
                attributeSet = storage.a(sanitizedAttributeName, value) || attributeSet
            }
            is String -> {
                attributeSet = storage.a(
                    sanitizedAttributeName,
                    value.sanitize()
                ) || attributeSet
            }
            is Date -> {
                // Only a formatting failure is caught inside this branch; it is logged and leaves
                // the result false.
                try {
                    val dateString = DateUtils.formatDate(value, DateFormats.LONG)
                    attributeSet =
                        storage.a(sanitizedAttributeName, dateString) || attributeSet
                } catch (e: Exception) {
                    brazelog(E, e) { "Error formatting date: $value" }
                }
            }
            else -> {
                brazelog(W) {
                    "Could not add unsupported custom attribute type with key: '$attributeName' and value: '$value'"
                }
            }
        }

        // Starts false and each branch ORs into it, so the result is the storage call's own
        // result. It is false for an unsupported type, a failed date format or an invalid key.
        return attributeSet
    }

    fun setDateAttribute(attributeName: String, dateAsSeconds: Long): Boolean {
        // The converted value goes through setAttribute, so the key check, type dispatch and
        // thrown exceptions all apply. setCustomUserAttributeToSecondsFromEpoch catches those
        // exceptions.
        return setAttribute(attributeName, DateUtils.formatEpoch(dateAsSeconds))
    }
}
