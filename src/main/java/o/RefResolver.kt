package o

private object RefResolver {
    fun getPrimaryRef(source: RefSource?): Ref<RefTarget>? = when(source) {
        is DefaultRefSource.Entry -> source.primaryRef()
        is ScopedRefSource.Entry -> source.primaryRef()
        is AlternateRefSource.Entry -> source.primaryRef()
        is RequiredRefSource.Entry -> source.primaryRef()
        else -> null
    }
    /**
     * Same as getPrimaryRef, except AlternateRefSource entries use alternateSecondaryRef. Null or
     * other sources give null.
     */
    fun getSecondaryRef(source: RefSource?): Ref<RefTarget>? = when(source) {
        is DefaultRefSource.Entry -> source.secondaryRef()
        is ScopedRefSource.Entry -> source.secondaryRef()
        is AlternateRefSource.Entry -> source.alternateSecondaryRef()
        is RequiredRefSource.Entry -> source.secondaryRef()
        else -> null
    }
}
