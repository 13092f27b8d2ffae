/*
 * Guard nodes are linked through next. The default constructor records the creating thread through
 * a helper, while EMPTY uses the flag constructor and leaves thread null.
 */
package app;

final class ReentrancyGuard {
    static final ReentrancyGuard EMPTY = new ReentrancyGuard(false);
    volatile ReentrancyGuard next;
    volatile Thread thread;

    ReentrancyGuard() {
        KotshiAchievementCategoryJsonAdapter.helper().setThread(this, Thread.currentThread());
    }

    ReentrancyGuard(boolean unused) {
    }
}
