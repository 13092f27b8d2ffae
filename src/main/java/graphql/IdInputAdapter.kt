/*
 * Turns an IdInput into JSON for an operation's input, writing its "id" field only when set.
 * Reading one back always throws IllegalStateException.
 */
package graphql

public object IdInputAdapter : Strategy<IdInput> {
  override fun fromJson(reader: Reader, cacheScope: Scope): IdInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: Session,
    cacheScope: Scope,
    value: IdInput
  ) {
    // "id" is written only when a value is present.
    if (value.id is InputOptional.Present) {
      writer.name("id")
      BuiltInAdapters.present(BuiltInAdapters.IdValueAdapter).toJson(writer, cacheScope, value.id)
    }
  }
}
