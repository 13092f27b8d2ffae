package o

/** The marker type that the feed loader singletons are handed around under (o.loadProperties). */
typealias LoadProperties = loadProperties
