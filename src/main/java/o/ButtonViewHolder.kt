/*
 * Injectable view holder for a HolderView that adds nothing to BaseViewHolder.
 */
package o

class ButtonViewHolder @Injectable constructor(view: HolderView) : BaseViewHolder(view)
