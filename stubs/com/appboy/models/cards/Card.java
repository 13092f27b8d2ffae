// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.models.cards.Card: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. A content card as the project's card code
// reads it: its type, whether it is pinned and when it was updated, taken from the card's JSON
// ("pinned", "updated"). The messaging SDK is not rebuilt: no cards come from a server here.
package com.appboy.models.cards;

import com.appboy.enums.CardKey;
import com.appboy.enums.CardType;

import org.json.JSONObject;

public abstract class Card {
    private final JSONObject json;
    private final CardType cardType;

    protected Card(JSONObject json, CardKey.Provider cardKeyProvider) {
        this.json = json;
        this.cardType = cardKeyProvider.getCardTypeFromJson(json);
    }

    public CardType getCardType() {
        return cardType;
    }

    public boolean isPinned() {
        return json.optBoolean("pinned", false);
    }

    public long getUpdated() {
        return json.optLong("updated", 0L);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + json;
    }
}
