/*
 * Assembles a ListenerSet, returned as Listeners, from three parts: a store looked up from the
 * construction-time Context, a JsonHelper from the receiver, and an object made through a
 * no-argument constructor found by reflection. That constructor is kept in
 * ReflectionCache.readMicros under a fixed key, so later calls skip loading the class.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.widget.ExpandableListView
import com.calmevan.network.http.serialization.JsonHelper
import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function2

internal class ListenersFactory(private val context: Context) : Function2<AntPlusStrideSdmPccIStrideCountReceiver, EmptyContiguousSetSerializedForm, Listeners> {
  override fun invoke(receiver: AntPlusStrideSdmPccIStrideCountReceiver, parameters: EmptyContiguousSetSerializedForm): Listeners = create(receiver, parameters)

  fun create(receiver: AntPlusStrideSdmPccIStrideCountReceiver, @Suppress("UNUSED_PARAMETER") parameters: EmptyContiguousSetSerializedForm): Listeners {
    val store = StoreProvider.findIgnoreUnknownProperties(context)
    val helper: JsonHelper = receiver.ProtoBufTypeBuilder(JsonHelper::class, null, null)
    // The third dependency is created reflectively through a cached constructor.
    val instance: Any = try {
      // A null here means the key is not cached yet, so the class is loaded and
      // getDeclaredConstructor runs only in that case.
      var constructor = ReflectionCache.readMicros.get(-568028895)
      if (constructor == null) {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        constructor = (ReflectionCache.loadClass(
            if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1,
            15 - TextUtils.lastIndexOf("", '0'),
            (TextUtils.lastIndexOf("", '0') + 58395).toChar()
        ) as Class<*>).getDeclaredConstructor()
        ReflectionCache.readMicros.put(-568028895, constructor)
      }
      (constructor as Constructor<*>).newInstance()
    } catch (e: Throwable) {
      // Constructor.newInstance wraps exceptions thrown by the constructor in
      // InvocationTargetException. Rethrowing the cause brings back the original exception, and a
      // failure with no cause is rethrown unchanged.
      throw e.cause ?: e
    }
    return ListenerSet(store, helper, instance)
  }
}
