package o

/** A row's view delegate (its views bound through delegatedViewFinder), under the name rows extend. */
typealias BaseRow = BaseViewDelegate
