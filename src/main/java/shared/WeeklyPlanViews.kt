package shared

import android.view.View
import app.RootViewFinder
import o.ViewFinder

/** The weekly plan screen's views (fragment_weekly_plan), found under the fragment's root view. */
class WeeklyPlanViews(view: View) : ViewFinder by RootViewFinder(view)
