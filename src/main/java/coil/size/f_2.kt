/*
 * A j_2 that returns the fixed size it was given; two instances are equal when their sizes are
 * equal.
 */
package coil.size

internal class f_2(
    private val size: i_2
) : j_2 {

    override suspend fun b() = size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is f_2 && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
