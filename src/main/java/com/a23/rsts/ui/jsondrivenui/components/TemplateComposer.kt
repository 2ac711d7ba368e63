/*
 * Turns a parsed template into Compose UI by dispatching each content node on its type string.
 * templateComposer is the entry point: a FAB template goes to its own composer, and any other
 * template becomes a scrollable column whose children pass one by one through composeChildItems.
 * Interactive children report actions through the optional ComponentActionListener, and a null
 * listener means those actions are silently dropped.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.a23.rsts.listeners.ComponentActionListener
import com.solrorex.data.models.TemplateContents
import com.solrorex.data.models.TemplateInfo

/**
 * This method is used to compose a column with the given template.
 */
@Composable
private fun columnComposer(template: TemplateInfo?, listener: ComponentActionListener?) {
    // A null template still yields a modifier, since elementModifier is called as an extension on
    // the nullable value.
    val modifier = template.elementModifier()
    // Missing alignment or arrangement values are handed to the parse functions as empty strings.
    val alignment = template?.alignment ?: ""
    val arrangement = template?.arrangement ?: ""
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The box carries the template's modifier and sets the outer bounds, while the inner
        // column wraps its content and scrolls vertically within them.
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = parseVerticalArrangement(arrangement),
            horizontalAlignment = parseHorizontalAlignment(alignment)
        ) {
            // A null template or null contents list composes an empty column.
            for (i in template?.contents ?: emptyList()) {
                composeChildItems(i, listener)
            }
        }
    }
}

/**
 * This method is used to compose a template with the given template type.
 */
@Composable
fun composeChildItems(
    templateContents: TemplateContents,
    listener: ComponentActionListener?
) {
    // Type strings are matched exactly and case-sensitively, and an unknown type composes nothing.
    when (templateContents.type) {
        "TEXT" -> {
            // Only an explicit true selects underlined clickable text, so null or false falls back
            // to plain text.
            if (templateContents.underLine == true) {
                composeUnderlinedClickableText(templateContents) {
                    listener?.onComponentAction(it)
                }
            } else {
                composeTextView(templateContents) {
                    listener?.onComponentAction(it)
                }
            }
        }

        "BOX" -> {
            // Containers receive the listener so nested children can report actions, plus a
            // callback for their own.
            composeBox(templateContents, listener) { listener?.onComponentAction(it) }
        }

        "ROW" -> {
            composeRow(templateContents, listener) {
                listener?.onComponentAction(it)
            }
        }

        "SPACERHEIGHT" -> heightSpacer((templateContents.height ?: 0).toInt())
        "SPACERWIDTH" -> widthSpacer((templateContents.width ?: 0).toInt())
        "IMAGE" -> composeImage(templateContents) { listener?.onComponentAction(it) }
        "BUTTON" -> composeButton(templateContents) {
            listener?.onComponentAction(it)
        }

        "CARD" -> composeCard(templateContents, listener)
        "COLUMN" -> composeColumn(templateContents, listener)
        "LISTGROUP" -> composeListGroup(templateContents, listener)
        "LAZYCOLUMN" -> composeLazyColumn(templateContents, listener)
        "PROGRESSBAR" -> composeLinearProgressBar(templateContents)
        "HORIZONTALDIVIDER" -> AnimatedVisibility(templateContents.visible ?: true) {
            // The divider is shown unless visible is false, with a null flag counting as visible,
            // and changes animate in and out.
            composeHorizontalDivider(
                templateContents
            )
        }
        "VERTICALDIVIDER" -> composeVerticalDivider(templateContents)
        "COUNTDOWN_TIMER" -> composeCountdownTimer(templateContents, listener)
        "FAB" -> composeFab(templateContents, listener)
        "CAROUSEL" -> composeCarouselWithCustomDots(templateContents, listener)
        else -> {}
    }
}

/**
 * This method is used to compose a template with the given template type.
 */
@Composable
fun templateComposer(template: TemplateInfo?, listener: ComponentActionListener?) {
    // A null template is not a FAB, so it falls through to an empty column.
    if (template?.type == "FAB") {
        composeFabTemplate(template, listener)
    } else {
        columnComposer(template, listener)
    }
}
