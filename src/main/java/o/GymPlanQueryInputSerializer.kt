/*
 * Turns a query input into JSON fields but cannot read one back, since read always throws. write
 * emits cursor, gymPlanFilter and gymPlanQueryFilters only when each is OptionalValue.Present,
 * building a serializer for each on the spot, and then always writes limit last.
 */
package o

object GymPlanQueryInputSerializer : Serializer<GymPlanQueryInput> {
override fun read(
		reader: SourceType,
		context: TargetType
): GymPlanQueryInput {
	throw IllegalStateException("Input type used in output position")
}

override fun write(
		writer: JsonOutput,
		context: TargetType,
		value: GymPlanQueryInput
) {
	// Optional fields are only written when a value is present.
	if (value.cursor is OptionalValue.Present) {
		writer.name("cursor")
		Serializers.present(Serializers.nullable(context.serializerFor(CursorScalar.type)))
				.write(writer, context, value.cursor as OptionalValue.Present)
	}
	if (value.gymPlanFilter is OptionalValue.Present) {
		writer.name("gymPlanFilter")
		Serializers.present(Serializers.nullable(Serializers.objectOf(GymPlanFilterSerializer)))
				.write(writer, context, value.gymPlanFilter as OptionalValue.Present)
	}
	if (value.gymPlanQueryFilters is OptionalValue.Present) {
		writer.name("gymPlanQueryFilters")
		Serializers.present(Serializers.nullable(Serializers.objectOf(GymPlanQueryFiltersSerializer)))
				.write(writer, context, value.gymPlanQueryFilters as OptionalValue.Present)
	}
	// limit has no Present check, so it appears in every output as a plain int.
	writer.name("limit")
	Serializers.intSerializer.write(writer, context, value.limit)
}
}
