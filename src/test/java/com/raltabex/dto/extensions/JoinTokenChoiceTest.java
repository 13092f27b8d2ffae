package com.raltabex.dto.extensions;

import static org.junit.Assert.assertEquals;

import com.raltabex.dto.LiveClassCategory;
import org.junit.Test;

/** Which join token a class is joined with: the live one for live, encore and premiere classes, else the on-demand one. */
public class JoinTokenChoiceTest {
    private final ChooserJoinTokens tokens = new ChooserJoinTokens("on-demand", "live");

    @Test
    public void liveEncoreAndPremiereTakeTheLiveTokenAndOthersTheOnDemandOne() {
        assertEquals("live", RaltabexExtensionsKt.chooseJoinToken(tokens, true, false, LiveClassCategory.UNKNOWN__));
        assertEquals("live", RaltabexExtensionsKt.chooseJoinToken(tokens, false, true, LiveClassCategory.SESSION));
        for (LiveClassCategory category : new LiveClassCategory[] {LiveClassCategory.LIVE, LiveClassCategory.ENCORE, LiveClassCategory.PREMIERE}) {
            assertEquals(category.name(), "live", RaltabexExtensionsKt.chooseJoinToken(tokens, false, false, category));
        }
        assertEquals("on-demand", RaltabexExtensionsKt.chooseJoinToken(tokens, false, false, LiveClassCategory.SESSION));
        assertEquals("on-demand", RaltabexExtensionsKt.chooseJoinToken(tokens, false, false, LiveClassCategory.UNKNOWN__));
    }

    @Test
    public void aMissingTokenIsAnEmptyString() {
        ChooserJoinTokens none = new ChooserJoinTokens(null, null);
        assertEquals("", RaltabexExtensionsKt.chooseJoinToken(none, true, false, LiveClassCategory.LIVE));
        assertEquals("", RaltabexExtensionsKt.chooseJoinToken(none, false, false, LiveClassCategory.SESSION));
    }
}
