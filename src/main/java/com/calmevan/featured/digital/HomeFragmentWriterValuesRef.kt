/*
 * Adapts the delegate's cancel method into a function taking a writer with any type argument.
 */
package com.calmevan.featured.digital

import o.BeanPropertyWriter

internal class HomeFragmentWriterValuesRef(private val receiver: HomeFragmentDelegate) : Function1<BeanPropertyWriter<*>, Unit> {
  override operator fun invoke(p1: BeanPropertyWriter<*>): Unit {
    receiver.cancel(p1)
  }
}
