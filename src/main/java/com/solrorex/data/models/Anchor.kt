/*
 * Holds a view name with its location and dimensions arrays and an optional index, and overrides
 * equality so that the two arrays compare by content rather than by reference.
 */
package com.solrorex.data.models

data class Anchor(
    val view: String,
    val location: IntArray,
    val dimensions: IntArray,
    var index: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Anchor

        if (view != other.view) return false
        if (!location.contentEquals(other.location)) return false
        if (!dimensions.contentEquals(other.dimensions)) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + location.contentHashCode()
        result = 31 * result + dimensions.contentHashCode()
        // A null index hashes as 0, the same as index 0, but equals still tells the two apart.
        result = 31 * result + (index ?: 0)
        return result
    }
}
