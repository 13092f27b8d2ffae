package o

import analytics.BrowseCategoryFlag

/** A browse category with whether it is checked (the category and the flag). */
typealias CategoryChoice = BrowseCategoryFlag

/** The categories that BrowseCategoryChooser offers, in list order, each with its checked state. */
data class CategoryChoices(val choices: List<CategoryChoice>)
