package o

import com.squareup.moshi.JsonAdapter as ValueAdapter
import com.squareup.moshi.Moshi as AdapterRegistry
import java.lang.reflect.Type

/**
 * Singleton that forwards every adapter request to the shared default factory.
 */
object DelegatingValueAdapterFactory : ValueAdapter.Factory {

  // Branch-guard counters updated on every call.
  private var branchCounter = 0
  private var branchState = 1

  private val delegate = DefaultAdapterFactory.INSTANCE

  override fun create(
    type: Type?,
    annotations: Set<Annotation>?,
    moshi: AdapterRegistry?
  ): ValueAdapter<*>? {
    val i = 2 % 2
    val i1 = branchState + 27
    branchCounter = i1 % 128
    val i2 = i1 % 2
    val data = delegate
    // All three arguments must be non-null. A null one throws NullPointerException here, before
    // the delegate is reached.
    val header = data.create(type!!, annotations!!, moshi!!)
    val i3 = branchCounter + 73
    branchState = i3 % 128
    val i4 = i3 % 2
    return header
  }

  init {
    val i = branchCounter + 15
    branchState = i % 128
    val i1 = i % 2
  }
}
