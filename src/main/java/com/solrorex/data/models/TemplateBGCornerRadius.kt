/*
 * Holds four optional corner radii, for the start and end of the top and bottom edges, read by
 * Gson from keys of the same names, with value equality over all four.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

class TemplateBGCornerRadius {
    @SerializedName("topStart")
    var topStart: Int? = null

    @SerializedName("topEnd")
    var topEnd: Int? = null

    @SerializedName("bottomStart")
    var bottomStart: Int? = null

    @SerializedName("bottomEnd")
    var bottomEnd: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateBGCornerRadius) return false

        if (topStart != other.topStart) return false
        if (topEnd != other.topEnd) return false
        if (bottomStart != other.bottomStart) return false
        if (bottomEnd != other.bottomEnd) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null hashes as 0. For example, all four null and all four set to 0 both give hash
        // 0, yet equals still treats them as different.
        var result = topStart ?: 0
        result = 31 * result + (topEnd ?: 0)
        result = 31 * result + (bottomStart ?: 0)
        result = 31 * result + (bottomEnd ?: 0)
        return result
    }

    override fun toString(): String {
        return "TemplateBGCornerRadius(topStart=$topStart, topEnd=$topEnd, bottomStart=$bottomStart, bottomEnd=$bottomEnd)"
    }
}
