/*
 * Converts a nested response shape to and from a reader and writer: OccasionsList wraps one Item,
 * Item carries a typename and an optional Occasions, Occasions holds a list of Named, and Named
 * pairs a typename with a MappedField. Each read loops while selectName returns 0 for its single
 * field name, keeping the last value read. Each write emits the field name and then delegates to
 * the child mapper. Named and Item rewind the reader after the typename loop, so a second mapper
 * can scan the same object again.
 */
package o

import o.OccasionsData.Item
import o.OccasionsData.Named
import o.OccasionsData.Occasions
import o.OccasionsData.OccasionsList

object OccasionsFieldMappers {
  object OccasionsListMapper : FieldMapper<OccasionsList> {
    @JvmField
    val FIELDS = listOf("occasions")

    override fun write(
      writer: ResponseWriter,
      ctx: MappingContext,
      value: OccasionsList,
    ) {
      writer.name(FIELDS[0])
      objectMapper(ItemMapper, true).write(writer, ctx, value.occasions())
    }

    override fun read(reader: ResponseReader, ctx: MappingContext): OccasionsList {
      var occasions: Item? = null

      while (reader.selectName(FIELDS) == 0) {
        occasions = objectMapper(ItemMapper, true).read(reader, ctx)
      }

      // When "occasions" never appears, occasions stays null and the !! throws.
      return OccasionsList(occasions!!)
    }
  }

  object NamedMapper : FieldMapper<Named> {
    @JvmField
    val FIELDS = listOf("__typename")

    override fun write(
      writer: ResponseWriter,
      ctx: MappingContext,
      value: Named,
    ) {
      writer.name(FIELDS[0])
      StringMapper.write(writer, ctx, value.typename())
      // MappedField is written straight into the same object after __typename, with no field name
      // of its own.
      MappedFieldMappers.MappedFieldMapper.write(writer, ctx, value.mappedField())
    }

    override fun read(reader: ResponseReader, ctx: MappingContext): Named {
      var __typename: String? = null

      while (reader.selectName(FIELDS) == 0) {
        __typename = StringMapper.read(reader, ctx)
      }

      // Rewinding lets MappedFieldMapper read this object from its start instead of from wherever
      // the typename loop stopped.
      reader.rewind()
      val selected: MappedField = MappedFieldMappers.MappedFieldMapper.read(reader, ctx)

      return Named(__typename!!, selected)
    }
  }

  object ItemMapper : FieldMapper<Item> {
    @JvmField
    val FIELDS = listOf("__typename")

    override fun write(
      writer: ResponseWriter,
      ctx: MappingContext,
      value: Item,
    ) {
      writer.name(FIELDS[0])
      StringMapper.write(writer, ctx, value.typename())
      // Writes occasions only when it is non-null, matching read, which leaves it null when the
      // type condition fails.
      value.occasions()?.let { OccasionsMapper.write(writer, ctx, it) }
    }

    override fun read(reader: ResponseReader, ctx: MappingContext): Item {
      var __typename: String? = null

      while (reader.selectName(FIELDS) == 0) {
        __typename = StringMapper.read(reader, ctx)
      }

      // Stops with this message before the type check, which needs a typename.
      checkNotNull(__typename) { "__typename was not found" }

      // The occasions are only read when the typename matches the OccasionsList type condition.
      var occasions: Occasions? = null
      if (TypeConditions.evaluate(TypeConditions.possibleTypes("OccasionsList"), ctx.context().variables(), __typename, ctx.context(), null)) {
        reader.rewind()
        occasions = OccasionsMapper.read(reader, ctx)
      }

      return Item(__typename, occasions)
    }
  }

  object OccasionsMapper : FieldMapper<Occasions> {
    @JvmField
    val FIELDS = listOf("occasions")

    override fun write(
      writer: ResponseWriter,
      ctx: MappingContext,
      value: Occasions,
    ) {
      writer.name(FIELDS[0])
      listMapper(objectMapper(NamedMapper, true)).write(writer, ctx, value.occasions())
    }

    override fun read(reader: ResponseReader, ctx: MappingContext): Occasions {
      var occasions: List<Named>? = null

      while (reader.selectName(FIELDS) == 0) {
        occasions = listMapper(objectMapper(NamedMapper, true)).read(reader, ctx)
      }

      // When "occasions" never appears, the !! throws.
      return Occasions(occasions!!)
    }
  }
}
