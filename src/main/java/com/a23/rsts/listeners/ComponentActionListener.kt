/*
 * Callback that receives component actions parsed from DivKit actions.
 */
package com.a23.rsts.listeners

import com.solrorex.data.models.ComponentAction

interface ComponentActionListener {
    fun onComponentAction(componentAction: ComponentAction?)
}
