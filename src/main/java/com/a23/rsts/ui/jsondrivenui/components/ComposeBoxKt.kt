/*
 * Draws a Box container whose child components are stacked on top of each other, placed by the
 * template's alignment string, and whose whole area reports a click.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.solrorex.data.models.ComponentAction
import com.solrorex.data.models.TemplateContents
import com.a23.rsts.listeners.ComponentActionListener

@Composable
fun composeBox(
    templateContents: TemplateContents,
    listener: ComponentActionListener?,
    onClick: (ComponentAction?) -> Unit
) {

    val alignment = parseAlignment(templateContents.alignment ?: "")
    // A tap passes the template's componentAction, which may be null, to onClick rather than to
    // listener.
    val modifier = contentsModifier(templateContents)
        .clickable(onClick = { onClick(templateContents.componentAction) })


    Box(
        modifier = modifier,
        contentAlignment = alignment
    ) {
        templateContents.childList?.forEachIndexed { index, childItem ->
            composeChildItems(childItem, listener)
        }
    }
}
