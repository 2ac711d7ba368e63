/*
 * Models one component action as Gson reads it from JSON: labels, initial and final states, three
 * optional Boolean flags, an event name with its property list, and deeplink key-value data.
 * Equality, hashing and the printed form use only the constructor properties, while four extra
 * text fields can be set after construction.
 */
package com.solrorex.data.models

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "actionLabel" into labelWithClicked; every other key matches its property
 * name.
 */
class ComponentAction(
    @SerializedName("actionLabel")
    var labelWithClicked: String?,
    var title: String?,
    var initialState: String?,
    var finalState: String?,
    @SerializedName("actionType")
    val actionType: String?,
    @SerializedName("rsts")
    val rsts: Boolean?,
    @SerializedName("ct")
    val ct: Boolean?,
    @SerializedName("mixpannel")
    val mixpannel: Boolean?,
    @SerializedName("eventName")
    val eventName: String?,
    @SerializedName("eventProperties")
    val eventProperties: List<String>?,
    @SerializedName("deeplinkData")
    val deeplinkData: HashMap<String, String>?,
) {
    /**
     * These four properties live outside the constructor, so equals, hashCode and toString ignore
     * them, and two actions that differ only here compare equal.
     */
    var description: String? = null
    var hint: String? = null
    var subtitle: String? = null
    var footer: String? = null

    /**
     * Value equality over every constructor property; eventProperties and deeplinkData compare by
     * contents through List and Map equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because this is an is-check rather than a class check, an instance of a subclass can
        // compare equal to a plain ComponentAction.
        if (other !is ComponentAction) return false

        if (labelWithClicked != other.labelWithClicked) return false
        if (title != other.title) return false
        if (initialState != other.initialState) return false
        if (finalState != other.finalState) return false
        if (actionType != other.actionType) return false
        if (rsts != other.rsts) return false
        if (ct != other.ct) return false
        if (mixpannel != other.mixpannel) return false
        if (eventName != other.eventName) return false
        if (eventProperties != other.eventProperties) return false
        if (deeplinkData != other.deeplinkData) return false

        return true
    }

    /**
     * Mirrors the fields in equals, with each null hashing as 0. Many of these fields are vars, so
     * changing one after the object is stored as a HashSet element or HashMap key changes its hash
     * and the collection can no longer find it.
     */
    override fun hashCode(): Int {
        var result = labelWithClicked?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (initialState?.hashCode() ?: 0)
        result = 31 * result + (finalState?.hashCode() ?: 0)
        result = 31 * result + (actionType?.hashCode() ?: 0)
        result = 31 * result + (rsts?.hashCode() ?: 0)
        result = 31 * result + (ct?.hashCode() ?: 0)
        result = 31 * result + (mixpannel?.hashCode() ?: 0)
        result = 31 * result + (eventName?.hashCode() ?: 0)
        // The list and map hash by their contents, so equal contents give equal hashes even when
        // the instances differ.
        result = 31 * result + (eventProperties?.hashCode() ?: 0)
        result = 31 * result + (deeplinkData?.hashCode() ?: 0)
        return result
    }

    /**
     * The output leaves out description, hint, subtitle and footer.
     */
    override fun toString(): String {
        return "ComponentAction(labelWithClicked=$labelWithClicked, title=$title, initialState=$initialState, finalState=$finalState, actionType=$actionType, " +
                "rsts=$rsts, ct=$ct, mixpannel=$mixpannel, eventName=$eventName, eventProperties=$eventProperties, deeplinkData=$deeplinkData)"
    }
}
