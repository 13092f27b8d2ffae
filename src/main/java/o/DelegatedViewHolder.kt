package o

/** A view holder whose views are bound through the delegate's view finder. */
abstract class DelegatedViewHolder : BaseViewDelegate()
