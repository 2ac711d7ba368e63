/*
 * Describes a template background as Gson reads it: a plain colour or a gradient with its type,
 * orientation and colours, corner radii, a border, alpha and elevation. All fields are optional.
 * Equality and hashing compare every field by value, including the nested corner radius object and
 * the gradient colour list.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

class TemplateBackground {
    @SerializedName("gradient")
    var gradient: Boolean? = null

    @SerializedName("backgroundColor")
    var backgroundColor: String? = null

    @SerializedName("cornerRadius")
    var cornerRadius: TemplateBGCornerRadius? = null

    @SerializedName("borderWidth")
    var borderWidth: Int? = null

    @SerializedName("borderColor")
    var borderColor: String? = null

    @SerializedName("gradientType")
    var gradientType: String? = null

    @SerializedName("alpha")
    var alpha: Float? = null

    @SerializedName("gradientOrientation")
    var gradientOrientation: String? = null

    /**
     * Each list entry maps string keys to Float values. The list and its maps compare and hash by
     * content, so two backgrounds built from the same JSON compare equal.
     */
    @SerializedName("gradientColor")
    var gradientColor: List<Map<String, Float>>? = null

    @SerializedName("elevation")
    var elevation: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateBackground) return false

        if (gradient != other.gradient) return false
        if (backgroundColor != other.backgroundColor) return false
        // Depends on TemplateBGCornerRadius.equals, which compares its four radii by value rather
        // than by reference.
        if (cornerRadius != other.cornerRadius) return false
        if (borderWidth != other.borderWidth) return false
        if (borderColor != other.borderColor) return false
        if (gradientType != other.gradientType) return false
        if (alpha != other.alpha) return false
        if (gradientOrientation != other.gradientOrientation) return false
        if (gradientColor != other.gradientColor) return false
        if (elevation != other.elevation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = gradient?.hashCode() ?: 0
        result = 31 * result + (backgroundColor?.hashCode() ?: 0)
        result = 31 * result + (cornerRadius?.hashCode() ?: 0)
        // borderWidth and elevation add their own int values to the hash, and null adds 0.
        result = 31 * result + (borderWidth ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (gradientType?.hashCode() ?: 0)
        result = 31 * result + (alpha?.hashCode() ?: 0)
        result = 31 * result + (gradientOrientation?.hashCode() ?: 0)
        result = 31 * result + (gradientColor?.hashCode() ?: 0)
        result = 31 * result + (elevation ?: 0)
        return result
    }

    /**
     * The printed label is gradientColors, while the property and its JSON key are both
     * gradientColor.
     */
    override fun toString(): String {
        return "TemplateBackground(gradient=$gradient, backgroundColor=$backgroundColor, cornerRadius=$cornerRadius, borderWidth=$borderWidth, borderColor=$borderColor, gradientType=$gradientType, alpha=$alpha, gradientOrientation=$gradientOrientation, gradientColors=$gradientColor, elevation=$elevation)"
    }
}
