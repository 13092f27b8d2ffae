/*
 * Injectable view holder that hands its GraphSectionView to GraphSectionViewHolder and adds
 * nothing.
 */
package app

import javax.inject.Inject

class UnknownPropertyMapping @Inject constructor(source: GraphSectionView) : GraphSectionViewHolder(source)
