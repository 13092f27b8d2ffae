/*
 * Reads Android system properties by reflection on the android.os.SystemProperties class, calling
 * its static get(String). The constructor looks up the class and the method once, and getProperty
 * reuses them. Any exception raised during a call gives an empty string. The shared instance is
 * built inside Holder and exposed through the lazily created companion property instance.
 */
package o

import java.lang.reflect.Method

class SystemProperty {
	private val getMethod: Method
	private val parameterTypes: Array<Class<*>>
	private val systemPropertiesClass: Class<*>

	fun getProperty(property: String): String {
		lastStep = (stepCounter + 23) % 128
		val s = try {
			// The class object is passed as the receiver; for a static method, Method.invoke
			// ignores the receiver.
			getMethod.invoke(systemPropertiesClass, property) as String
		} catch (e: Exception) {
			// property could not be read; fall back to an empty value
			""
		}
		lastStep = (stepCounter + 51) % 128
		return s
	}

	init {
		// Class.forName and getMethod throw if the class or method is absent, so such a failure
		// surfaces during construction rather than in getProperty.
		systemPropertiesClass = Class.forName("android.os.SystemProperties")
		parameterTypes = arrayOf<Class<*>>(String::class.java)
		getMethod = systemPropertiesClass.getMethod("get", *parameterTypes)
	}

	private object Holder {
		private var holderStep = 1
		/**
		 * Initializing Holder builds the one shared SystemProperty, so a reflection failure
		 * appears on the first access to instance.
		 */
		private val systemProperty = SystemProperty()
		private var holderLast = 0

		init {
			holderLast = (holderStep + 41) % 128
		}

		fun instance(): SystemProperty {
			holderStep = (holderLast + 87) % 128
			val property = systemProperty
			val step = holderLast + 77
			holderStep = step % 128
			if (step % 2 == 0) {
				throw NullPointerException()
			}
			return property
		}
	}

	companion object {
		private var lastStep = 0
		private var stepCounter = 1
		private var instanceStep = 1
		private var instanceLast = 0
		private var lambdaStep = 1
		private var lambdaLast = 0

		init {
			val step = lambdaStep + 65
			lambdaLast = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
		}

		/**
		 * Kotlin's lazy is synchronized by default, so this block runs at most once even if
		 * several threads read instance at the same time.
		 */
		private val instanceLazy: Lazy<SystemProperty> = lazy {
			val step = lambdaStep + 121
			lambdaLast = step % 128
			val inner = lambdaLast + 57
			lambdaStep = inner % 128
			val property = Holder.instance()
			if (step % 2 != 0 || inner % 2 == 0) {
				throw NullPointerException()
			}
			property
		}

		init {
			stepCounter = (lastStep + 83) % 128
		}

		val instance: SystemProperty
			get() {
				val step = instanceStep + 73
				instanceLast = step % 128
				val value = instanceLazy.value
				if (step % 2 != 0) {
					throw NullPointerException()
				}
				instanceStep = (instanceLast + 85) % 128
				return value
			}
	}
}
