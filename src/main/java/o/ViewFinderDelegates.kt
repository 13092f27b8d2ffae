/*
 * Supplies read-only property delegates that look views up through a shared ViewFinder on every
 * read. Each delegate is an inner class that reads the outer finder field, so one bind call serves
 * every delegate made by this instance. bind must come before any delegated property is read, and
 * clear drops the finder again.
 */
package o

import android.view.View
import android.view.ViewStub
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ViewFinderDelegates {
  var finder: ViewFinder? = null
    private set

  /**
   * Nothing is cached. An unbound finder or a failed lookup both throw on read.
   */
  inner class ViewDelegate<T : View>(
    private val id: Int,
    private val type: KClass<T>
  ) : ReadOnlyProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T =
      this@ViewFinderDelegates.finder?.findView(id, type)
        ?: throw UninitializedPropertyAccessException(
          "Make sure to call bind with a ViewFinder before accessing"
        )
  }

  inner class ViewListDelegate<T : View>(
    private val type: KClass<T>,
    private vararg val ids: Int
  ) : ReadOnlyProperty<Any, List<T>> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
      val views = ArrayList<T>(ids.size)
      // One missing view, or an unbound finder, fails the whole list. Empty ids give an empty list
      // even when unbound.
      ids.forEach { id ->
        val view = this@ViewFinderDelegates.finder?.findView(id, type)
            ?: throw UninitializedPropertyAccessException(
              "Make sure to call bind with a ViewFinder before accessing"
            )
        views.add(view)
      }
      return views
    }
  }

  /**
   * Returns null both when unbound and when the view is absent, so a caller can't tell these
   * apart.
   */
  inner class NullableViewDelegate<T : View>(
    private val id: Int,
    private val type: KClass<T>
  ) : ReadOnlyProperty<Any, T?> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T? =
      this@ViewFinderDelegates.finder?.findOptionalView(id, type)
  }

  inner class StubViewDelegate<T : View>(
    private val viewId: Int,
    private val stubId: Int,
    private val type: KClass<T>
  ) : ReadOnlyProperty<Any, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = run {
      // Make sure to inflate ViewStub first
      this@ViewFinderDelegates.finder?.findOptionalView(stubId, ViewStub::class)?.inflate()
      // If the stub lookup gives null, inflation is skipped and viewId is still looked up, so
      // failures surface here.
      this@ViewFinderDelegates.finder?.findView(viewId, type)
        ?: throw UninitializedPropertyAccessException(
          "Make sure to call bind with a ViewFinder before accessing, " +
              "and confirm the ViewStub's ID is valid"
        )
    }
  }

  fun bind(finder: ViewFinder) {
    this.finder = finder
  }

  /**
   * After this, non-null delegates throw on read and optional ones return null until bind is
   * called again.
   */
  fun clear() {
    finder = null
  }

  fun <T : View> single(id: Int, type: KClass<T>): ReadOnlyProperty<Any, T> {
    return ViewDelegate(id, type)
  }

  fun <T : View> list(type: KClass<T>, vararg ids: Int): ReadOnlyProperty<Any, List<T>> {
    return ViewListDelegate(type, *ids)
  }

  fun <T : View> optional(id: Int, type: KClass<T>): ReadOnlyProperty<Any, T?> {
    return NullableViewDelegate(id, type)
  }

  fun <T : View> stubbed(
    viewId: Int,
    stubId: Int,
    type: KClass<T>
  ): ReadOnlyProperty<Any, T> {
    return StubViewDelegate(viewId, stubId, type)
  }
}
