/*
 * Simulates a damped mass-spring that pulls a position toward a target, for animating a value over
 * time. configure sets the start state and resets the clock to zero. Each update(time) then
 * integrates only the interval since the previous call and returns the new position. integrate
 * splits that interval into sub-steps and can mirror the position at 0 or 1. isFinished compares a
 * combined speed-and-offset measure with the stop threshold.
 */
package o;

public class ArcPathBuilder implements PathSegment {
   private double targetPosition;
   private float stopThreshold;
   private double initialVelocity;
   private float position;
   private double stiffness;
   private float mass;
   private float lastTime;
   private float velocity;
   /**
    * Default damping coefficient; configure overwrites it.
    */
   double damping = 0.5;
   private boolean initialized = false;
   private int boundaryMode = 0;

   @Override
   public float update(float time) {
      // lastTime is 0 after configure, so the first call integrates over the whole time value
      // given.
      integrate(time - this.lastTime);
      this.lastTime = time;
      return position;
   }

   @Override
   public boolean isFinished() {
      double offset = position - targetPosition;
      double stiffness = this.stiffness;
      double speed = velocity;
      // Energy of the spring, compared with the stop threshold.
      return Math.sqrt((speed * speed * mass + stiffness * offset * offset) / stiffness)
            <= stopThreshold;
   }

   // Advances the spring by the elapsed time in several midpoint sub-steps.
   private void integrate(double elapsed) {
      double stiffness = this.stiffness;
      double damping = this.damping;
      // The sub-step count falls as elapsed or the natural frequency sqrt(stiffness/mass) grows:
      // with stiffness 100, mass 1 and elapsed 0.016 it is (int)(9/0.64+1) = 15.
      int steps = (int) (9.0 / (Math.sqrt(stiffness / mass) * elapsed * 4.0) + 1.0);
      double dt = elapsed / steps;
      for (int i = 0; i < steps; i++) {
         double pos = this.position;
         double target = targetPosition;
         double speed = velocity;
         double m = mass;
         // Velocity half a sub-step ahead, from the spring force at the current position less
         // damping, divided by mass.
         double midVelocity = (-stiffness * (pos - target) - speed * damping) / m * dt / 2.0 + speed;
         // Velocity change over the full sub-step, using the force at the estimated midpoint
         // position.
         double deltaVelocity = (-(pos + dt * midVelocity / 2.0 - target) * stiffness - midVelocity * damping) / m * dt;
         float newVelocity = velocity = (float) (deltaVelocity + speed);
         // Position moves by the mean of the old and new velocity times dt.
         float newPosition = (float) (pos + (speed + deltaVelocity / 2.0) * dt);
         this.position = newPosition;
         int mode = this.boundaryMode;
         if (mode > 0) {
            // Bit 1 reflects at 0, bit 2 reflects at 1.
            if (newPosition < 0.0F && (mode & 1) == 1) {
               this.position = -newPosition;
               velocity = -newVelocity;
            }
            float current = this.position;
            // Tested after the lower reflection on the possibly updated position; with bit 2 set,
            // 1.2 becomes 0.8.
            if (current > 1.0F && (mode & 2) == 2) {
               this.position = 2.0F - current;
               velocity = -velocity;
            }
         }
      }
   }

   public void configure(float position, float target, float startVelocity, float mass,
         float stiffness, float damping, float stopThreshold, int boundaryMode) {
      targetPosition = target;
      this.damping = damping;
      initialized = false;
      this.position = position;
      initialVelocity = startVelocity;
      velocity = startVelocity;
      this.stiffness = stiffness;
      this.mass = mass;
      this.stopThreshold = stopThreshold;
      this.boundaryMode = boundaryMode;
      lastTime = 0.0F;
   }

   @Override
   public float getValue() {
      return 0.0F;
   }
}
