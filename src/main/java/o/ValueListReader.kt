package o

object ValueListReader {
  // Types 1 and 2 take the int value, types 3 to 5 the string value when it is present.
  fun readValues(count: Int, types: IntArray, strings: Array<String?>, numbers: IntArray):
      List<Any> {
    val values: MutableList<Any> = ArrayList()
    // count must not exceed the length of types, strings or numbers, or indexing throws.
    for (i in 0 until count) {
      when (types[i]) {
        1, 2 -> values.add(numbers[i])
        // Null strings are skipped, and other type codes add nothing, so the result can be shorter
        // than count.
        3, 4, 5 -> {
          val value = strings[i]
          if (value != null) {
            values.add(value)
          }
        }
      }
    }
    return values
  }
}
