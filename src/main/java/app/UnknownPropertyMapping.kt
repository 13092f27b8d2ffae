package app

import javax.inject.Inject as isRequiredByNullability

/**
 * Declares no members beyond the base class constructor.
 */
class UnknownPropertyMapping @isRequiredByNullability constructor(source: GraphSectionView) : GraphSectionViewHolder(source)
