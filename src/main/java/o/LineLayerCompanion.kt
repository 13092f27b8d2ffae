/*
 * Wraps a lazily provided UserRepository in a LazyInitializer and hands back the fixed label held
 * in name from name().
 */
package o

class LineLayerCompanion @InjectConstructor constructor(
    userRepository: dagger.Lazy<UserRepository>
) : LazyInitializer<UserRepository>(userRepository) {
    /**
     * Label that name() reads through this.name and returns.
     */
    private val name = "UserRepositoryInitializer"

    companion object {
        private var nextCounter = 0
        private var counter = 1
    }

    override fun name(): String {
        val i = 2 % 2
        val i1 = nextCounter + 5
        counter = i1 % 128
        val i2 = i1 % 2
        val name = this.name
        val i3 = counter + 121
        nextCounter = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
        return name
    }
}
