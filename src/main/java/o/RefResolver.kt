package o

private object RefResolver {
    fun getPrimaryRef(source: RefSource?): Ref<RefTarget>? = when(source) {
        is DefaultRefSource.Entry -> primaryRef()
        is ScopedRefSource.Entry -> primaryRef()
        is AlternateRefSource.Entry -> primaryRef()
        is RequiredRefSource.Entry -> primaryRef()
        else -> null
    }
    /**
     * Same as getPrimaryRef, except AlternateRefSource entries use alternateSecondaryRef. Null or
     * other sources give null.
     */
    fun getSecondaryRef(source: RefSource?): Ref<RefTarget>? = when(source) {
        is DefaultRefSource.Entry -> secondaryRef()
        is ScopedRefSource.Entry -> secondaryRef()
        is AlternateRefSource.Entry -> alternateSecondaryRef()
        is RequiredRefSource.Entry -> secondaryRef()
        else -> null
    }
}
