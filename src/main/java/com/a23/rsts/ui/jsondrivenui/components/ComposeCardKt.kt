/*
 * Renders a Material3 Card whose corner shape and elevation come from the template's background
 * settings. It composes each child through composeChildItems with the same listener. Missing
 * background or corner values become zero, giving square corners and no elevation.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.solrorex.data.models.TemplateContents
import com.a23.rsts.listeners.ComponentActionListener

@Composable
fun composeCard(templateContents: TemplateContents, listener: ComponentActionListener?) {
    val mod = contentsModifier(templateContents)

    // Each corner falls back to 0 when the background, cornerRadius or that corner is missing;
    // e.g. topStart 8 becomes 8f.
    val topStart= (templateContents.background?.cornerRadius?.topStart?: 0).toFloat()
    val topEnd= (templateContents.background?.cornerRadius?.topEnd?: 0).toFloat()
    val bottomStart = (templateContents.background?.cornerRadius?.bottomStart?: 0).toFloat()
    val bottomEnd = (templateContents.background?.cornerRadius?.bottomEnd?: 0).toFloat()


    // Corner radii are given in pixels.
    val  shape = RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    // Unlike the radii, elevation is applied in dp.
    val elevation = templateContents.background?.elevation?: 0

    // A null childList leaves the card empty.
    Card(
        mod, shape = shape,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
        content = {
            templateContents.childList?.forEach{
                composeChildItems(it, listener)
            }
        })
}
