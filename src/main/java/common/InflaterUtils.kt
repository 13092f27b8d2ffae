package common

/** The modal screens' inflater helpers (app.InflaterUtils), under the package some screens import. */
typealias InflaterUtils = app.InflaterUtils
