package app

import kotlin.jvm.internal.Ref

// Writes the looked-up value into the holder shared with the caller.
suspend fun loadFlag(
    result: Ref.BooleanRef,
    viewModel: HomescreenViewModel,
    key: String
) {
    // If lookup throws or never resumes, the holder keeps its previous value.
    result.element = viewModel.flagLookup.lookup(key)
}
