/*
 * Turns status and session query data into StatusState and SessionState values. Each mapper checks
 * nullable variants in a fixed priority and falls back to an Empty state when none is set. Session
 * reports are rebuilt as nested sections, groups and entries.
 */
package o

import javax.inject.Inject

class ResponseMapper @Inject constructor() {
    // The variants are tried in order; the first one present wins.
    fun mapStatus(action: StatusQuery.Data): StatusState {
        val changeAction = action.status().detailed()
        if (changeAction != null) {
            return StatusState.Detailed(
                changeAction.id(),
                changeAction.name(),
                changeAction.value()
            )
        }
        val primaryMessage = action.status().primaryMessage()
        if (primaryMessage != null) {
            return StatusState.Message(primaryMessage.message())
        }
        // The secondary message is read only when the primary is null, and both give the same
        // Message type, so callers cannot tell which one was used.
        val secondaryMessage = action.status().secondaryMessage()
        if (secondaryMessage != null) {
            return StatusState.Message(secondaryMessage.message())
        }
        return StatusState.Empty
    }

    fun mapSession(action: SessionQuery.Data): SessionState {
        // Pending takes priority: if the session has both a pending and an active part, only
        // Pending is returned.
        val channelSetOverwriteAction = action.session().pending()
        if (channelSetOverwriteAction != null) {
            return SessionState.Pending(
                channelSetOverwriteAction.id(),
                channelSetOverwriteAction.status().toString()
            )
        }
        val active = action.session().active()
        if (active != null) {
            // A missing report still yields Active, with a null report, rather than Empty.
            val report = active.report()?.toReport()
            return SessionState.Active(
                active.startedAt(),
                active.details().name(),
                report
            )
        }
        return SessionState.Empty
    }

    /**
     * Copies the tree one to one, keeping order and counts: for example, 2 sections of 3 groups
     * each become 2 Section objects holding 3 Group objects each. Each entry keeps both its
     * current and previous position.
     */
    private fun SessionQuery.Report.toReport(): SessionState.Report {
        return SessionState.Report(
            updatedAt(),
            sections().map { overwriteAction ->
                SessionState.Report.Section(
                    overwriteAction.name(),
                    overwriteAction.groups().map { multipleBufferPendingAction ->
                        SessionState.Report.Group(
                            multipleBufferPendingAction.name(),
                            multipleBufferPendingAction.entries().map { entry ->
                                SessionState.Report.Entry(
                                    entry.position(),
                                    entry.previousPosition(),
                                    SessionState.Report.Value(
                                        entry.value().label(),
                                        entry.value().amount()
                                    )
                                )
                            }
                        )
                    }
                )
            }
        )
    }
}
