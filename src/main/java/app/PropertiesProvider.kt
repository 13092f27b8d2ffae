package app

/** A supplier of analytics properties: [PropertiesHolder] under the name its callers use. */
typealias PropertiesProvider = PropertiesHolder
