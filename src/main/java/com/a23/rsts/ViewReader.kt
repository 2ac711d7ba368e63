/*
 * Holds a replaceable, mutable list of Anchor components.
 */
package com.a23.rsts

import com.solrorex.data.models.Anchor

class ViewReader {
    var components = ArrayList<Anchor>()
}
