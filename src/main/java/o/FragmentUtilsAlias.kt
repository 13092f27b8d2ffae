package o

typealias FragmentUtils = common.FragmentUtils

/** The same helpers under the name some callers use for the fragment tags (ClassTags.tagOf). */
typealias ClassTags = common.FragmentUtils
