package app

/** The built-in GraphQL adapters (obj, nullable, StringAdapter, IntAdapter, ...) under the name the adapters of this package use. */
typealias ResponseAdapters = o.BuiltInAdapters
