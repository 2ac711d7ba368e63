package com.a23.rsts.utils

import com.solrorex.data.models.Anchor

object RegionRegistry {
    private val regions = ArrayList<Anchor>()

    fun addRegion(label: String, location: IntArray, dimensions: IntArray) {
        //Check if a view with the same name is already present, remove it, and re-add a fresh view
        removeRegion(label)
        // Passing a label that differs only in case keeps the older entry, because removal is
        // case-sensitive.
        regions.add(Anchor(label, location, dimensions))
    }

    fun findRegion(label: String): Anchor? {
        //find the last added view with the name, ignoring case
        return regions.lastOrNull { it.view.equals(label, true) }
    }

    fun removeRegion(label: String) {
        //Remove all views with the name, if present
        regions.removeAll {
            // Case-sensitive, unlike findRegion.
            it.view == label
        }
    }
}
