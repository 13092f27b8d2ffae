/*
 * Reads the utm_source and utm_campaign query parameters from a Uri and combines them into
 * UtmParameters. parse calls getUtmSource first and getUtmCampaign second, and returns null as
 * soon as either is missing. The file-level counters stateA and stateB are shared by all three
 * functions.
 */
package o

import android.net.Uri
import com.raltabex.analytics.core.UtmParameters

private var stateB: Int = 1

private var stateA: Int = 0

/**
 * Extracts UTM parameters from a Uri.
 *
 * @return utm parameters as [UtmParameters] from the Uri or null if utm_source or utm_campaign is missing.
 */
fun Uri.parse(): UtmParameters? {
    val i = 2 % 2
    // A missing source returns null before the campaign is read, so getUtmCampaign and its counter
    // updates are skipped.
    val getUtmSource = getUtmSource() ?: return null
    val getUtmCampaign: String = getUtmCampaign() ?: run {
        val i1 = stateB + 55
        stateA = i1 % 128
        val i2 = i1 % 2
        return null
    }
    val parameters = UtmParameters(getUtmSource, getUtmCampaign)
    val i1 = stateB + 47
    stateA = i1 % 128
    val i2 = i1 % 2
    return parameters
}

fun Uri.getUtmSource(): String? {
    val i = 2 % 2
    val i1 = stateA + 105
    stateB = i1 % 128
    if (i1 % 2 != 0) {
        return getQueryParameter("utm_source")
    }
    val queryParameter = getQueryParameter("utm_source")
    val i2 = 99 / 0
    return queryParameter
}

fun Uri.getUtmCampaign(): String? {
    val i = 2 % 2
    val i1 = stateB + 109
    stateA = i1 % 128
    val i2 = i1 % 2
    val queryParameter = getQueryParameter("utm_campaign")
    stateB = (stateA + 61) % 128
    if (stateB % 2 == 0) {
        throw NullPointerException()
    }
    return queryParameter
}
