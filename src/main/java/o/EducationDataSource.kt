package o

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.education.EducationView
import java.lang.reflect.Method
import kotlin.math.sign
import kotlin.reflect.jvm.javaType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class EducationDataSource(
	private val source: Repository<Store>,
	private val helper: JsonHelper,
	private val tag: Any,
) {
	/**
	 * Reads the views stored under [key]. Errors from the source are logged and the
	 * result is then an empty list, as it is when nothing is stored.
	 */
	suspend fun load(key: String): List<EducationView> {
		// source.flow() is subscribed anew every time this method is called
		val modelStored = object : Flow<String?> {
			override suspend fun collect(collector: FlowCollector<String?>) {
				source.flow().collect { store: Store ->
					val jsonString = store.read<String>(sharedPrefKeyOf(key))
					// the stored string is decoded by a method of tag that is looked up by reflection
					val model = jsonString?.let {
						try {
							// The Method is resolved once, cached under this key, and reused on
							// later calls.
							var method = ReflectionCache.methods.get(189131037)
							if (method == null) {
								val elapsedCpuTime = Process.getElapsedCpuTime()
								method = (ReflectionCache.resolveClass(
									17 - elapsedCpuTime.sign,
									(-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
									View.MeasureSpec.getMode(0),
								) as Class<*>).getMethod("INotificationSideChannel", String::class.java)
								ReflectionCache.methods.put(189131037, method)
							}
							(method as Method).invoke(tag, it)
						} catch (e: Throwable) {
							// invoke wraps the method's own exception, so the cause is rethrown.
							// In load, the flow's catch then logs it and the result is empty.
							throw e.cause ?: e
						}
					} as String?
					collector.emit(model)
				}
			}
		}


		// firstOrNull stops collecting after the first value. If nothing is stored, that value is
		// null. If the flow fails, catch logs the error and completes with no value. Both cases
		// end in emptyList.
		return modelStored
			.catch { throwable -> Timber.e(throwable) }
			.firstOrNull()
			?.let { json ->
				val reference = object : TypeReference<List<EducationView>>() {}
				val type = typeOf<List<EducationView>>()
				// List<EducationView> has one type argument, so the parameterized branch builds
				// List<EducationView>. A star projection would fail requireNotNull.
				val javaType = if (type.arguments.isEmpty()) {
					type.javaType
				} else {
					val argumentClasses = type.arguments.map { projection ->
						val argumentType = requireNotNull(projection.type) {
							"Star projection is not valid for JsonHelper serialization methods."
						}
						// javaObjectType gives the boxed class, for example Integer rather than
						// int.
						argumentType.jvmErasure.javaObjectType
					}
					GenericTypes.Parameterized.of(List::class.java, *argumentClasses.toTypedArray())
				}
				helper._deserialize(json, reference, javaType)
			}
			?: emptyList()

	}

	suspend fun save(key: String, values: List<EducationView>) {
		val type = typeOf<List<EducationView>>()
		val javaType = if (type.arguments.isEmpty()) {
			type.javaType
		} else {
			val argumentClasses = type.arguments.map { projection ->
				val argumentType = requireNotNull(projection.type) {
					"Star projection is not valid for JsonHelper serialization methods."
				}
				argumentType.jvmErasure.javaObjectType
			}
			GenericTypes.Parameterized.of(List::class.java, *argumentClasses.toTypedArray())
		}
		// Serialization runs before transact, so if it fails the store is not touched.
		val jsonString = helper._serialize(values, javaType)
		source.transact {
			val propertyKey = sharedPrefKeyOf(key)
			// the JSON string is encoded by a method of tag that is looked up by reflection
			val encoded = try {
				var method = ReflectionCache.methods.get(-913031009)
				if (method == null) {
					method = (ReflectionCache.resolveClass(
						TextUtils.indexOf("", '0', 0, 0) + 17,
						(KeyEvent.getMaxKeyCode() shr 16).toChar(),
						KeyEvent.normalizeMetaState(0),
					) as Class<*>).getMethod("cancel", String::class.java)
					ReflectionCache.methods.put(-913031009, method)
				}
				(method as Method).invoke(tag, jsonString)
			} catch (e: Throwable) {
				// The invoked method's own exception reaches the caller of save, not the
				// reflection wrapper.
				throw e.cause ?: e
			}
			put(propertyKey, encoded as String)
		}
	}

	/**
	 * Removes the value stored under [key], if there is one.
	 */
	suspend fun clear(key: String) {
		source.transact {
			val propertyKey = sharedPrefKeyOf(key)
			// Remove is called only when the key exists, so clearing a missing key does nothing.
			if (contains(propertyKey)) {
				remove(propertyKey)
			}
		}
	}

}
