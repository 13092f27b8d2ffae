package o

/** The base of the view delegates that bind their views through views()/getDelegatedViewFinder(). */
typealias BindingBase = BaseViewDelegate
