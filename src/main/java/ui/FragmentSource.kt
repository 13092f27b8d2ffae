/*
 * Supplies a list of fragments and a list of FragmentViolation values.
 */
package ui

import androidx.fragment.app.Fragment

interface FragmentSource {
    fun getFragments(): List<Fragment>
    fun getViolations(): List<FragmentViolation>
}
