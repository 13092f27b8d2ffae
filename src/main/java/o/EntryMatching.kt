package o

/** True when the entry's key equals [key] and its value equals [value]. */
fun matches(
    builder: KeyValueStore.Builder,
    key: Any?,
    value: Any?
  )
      : Boolean
{
    // Both pairs must be equal under ==, so a null key matches only a null builder key.
    return (key == builder.key && value == builder.value)
  }
