/*
 * Lists the objects this dependency set must expose, including the Android Context.
 */
package app;

import o.AlertModal;
import android.content.Context;

interface Dependencies {
    SignatureMapper signatureMapper();

    LongValueSerializer longSerializer();

    Context context();

    AlertModal alertModal();

    MembershipDedicatedUpgradeFragmentModule membershipUpgradeModule();
}
