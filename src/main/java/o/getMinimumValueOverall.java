package o;

import com.calmevan.challenges.platform.digital.completed.CompletedChallengeCard;

public final class getMinimumValueOverall implements isVirtual<CompletedChallengeCard> {
    private static int ALSourceControl = 0;
    private static int childFragmentManager = 1;

    public static void ProtoBufTypeBuilder(CompletedChallengeCard holder, flushRunnablelambda_0 achievementClickListener) {
        // Counter arithmetic inserted by the obfuscator; the division by zero and the throw are part of it.
        int i = 2 % 2;
        int i2 = ALSourceControl + 123;
        childFragmentManager = i2 % 128;
        int i3 = i2 % 2;
        holder.delegate = achievementClickListener;
        if (i3 == 0) {
            int i4 = 75 / 0;
        }
        int i4 = childFragmentManager + 37;
        ALSourceControl = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
}
