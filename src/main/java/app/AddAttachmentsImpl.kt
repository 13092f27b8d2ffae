/*
 * Makes addAttachments injectable by passing its injected readExternal dependency straight to the
 * superclass constructor.
 */
package app

import o.addAttachments
import javax.inject.Inject
import o.readExternal

public class AddAttachmentsImpl @Inject constructor(
    dependency: readExternal
) : addAttachments(dependency)
