package app

/** True when [condition] holds, null otherwise, for `?.let` and `!= null` chains. */
internal fun takeIfTrue(condition: Boolean): Boolean? = if (condition) true else null
