package app

/** common.FragmentUtils under the name that app's fragments use for their tags (ClassTags.tagOf), without an import. */
typealias ClassTags = common.FragmentUtils
