package common

/** The styled-attribute reader under the name the common views import. */
typealias ViewAttributes = shared.ViewAttributes
