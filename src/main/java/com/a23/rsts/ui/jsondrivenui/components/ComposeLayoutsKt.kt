package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.a23.rsts.listeners.ComponentActionListener
import com.solrorex.data.models.ComponentAction
import com.solrorex.data.models.TemplateContents
import com.solrorex.data.models.TemplateInfo

/**
 * The element's own action, where it has one, on a tap anywhere on it.
 */
private fun Modifier.actionClick(action: ComponentAction?, onClick: (ComponentAction?) -> Unit): Modifier =
    if (action == null) this else clickable { onClick(action) }

@Composable
fun composeRow(
    templateContents: TemplateContents,
    listener: ComponentActionListener?,
    onClick: (ComponentAction?) -> Unit
) {
    Row(
        modifier = contentsModifier(templateContents).actionClick(templateContents.componentAction, onClick),
        horizontalArrangement = parseHorizontalArrangement(templateContents.arrangement ?: ""),
        verticalAlignment = parseVerticalAlignment(templateContents.alignment ?: "")
    ) {
        templateContents.childList?.forEach { composeChildItems(it, listener) }
    }
}

@Composable
fun composeColumn(templateContents: TemplateContents, listener: ComponentActionListener?) {
    Column(
        modifier = contentsModifier(templateContents)
            .actionClick(templateContents.componentAction) { listener?.onComponentAction(it) },
        verticalArrangement = parseVerticalArrangement(templateContents.arrangement ?: ""),
        horizontalAlignment = parseHorizontalAlignment(templateContents.alignment ?: "")
    ) {
        templateContents.childList?.forEach { composeChildItems(it, listener) }
    }
}

/**
 * The children in a lazily composed column; it needs a bounded height inside a scrolling template.
 */
@Composable
fun composeLazyColumn(templateContents: TemplateContents, listener: ComponentActionListener?) {
    LazyColumn(
        modifier = contentsModifier(templateContents),
        verticalArrangement = parseVerticalArrangement(templateContents.arrangement ?: ""),
        horizontalAlignment = parseHorizontalAlignment(templateContents.alignment ?: "")
    ) {
        items(templateContents.childList.orEmpty()) { composeChildItems(it, listener) }
    }
}

/**
 * One row a list item: itemLeft at the start, itemRight at the end, then each of its values on a
 * line of its own, in the element's text colour and size.
 */
@Composable
fun composeListGroup(templateContents: TemplateContents, listener: ComponentActionListener?) {
    val color = Color(android.graphics.Color.parseColor(templateContents.textColor ?: "#000000"))
    val fontSize = (templateContents.font?.fontSize ?: 14).sp
    Column(
        modifier = contentsModifier(templateContents)
            .actionClick(templateContents.componentAction) { listener?.onComponentAction(it) },
        verticalArrangement = parseVerticalArrangement(templateContents.arrangement ?: "")
    ) {
        templateContents.listItems?.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = parseHorizontalArrangement("SPACEBETWEEN")) {
                Text(text = item.itemLeft ?: "", color = color, fontSize = fontSize)
                Text(text = item.itemRight ?: "", color = color, fontSize = fontSize)
            }
            item.values?.forEach { Text(text = it, color = color, fontSize = fontSize) }
        }
    }
}

/**
 * The image at the element's url, loaded by Coil.
 */
@Composable
fun composeImage(templateContents: TemplateContents, onClick: (ComponentAction?) -> Unit) {
    AsyncImage(
        model = templateContents.url,
        contentDescription = templateContents.text,
        modifier = contentsModifier(templateContents).actionClick(templateContents.componentAction, onClick)
    )
}

/**
 * A floating action button in the element's background colour holding its children; a tap sends
 * its action.
 */
@Composable
fun composeFab(templateContents: TemplateContents, listener: ComponentActionListener?) {
    FloatingActionButton(
        onClick = { listener?.onComponentAction(templateContents.componentAction) },
        modifier = contentsModifier(templateContents),
        containerColor = templateContents.background?.backgroundColor
            ?.let { Color(android.graphics.Color.parseColor(it)) } ?: FloatingActionButtonDefaults.containerColor
    ) {
        templateContents.childList?.forEach { composeChildItems(it, listener) }
    }
}

/**
 * A whole template that is a floating button: its contents, centred in its own size and style; a
 * tap sends the template's action.
 */
@Composable
fun composeFabTemplate(template: TemplateInfo, listener: ComponentActionListener?) {
    Box(
        modifier = template.elementModifier()
            .actionClick(template.componentAction) { listener?.onComponentAction(it) },
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            template.contents?.forEach { composeChildItems(it, listener) }
        }
    }
}
