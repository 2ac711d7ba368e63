/*
 * Holds a width and a height, each a c_2, with value equality and destructuring in the order
 * (width, height). ORIGINAL uses c_2.b_2 for both dimensions.
 */
package coil.size

class i_2(
    val width: c_2,
    val height: c_2
) {

    operator fun component1(): c_2 = width

    operator fun component2(): c_2 = height

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is i_2) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    /**
     * Combines the two hashes as 31 * width + height, so sizes that are equal hash alike and
     * swapping the dimensions usually changes the hash.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }

    companion object {
        /** A size in which neither the width nor the height is known. */
        @JvmField val ORIGINAL = i_2(c_2.b_2, c_2.b_2)
    }
}
