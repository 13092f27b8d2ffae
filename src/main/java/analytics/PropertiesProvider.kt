package analytics

/** A supplier of analytics properties: [app.PropertiesHolder] under the name its callers use. */
typealias PropertiesProvider = app.PropertiesHolder
