/*
 * Holds one challenge detail response and a close listener, and exposes them to BaseHolder under
 * the fixed id "challenge-header-id" with a single-entry item array. createView builds a
 * ChallengeHeader, and bind casts the given view back to ChallengeHeader before handing it the
 * response and listener, so bind expects a view that createView made.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.challenges.platform.digital.header.ChallengeHeader
import com.raltabex.dto.challenges.ChallengeDetailResponse

class ChallengeHeaderHolder(
    private val response: ChallengeDetailResponse,
    private val closeListener: android.view.View.OnClickListener
) : BaseHolder<ChallengeHeader, ChallengeDetailResponse>("challenge-header-id") {

    private val responses: Array<ChallengeDetailResponse> = arrayOf(response)

    override fun getItems(): Array<ChallengeDetailResponse> {
        return responses
    }

    override fun createView(context: Context): View {
        return createHeader(context)
    }

    override fun bind(view: Any) {
        bindHeader(view as ChallengeHeader)
    }

    fun createHeader(context: Context): ChallengeHeader {
        return ChallengeHeader(context)
    }

    fun bindHeader(header: ChallengeHeader) {
        header.setHeader(response)
        header.setCloseOnClickedListener(closeListener)
    }
}
