package o

/** The view delegates' base (views bound through viewBinder()) under the name some delegates extend. */
typealias BaseSerializer = BaseViewDelegate
