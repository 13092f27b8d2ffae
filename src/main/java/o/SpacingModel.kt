package o

class SpacingModel @hexToULong constructor(view: postUrl) : SpacingBase(view) {
    /**
     * Returns a dimension resource id, not a pixel size.
     */
    override fun spacing(): Int {
        return R.dimen.large_20dp
    }
}
