/*
 * Moves an editor's cursor to an anchored group, and moves referenced content into a new store.
 * countChanges first closes groups until the anchor lies inside the open parent. It then walks
 * forward, entering groups that contain the anchor and skipping the others. Along the way it keeps
 * the navigator in step with entered node groups and returns the node count that precedes the
 * anchor. subscribeAndRun copies a reference's anchored group into a fresh SlotStore. If that
 * group holds anchored scopes, it rebinds them to an owner that forwards invalidations to the
 * host, and it always registers the store's state under the reference.
 */
package core

fun SlotEditor.countChanges(
    anchor: GroupAnchor,
    operation: NodeNavigator<Any?>
): Int = countChangesImpl(anchor, operation)

fun SlotEditor.fillTo(
    operation: NodeNavigator<Any?>,
    index: Int
) {
    fillLoop(operation, index)
}

fun subscribeAndRun(
    subscriber: ContentHost,
    exposedHandle: StateRegistry,
    disposable: ContentReference,
    api: SlotEditor
) {
    subscribeImpl(subscriber, exposedHandle, disposable, api)
}

// Closes groups until the index lies inside the current parent, moving up past node groups.
private fun SlotEditor.fillLoop(
    operation: NodeNavigator<Any?>,
    index: Int
) {
    while (true) {
        if (parentContains(index)) break
        skipToGroupEnd()
        if (isNode(parent())) {
            // Open node parents are also open on the navigator, so moveUp keeps the two aligned as
            // endGroup closes a node.
            operation.moveUp()
        }
        endGroup()
    }
}

// Counts the nodes that precede the current group inside its nearest node ancestor.
private fun SlotEditor.countRuns(): Int {
    val totalItems = currentGroup()
    var startIndex = parent()
    // The walk ends at the nearest node ancestor, or at -1 when there is none, so the scan below
    // then starts at index 0.
    while (startIndex >= 0 && !isNode(startIndex)) {
        startIndex = parentOf(startIndex)
    }

    var index = startIndex + 1
    var count = 0
    while (index < totalItems) {
        // Ancestors of the current group are entered one slot at a time; passing a node ancestor
        // resets the count, so only nodes under the innermost node ancestor are counted.
        if (groupContains(totalItems, index)) {
            if (isNode(index)) {
                count = 0
            }
            index += 1
            continue
        }

        // A sibling before the current group adds 1 if it is a node, otherwise the nodes inside
        // it, and groupSize jumps over its whole subtree.
        count += if (isNode(index)) {
            1
        } else {
            nodeCount(index)
        }
        index += groupSize(index)
    }
    return count
}

private fun SlotEditor.countChangesImpl(
    anchor: GroupAnchor,
    operation: NodeNavigator<Any?>
): Int {
    val startIndex = indexOf(anchor)
    val totalItems = currentGroup()
    // The anchor must lie strictly after the current group, since the editor only moves forward.
    RuntimeChecks.check(totalItems < startIndex)

    fillLoop(operation, startIndex)

    var runSize = countRuns()
    while (true) {
        if (currentGroup() >= startIndex) break
        // Entering a node group moves the navigator into it and restarts the count; a skipped
        // group adds the value skipGroup returns.
        if (currentContains(startIndex)) {
            val activeModCount = currentIsNode()
            if (activeModCount) {
                operation.moveDown(node(currentGroup()))
                runSize = 0
            }
            enterGroup()
        } else {
            runSize += skipGroup()
        }
    }

    // The loop stops at the first group at or past the anchor, and this check requires it to land
    // exactly on the anchor.
    val isAtEnd = currentGroup() == startIndex
    RuntimeChecks.check(isAtEnd)
    return runSize
}

private fun subscribeImpl(
    subscriber: ContentHost,
    exposedHandle: StateRegistry,
    disposable: ContentReference,
    api: SlotEditor
) {
    val serializerList = SlotStore()
    val persistor = serializerList.openEditor()
    // Moves the referenced content into a fresh store under its own group.
    val result = try {
        persistor.beginInsert()
        // The outer group is keyed by a fixed number and carries the reference's content and
        // parameter.
        persistor.startGroup(126665345, disposable.content())
        persistor.markGroup()
        persistor.setGroupData(disposable.parameter())
        // Moves the single anchored group into the new store and keeps the returned anchors for
        // the scope check below.
        val anchors = api.moveTo(disposable.anchor(), 1, persistor)
        persistor.skipGroup()
        persistor.endGroup()
        persistor.endInsert()
        anchors
    } finally {
        persistor.close()
    }
    val observer = ExtractedState(serializerList)
    if (TrackedScope.hasAnchoredScopes(serializerList, result)) {
        // Forwards invalidations to the host; ignored ones are kept on the reference.
        val wrappedObserver = object : ScopeOwner {
            override fun invalidate(scope: TrackedScope, instance: Any?): InvalidateResult {
                // A host that is not a ScopeOwner is treated as having ignored the invalidation.
                val outcome = (subscriber as? ScopeOwner)?.invalidate(scope, instance) ?: InvalidateResult.IGNORED
                if (outcome == InvalidateResult.IGNORED) {
                    var values: ValueSet<Any>? = null
                    if (instance != null) {
                        values = ValueSet()
                        values.add(instance)
                    }
                    // A null instance is stored as a null value set; returning SCHEDULED reports
                    // the invalidation as handled after it is kept.
                    disposable.setInvalidations(disposable.invalidations() + (scope to values))
                    return InvalidateResult.SCHEDULED
                }
                return outcome
            }

            override fun recordRead(value: Any?) = Unit

            override fun releaseScope(scope: TrackedScope) = Unit
        }
        val persistor2 = serializerList.openEditor()
        try {
            TrackedScope.adoptAnchoredScopes(persistor2, result, wrappedObserver)
        } finally {
            persistor2.close()
        }
    }
    // The state is registered whether or not any scopes were rebound.
    exposedHandle.put(disposable, observer)
}
