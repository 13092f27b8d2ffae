package com.calmevan.app.performance

import com.calmevan.jankstats.core.JankStatsTracker
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import o.LoggingPerformanceReporter
import o.PerformanceMonitorFactory
import o.PerformanceMonitorUtilFactory
import o.PerformanceReporter
import shared.FrameMetricsAggregatorFactory
import shared.FrameMetricsJankStatsConfig
import shared.JankStatsAggregatorFactory
import shared.JankStatsConfig

/**
 * The screens' performance monitor ([PerformanceMonitorFactory], as [PerformanceMonitorModule] binds
 * it; that module stays out for its screen-load reporter) with what it reports to: the logging
 * reporter and the frame tracker over the windows' frame metrics.
 */
@Module
object PerformanceMonitorBindingsModule {

    @Provides
    fun performanceMonitorFactory(
        reporter: Provider<PerformanceReporter>,
        tracker: Provider<JankStatsTracker>
    ): PerformanceMonitorFactory = PerformanceMonitorUtilFactory.create(reporter, tracker)

    @Provides
    fun performanceReporter(reporter: LoggingPerformanceReporter): PerformanceReporter = reporter

    @Provides
    fun jankStatsAggregatorFactory(factory: FrameMetricsAggregatorFactory): JankStatsAggregatorFactory = factory

    @Provides
    fun jankStatsConfig(config: FrameMetricsJankStatsConfig): JankStatsConfig = config
}
