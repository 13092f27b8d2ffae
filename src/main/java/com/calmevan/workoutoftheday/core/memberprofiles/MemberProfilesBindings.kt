package com.calmevan.workoutoftheday.core.memberprofiles

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import o.ViewFinder
import o.bindView
import shared.ProfilePresenter
import shared.ViewAttacher

/** Binds the sheet's view logic to the sheet's view; its work follows the view's lifecycle. */
fun ProfilePresenter.bind(view: View, fragment: Fragment) = bindView(view, fragment)

/** Keeps the sheet's list above the navigation bar: its bottom is padded by the bar's inset. */
fun ProfilePresenter.bind(insets: Insets) = root.updatePadding(bottom = insets.bottom)

/** Attaches a row's view logic to the views under its row. */
fun ViewAttacher.attach(views: ViewFinder) = bind(views)
