package o

import com.segment.analytics.Properties

/** Puts [value] under [key] unless it is null. */
public fun Properties.putIfNotNull(key: String, value: Any?) {
  if (value != null) {
    put(key, value)
  }
}

/** Puts the string "True" under [key] when [flag] is set. */
public fun Properties.putTrueIf(key: String, flag: Boolean) {
  if (flag) {
    // Stores the string rather than a boolean; false leaves the key absent.
    put(key, "True")
  }
}
