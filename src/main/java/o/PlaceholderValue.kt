package o

/** A value held in place of one not set yet (o.StringUtils keeps one built from null). */
class PlaceholderValue(val value: Any?)
