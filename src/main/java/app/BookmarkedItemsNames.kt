package app

import android.view.View
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

// The names the bookmarked items screen (AllBookmarkedItemsFragment) and its pager
// (AllBookmarkedPagerAdapter) use.

/** The bookmarked items screen's views, as its delegate finds them. */
typealias OnRowClicked = o.ViewFinder

fun OnRowClicked(view: View): OnRowClicked = RootViewFinder(view)

/** The fragment manager that holds the screen's pages (the screen's child fragment manager). */
class FragmentManagerHolder(val fragmentManager: FragmentManager)

/** A pager adapter whose pages are fragments that it keeps (androidx's FragmentPagerAdapter). */
typealias BasePagerAdapter = androidx.fragment.app.FragmentPagerAdapter

/** The types of bookmarked items, a page each, in this order. */
enum class BookmarkedTab { CLASSES, GYM }

/** The fragment with [parameter] in its arguments, where its view model reads it. */
fun <F : Fragment> F.createWithArgs(parameter: Parcelable): F = common.FragmentArguments.withParameter(this, parameter)

/** Back pressed while the fragment is shown runs [onBack] (in its place). */
fun Fragment.registerCallback(onBack: () -> Unit) = common.FragmentUtils.onBackPressed(this, onBack)
