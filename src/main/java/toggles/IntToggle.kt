package toggles

/** AppToggles' integer toggles are o.IntegerToggle (parent toggle's name, key, PROD key, default, group). */
typealias IntToggle = o.IntegerToggle
