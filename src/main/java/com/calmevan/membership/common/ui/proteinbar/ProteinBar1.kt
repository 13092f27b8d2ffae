/*
 * Provides a snackbar behavior that holds a ProteinBarModel and whose s override returns false for
 * every view.
 */
package com.calmevan.membership.common.ui.proteinbar

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar

import o.ProteinBarModel

class ProteinBar1(val proteinBar: ProteinBarModel) :
    BaseTransientBottomBar.Behavior() {

    override fun s(child: View): Boolean = false
}
