/*
 * Wraps one challenge detail response as an item model under a fixed id; createHeader builds a
 * ChallengeHeader view from a Context, and bindHeader fills a header with that challenge and the
 * close listener.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.header.ChallengeHeader
import com.raltabex.dto.challenges.ChallengeDetailResponse

public class ChallengeHeaderModel(private val challenge: ChallengeDetailResponse, private val closeListener: View.OnClickListener) : ItemModel<ChallengeHeader>("challenge-header-id") {
    /**
     * Always a one-element array holding the challenge passed in.
     */
    override val responses: Array<ChallengeDetailResponse> = arrayOf(challenge)

    override public fun createHeader(context: Context): ChallengeHeader {
        return ChallengeHeader(context)
    }

    override public fun bindHeader(header: ChallengeHeader) {
        header.setHeader(challenge)
        header.setCloseOnClickedListener(closeListener)
    }
}
