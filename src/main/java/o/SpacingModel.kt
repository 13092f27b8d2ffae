/*
 * Spacing item whose spacing() returns a dimension resource ID, not pixels.
 */
package o

import javax.inject.Inject

class SpacingModel @Inject constructor(view: postUrl) : SpacingBase(view) {
    override fun spacing(): Int {
        return R.dimen.large_20dp
    }
}
