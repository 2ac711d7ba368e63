/*
 * Turns TemplateContents entries into styled Compose text. The plain view reports its component
 * action on any tap. The second view underlines spans marked with <u>...</u> and also reports a
 * tap on one of those spans. Both read size, weight, italic style, color and alignment from the
 * entry. Their fallbacks are 16 sp, normal weight, black and centred alignment, and both use the
 * app's custom font. Before each callback the tapped text is written into the action's
 * labelWithClicked, so the receiver learns which label was hit.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.a23.rsts.FontIds
import com.solrorex.data.models.ComponentAction
import com.solrorex.data.models.TemplateContents

@Composable
fun composeTextView(
    templateContents: TemplateContents,
    onClick: (ComponentAction?) -> Unit
) {
    // A missing font or font size falls back to 16 sp.
    val fontSize = templateContents.font?.fontSize?.toInt() ?: 16
    // parseColor throws IllegalArgumentException on a string it cannot parse; only a null
    // textColor falls back to black.
    val colorString = android.graphics.Color.parseColor(
        templateContents.textColor ?: "#000000"
    )

    val fontFamily = FontFamily(
        Font(FontIds.app_custom_font)
    )

    // Any tap stores the whole text as the clicked label before passing the action on. When
    // componentAction is null, no label is set and the callback receives null.
    val modifier = contentsModifier(templateContents)
        .clickable {
            templateContents.componentAction?.labelWithClicked = templateContents.text
            onClick(templateContents.componentAction)
        }

    val textDecoration =
        if (templateContents.underLine == true) TextDecoration.Underline else TextDecoration.None
    val textAlign = resolveTextAlign(templateContents)

    androidx.compose.material3.Text(
        modifier = modifier,
        text = templateContents.text ?: "",
        fontSize = fontSize.sp,
        fontWeight = FontWeight(templateContents.font?.fontWeight ?: FontWeight.Normal.weight),
        textDecoration = textDecoration,
        textAlign = textAlign,
        fontFamily = fontFamily,
        style = TextStyle(fontStyle = resolveFontStyle(templateContents)),
        color = Color(colorString),
    )

}

@Composable
fun composeUnderlinedClickableText(
    templateContents: TemplateContents,
    onClick: (ComponentAction?) -> Unit
) {

    val fontSize = templateContents.font?.fontSize?.toInt() ?: 16
    val colorString = android.graphics.Color.parseColor(
        templateContents.textColor ?: "#000000"
    )
    val fontFamily = FontFamily(
        Font(FontIds.app_custom_font)
    )

    // Text wrapped in <u>...</u> is underlined and tagged as a "LINK" annotation
    val annotatedString = remember(templateContents.text) {
        buildAnnotatedString {
            templateContents.text?.let { text ->
                var lastIndex = 0
                val regex = Regex("<u>(.*?)</u>")
                // The non-greedy pattern pairs each <u> with the nearest </u>. For example, "Read
                // <u>terms</u> and <u>policy</u>" yields the spans "terms" and "policy", with
                // "Read " and " and " appended as plain text.
                regex.findAll(text).forEach { matchResult ->
                    val range = matchResult.range
                    if (lastIndex < range.first) {
                        append(text.substring(lastIndex, range.first))
                    }
                    val tappableText = matchResult.groupValues[1]
                    // The annotation holds the inner text, which the click handler reads back as
                    // the clicked label.
                    pushStringAnnotation(
                        tag = "LINK",
                        annotation = tappableText
                    )
                    withStyle(
                        style = SpanStyle(
                            color = Color(colorString),
                            textDecoration = TextDecoration.Underline
                        )
                    ) {
                        append(tappableText)
                    }
                    pop()
                    // range.last is inclusive, hence the +1, so the next plain segment starts
                    // right after </u>.
                    lastIndex = range.last + 1
                }
                // Text after the last match, or the whole text when nothing matched, is appended
                // unstyled.
                if (lastIndex < text.length) {
                    append(text.substring(lastIndex))
                }
            }
        }
    }

    val modifier = contentsModifier(templateContents)
        .clickable {
            templateContents.componentAction?.labelWithClicked = templateContents.text
            onClick(templateContents.componentAction)
        }

    ClickableText(
        text = annotatedString,
        style = TextStyle(
            color = Color(colorString),
            fontSize = fontSize.sp,
            fontWeight = FontWeight(templateContents.font?.fontWeight ?: FontWeight.Normal.weight),
            fontStyle = resolveFontStyle(templateContents),
            fontFamily = fontFamily,
            textAlign = resolveTextAlign(templateContents)
        ),
        modifier = modifier,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag = "LINK", start = offset, end = offset)
                .firstOrNull()
                ?.let { annotation ->
                    templateContents.componentAction?.labelWithClicked = annotation.item
                    // Only offsets inside a LINK span find an annotation. For those, the span's
                    // inner text, not the whole text, becomes the clicked label.
                    onClick(templateContents.componentAction)
                }
        },
    )
}

/**
 * Only the exact value "ITALIC" gives italic; any other or missing style is normal.
 */
fun resolveFontStyle(templateContents: TemplateContents): FontStyle =
    if (templateContents.font?.fontStyle == "ITALIC") FontStyle.Italic else FontStyle.Normal

fun resolveTextAlign(templateContents: TemplateContents): TextAlign {
    val s = templateContents.textAlignment
    // Compares against each TextAlign name in upper case, such as "LEFT" or "JUSTIFY". The input
    // is not upper-cased, so "left" matches nothing.
    val align = TextAlign.values().firstOrNull { textAlign -> textAlign.toString().uppercase() == s }
    // A null or unknown alignment falls back to centred.
    return align ?: TextAlign.Center
}
