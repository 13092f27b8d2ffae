package app

/** The index a [MetricsSource] reports through getIndex. */
interface MetricIndex
