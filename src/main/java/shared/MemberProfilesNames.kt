package shared

/** The member profiles sheet's view logic (o.MemberProfilesDelegate), under the name the sheet injects it by. */
typealias ProfilePresenter = o.MemberProfilesDelegate

/** A member row's view logic (ui.MemberProfileHolder), under the name the row's view injects it by. */
typealias MemberProfilePresenter = ui.MemberProfileHolder

/** A view logic that is attached to the views it finds (a bound view delegate). */
typealias ViewAttacher = o.BaseViewDelegate

/** Finds the views under one view (app.RootViewFinder), under the name the row's view hands it on by. */
typealias ViewAttachListener = app.RootViewFinder

/** A fragment's tag helpers (common.FragmentUtils), under the name the member profiles sheet reads its tag by. */
typealias AlvaRia = common.FragmentUtils
