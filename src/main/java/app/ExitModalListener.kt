package app

/** What the find-first-class exit modal's buttons report (app.FindFirstClassExitModalDelegate). */
interface ExitModalListener {
    fun onKeepGoingClicked()

    fun onExitClicked()
}
