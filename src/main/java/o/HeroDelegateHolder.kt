package o

/**
 * Declares nothing of its own. Everything comes from isJpeg.
 */
class HeroDelegateHolder @isRequiredByNullability constructor() : isJpeg()
