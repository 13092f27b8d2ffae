package app

/**
 * Converts both values to vectors, resolves them with this spec and reads back the single float result.
 */
fun ValueSpec<Float>.resolveTarget(first: Float, second: Float): Float =
    (withConverter(Float.floatConverter())
        .resolve(vectorOf(first), vectorOf(second)) as ScalarVector)
        .scalar()

/**
 * Wraps this float spec so it can serve as a spec for any T.
 */
fun <T> FloatSpec.toValueSpec(): ValueSpec<T> = FloatBackedValueSpec<T>(this)
