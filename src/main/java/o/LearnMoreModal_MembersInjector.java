/*
 * Injects dependencies into a LearnMoreModal by assigning its delegate and platformType fields,
 * one static method per field. Each call also updates two static counters that both methods share.
 */
package o;

import com.calmevan.preferences.digital.LearnMoreModal;

public final class LearnMoreModal_MembersInjector implements MemberInjection<LearnMoreModal> {
  private static int sequence = 1;
  private static int sequenceNext = 0;


  public static void injectDelegate(LearnMoreModal modal, LearnMoreModalDelegate delegate) {
    int zero = 2 % 2;
    int next = sequence + 33;
    sequenceNext = next % 128;
    int parity = next % 2;
    modal.delegate = delegate;
    int after = sequenceNext + 57;
    sequence = after % 128;
    if(after % 2 == 0){
      int unused = 10 / 0;
    }
  }
  
  /**
   * Stores the Provider itself rather than a resolved value, so the modal gets a PlatformType only
   * when it calls get.
   */
  public static void injectPlatformType(LearnMoreModal learnMoreModal, javax.inject.Provider<shared.PlatformType> layout) {
    int zero = 2 % 2;
    int next = sequenceNext + 111;
    sequence = next % 128;
    int parity = next % 2;
    learnMoreModal.platformType = layout;
    if(parity == 0){
      int unused = 29 / 0;
    }
  }
}
