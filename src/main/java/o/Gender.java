/*
 * Declares the pick_first balancer policy, always reporting it available, with a fixed priority of
 * 5.
 */
package o;

public final class Gender extends BalancerPolicyProvider {
    @Override // o.BalancerPolicyProvider
    public String getPolicyName() {
        return "pick_first";
    }

    @Override // o.BalancerPolicyProvider
    public boolean isAvailable() {
        return true;
    }

    @Override // o.BalancerPolicyProvider
    public int getPriority() {
        return 5;
    }
}
