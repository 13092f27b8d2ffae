// Stand-in for the legacy Braze (Appboy) SDK's com.appboy.enums.CardKey: the served Braze SDK
// (com.braze 25.0.0) has no com.appboy.* classes. Only CardKey.Provider, which tells the
// project's CardFactory the type of a card given as JSON: its "type" field, matched against the
// CardType names (DEFAULT when absent or unknown).
package com.appboy.enums;

import org.json.JSONObject;

import java.util.Locale;

public enum CardKey {
    ;

    public static class Provider {
        public CardType getCardTypeFromJson(JSONObject json) {
            String type = json.optString("type", "");
            for (CardType cardType : CardType.values()) {
                if (cardType.name().toLowerCase(Locale.US).equals(type.toLowerCase(Locale.US))) {
                    return cardType;
                }
            }
            return CardType.DEFAULT;
        }
    }
}
