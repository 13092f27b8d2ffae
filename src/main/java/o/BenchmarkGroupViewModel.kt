package o

/** The your-benchmark-group sheet's view model: the sheet reports its view event through its analytics. */
class BenchmarkGroupViewModel(val cardioScoreAnalyticsManager: CardioScoreAnalytics) : KPropertyImplAccessor()
