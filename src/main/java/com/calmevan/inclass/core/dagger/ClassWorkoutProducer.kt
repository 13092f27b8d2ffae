/*
 * Supplies ClassWorkoutObserver through the Producer interface by passing that class to
 * factoryProvider's values method.
 */
package com.calmevan.inclass.core.dagger

import o.isGroupable
import shared.ClassWorkoutObserver
import common.Producer

class ClassWorkoutProducer(
    private val factoryProvider: isGroupable
) : Producer<ClassWorkoutObserver> {

    /**
     * Every call repeats the lookup, since this class caches nothing.
     */
    override fun get(): ClassWorkoutObserver = produce()

    fun produce() = factoryProvider.values(ClassWorkoutObserver::class.java)
}
