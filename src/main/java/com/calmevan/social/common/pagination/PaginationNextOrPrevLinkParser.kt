package com.calmevan.social.common.pagination

import app.ErrorLogger
import app.Outcome as ModerationResult
import app.mapFailure
import javax.inject.Inject

/**
 * Provides helper methods for parsing pagination next or prev link response fields for after/before values
 */
class PaginationNextOrPrevLinkParser @Inject constructor() {

    /**
     * A checked exception, but it is returned inside a failed result rather than thrown.
     */
    class LinkParseError(message: String, cause: Throwable) : Exception(message, cause)

    /**
     * Companion object to make methods static
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Parses the 'after' value from the next or prev link.
         */
        fun parseAfterLink(prevLink: String): ModerationResult<String> =
            parseKeyValue(prevLink, "after").mapFailure {
                // The raw link goes into the message and the original failure becomes the cause.
                LinkParseError("Unable to parse 'after' value from link: [$prevLink]", it)
            }

        /**
         * Parses the 'before' value from the next or prev link.
         */
        fun parseBeforeLink(prevLink: String): ModerationResult<String> =
            parseKeyValue(prevLink, "before").mapFailure {
                LinkParseError("Unable to parse 'before' value from link: [$prevLink]", it)
            }

        /**
         * Parses key value link string into a value
         *
         * @param input key=value string
         * @param key expected key
         *
         * @return the value, or a failure if the input is malformed or has another key
         */
        fun parseKeyValue(input: String, key: String): ModerationResult<String> {
            // The input must hold exactly one '=': "after=abc" gives key "after" and value "abc",
            // while "after=a=b" splits into three parts and fails. "after=" passes with an empty
            // value.
            val keyValuePair = input.split("=")

            if (keyValuePair.size != 2) {
                val message = "Unable to extract value from key-value pair: [$input]"

                ErrorLogger().log(message)

                return ModerationResult.Failure(IllegalArgumentException(message))
            }

            val (resultKey, resultValue) = keyValuePair
            // Keys are compared exactly and case-sensitively, so "After" does not match "after".
            if (resultKey != key) {
                val message = "Key '$key' expected, but found: [$resultKey]"
                ErrorLogger().log(message)
                return ModerationResult.Failure(IllegalArgumentException(message))
            }

            return ModerationResult.Success(resultValue)
        }
    }
}
