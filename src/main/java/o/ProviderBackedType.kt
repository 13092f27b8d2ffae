package o

/**
 * Adds no behaviour; it only passes the provider on to constructParametricType.
 */
class ProviderBackedType @hexToULong constructor(
    provider: checkOffset<WildcardTypeImpl>
) : constructParametricType(provider)
