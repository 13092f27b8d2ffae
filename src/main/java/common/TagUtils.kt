package common

/** The fragment tag helpers under the name some screens call them by (TagUtils.tagFor). */
typealias TagUtils = FragmentUtils
