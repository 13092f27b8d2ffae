/*
 * Writes a gym plan as a field named gymPlanId, whose value GymPlanSerializer writes from the
 * plan's payload; reading is refused.
 */
package o

object GymPlanWriter : ValueCodec<GymPlan>
{
    override  fun read(parser: Parser, state: Provider): GymPlan
    {
        // Reading always throws, so this codec only works where values are written.
        throw IllegalStateException("Input type used in output position")
    }

    override fun write(generator: Generator, state: Provider, value: GymPlan)
    {
        generator.writeFieldName("gymPlanId")
        GymPlanSerializer.write(generator, state, value._payload)
    }
}
