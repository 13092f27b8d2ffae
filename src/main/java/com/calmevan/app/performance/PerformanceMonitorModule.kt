/*
 * Maps concrete implementations onto the interfaces other code asks for; each provider returns its
 * argument unchanged, so no new object is created and only the static type becomes the interface.
 */
package com.calmevan.app.performance

import o.PerformanceMonitorFactory
import o.PerformanceMonitorUtilFactory
import o.ScreenLoadReporter
import o.ScreenLoadTracker
import support.StringDecoder

class PerformanceMonitorModule {

    init {
        StringDecoder.load(-4817775994542657365L)
    }

    fun provideScreenLoadReporter(screenLoadReporter: ScreenLoadReporter): ScreenLoadTracker = screenLoadReporter

    fun providePerformanceMonitorUtilFactory(performanceMonitorUtilFactoryImpl: PerformanceMonitorUtilFactory)
            : PerformanceMonitorFactory = performanceMonitorUtilFactoryImpl
}
