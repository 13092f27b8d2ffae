// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.models.cards.ControlCard: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. Built by the project's CardFactory from a
// card's JSON; the SDK's managers it also passes (publisher, URL handler, card context) are not
// used by this stand-in.
package com.appboy.models.cards;

import com.appboy.enums.CardKey;

import org.json.JSONObject;

public class ControlCard extends Card {
    public ControlCard(JSONObject json, CardKey.Provider cardKeyProvider, Object publisher, Object urlHandler,
            Object cardContext) {
        super(json, cardKeyProvider);
    }
}
