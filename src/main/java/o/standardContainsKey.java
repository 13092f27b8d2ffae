/*
 * Holds a round-robin policy subclass of getAlg, named "round_robin", whose overrides return 5 and
 * true.
 */
package o;

final class standardContainsKey {
  public static final class RoundRobin extends getAlg {

    @Override
    public String getPolicyName() {
      return "round_robin";
    }

    @Override
    public int setIconSize() {
      return 5;
    }

    @Override
    public boolean findIgnoreUnknownProperties() {
      return true;
    }
  }
}
