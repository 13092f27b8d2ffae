/*
 * Holds a ResultInfo paired with the Intent it belongs to.
 */
package o

import android.content.Intent

class CommitContentListener(
    override val resultInfo: ResultInfo,
    val intent: Intent,
) : ResultProvider
