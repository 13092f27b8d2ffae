package o

/**
 * Adds no members; all behaviour comes from BaseBinder over the given reader.
 */
class StringKeyMapBinder @isRequiredByNullability constructor(
    reader: BinderSource
) : BaseBinder(reader)
