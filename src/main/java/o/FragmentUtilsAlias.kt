package o

typealias FragmentUtils = common.FragmentUtils
