/*
 * Holds one challenge entry's display data as an immutable value: enabled flag, name, label, type,
 * friends progress, detail, optional extra and tag, with generated equality and copy.
 */
package o

import com.raltabex.dto.challenges.ChallengeFriendsProgress
import com.raltabex.dto.challenges.ChallengeType

public data class ChallengeProgressItem(
  public val isEnabled: Boolean,
  public val name: String,
  public val label: String,
  public val type: ChallengeType,
  public val progress: ChallengeFriendsProgress,
  public val detail: ChallengeProgressDetail,
  public val extra: String?,
  public val tag: String,
) {
  /**
   * The string labels each property, in declaration order, with its own fixed text instead of the
   * property name.
   */
  override fun toString(): String =
    "setProgressBarImageScaleType(setIconSize=$isEnabled, OverwritingInputMerger=$name, " +
      "ProtoBufTypeBuilder=$label, accessgetALLcp=$type, buildTransitiondefault=$progress, " +
      "getCertificatePinner=$detail, BuiltInFictitiousFunctionClassFactory=$extra, " +
      "findIgnoreUnknownProperties=$tag)"
}
