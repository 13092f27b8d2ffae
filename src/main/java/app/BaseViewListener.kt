package app

/** The base of the view listeners such as [ViewVisibilityListener]. */
interface BaseViewListener
