package app

import o.addAttachments
import javax.inject.Inject as isRequiredByNullability
import o.readExternal

/**
 * Adds nothing of its own; every behaviour comes from the base.
 */
public class AddAttachmentsImpl @isRequiredByNullability constructor(
    dependency: readExternal
) : addAttachments(dependency)
