package o

/** An event that carries Segment properties: [app.PropertiesHolder] under the name o/TypeNameIdResolver.kt uses. */
typealias PropertiesEvent = app.PropertiesHolder
