package shared

typealias FragmentUtils = common.FragmentUtils
