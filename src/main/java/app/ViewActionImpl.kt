package app

/** Plain stand-in: the sign-in client's ViewAction, which can't be had here. */
class ViewActionImpl(val attributes: AttributesMap, val attributeSetter: AttributeSetter) : ViewAction
