/*
 * Holds a font's name, weight, size and style, read by Gson from the keys name, weight, size and
 * style, with value equality and hashing over all four.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * fontName is private and has no accessor, so code outside this class can only see it through
 * toString.
 */
class ContentFont {
    /**
     * Font name
     */
    @SerializedName("name")
    private lateinit var fontName: String

    /**
     * Font weight
     */
    @SerializedName("weight")
    var fontWeight: Int? = null

    /**
     * Font size
     */
    @SerializedName("size")
    var fontSize: Int? = null

    /**
     * Font style
     */
    @SerializedName("style")
    lateinit var fontStyle: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentFont) return false

        if (fontName != other.fontName) return false
        if (fontWeight != other.fontWeight) return false
        if (fontSize != other.fontSize) return false
        if (fontStyle != other.fontStyle) return false

        return true
    }

    /**
     * A null weight or size hashes as 0. If fontName or fontStyle was never set, for instance
     * because the JSON lacked that key, reading it here, in equals or in toString throws
     * UninitializedPropertyAccessException.
     */
    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + (fontWeight ?: 0)
        result = 31 * result + (fontSize ?: 0)
        result = 31 * result + fontStyle.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContentFont(fontName=$fontName, fontWeight=$fontWeight, fontSize=$fontSize, fontStyle=$fontStyle)"
    }
}
