package app

/** The debug tree that LoggingConfigurator plants: FilteredDebugTree, filtered by LogSettings. */
typealias LoggingTree = FilteredDebugTree
