/*
 * Wraps the discovery result as a list of TeamDiscoverySection values.
 */
package com.calmevan.social.team.discovery.dto

import support.StringDecoder

data class TeamDiscoveryResponse(val sections: List<TeamDiscoverySection>) {
    init {
        StringDecoder.initialize(-5168078518209988756L)
    }
}
