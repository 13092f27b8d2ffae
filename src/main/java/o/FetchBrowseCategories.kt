package o

suspend fun ScheduleViewModel.fetchBrowseCategories() {
    // Failures are ignored; the categories stay unchanged
    runCatching {
        scheduleApi.fetchScheduleBrowseCategories()
    }.onSuccess {
        // The previous categories are replaced only after a successful fetch.
        browseCategories.value = it.browseCategories
    }
}
