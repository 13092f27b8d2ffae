/*
 * Defines a closed set of parameter shapes, so a Kotlin `when` over PoolParams can cover every
 * subclass without an else branch. Five variants pair their own values with a ParamsPayload. Named
 * holds only optional text and a number. Flag groups four variants that each carry a single
 * Boolean.
 */
package model

import org.joda.time.LocalDate

sealed class PoolParams {

	data class Default(
		val flag: Boolean,
		val serializer: ParamsPayload
	) : PoolParams() {
		/**
		 * Replaces the generated toString, so printed text uses the labels written here rather
		 * than the property names.
		 */
		override fun toString(): String = "Default(cancel=$flag, cancelAll=$serializer)"
	}

	data class Toggle(
		val enabled: Boolean,
		val serializer: ParamsPayload
	) : PoolParams() {
		override fun toString(): String = "valueOf(INotificationSideChannel=$enabled, cancel=$serializer)"
	}

	data class Notice(
		val text: String?,
		val count: Int?,
		val enabled: Boolean,
		val serializer: ParamsPayload
	) : PoolParams() {
		override fun toString(): String =
			"notify(values=$text, INotificationSideChannel=$count, cancelAll=$enabled, valueOf=$serializer)"
	}

	data class Schedule(
		val date: LocalDate?,
		val enabled: Boolean,
		val serializer: ParamsPayload
	) : PoolParams() {
		override fun toString(): String =
			"INotificationSideChannel(valueOf=$date, values=$enabled, cancelAll=$serializer)"
	}

	data class Marked(
		val marked: Boolean,
		val serializer: ParamsPayload
	) : PoolParams() {
		override fun toString(): String = "cancel(cancel=$marked, values=$serializer)"
	}

	/**
	 * Both fields default to null, so any two Named() instances built without arguments are equal.
	 */
	data class Named(
		val text: String? = null,
		val number: Int? = null
	) : PoolParams() {
		override fun toString(): String = "values(cancel=$text, valueOf=$number)"
	}

	/**
	 * Equality is per subclass, so Primary(true) does not equal Secondary(true).
	 */
	sealed class Flag(open val value: Boolean) : PoolParams() {

		data class Primary(override val value: Boolean) : Flag(value) {
			override fun toString(): String = "INotificationSideChannel(INotificationSideChannel=$value)"
		}

		data class Secondary(override val value: Boolean) : Flag(value) {
			override fun toString(): String = "cancel(valueOf=$value)"
		}

		data class Tertiary(override val value: Boolean) : Flag(value) {
			override fun toString(): String = "valueOf(values=$value)"
		}

		data class Quaternary(override val value: Boolean) : Flag(value) {
			override fun toString(): String = "cancelAll(cancel=$value)"
		}
	}
}
