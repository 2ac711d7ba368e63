/*
 * Renders a button described by TemplateContents as a Material3 Button with transparent colors,
 * laid out by contentsModifier plus a height. Clicking it stores the button's text into its
 * ComponentAction, then passes that action to the caller. Its body shows either the child
 * components, each built through composeChildItems, or a single styled Text when there are no
 * children.
 */
package com.a23.rsts.ui.jsondrivenui.components

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.a23.rsts.FontIds
import com.solrorex.data.models.ComponentAction
import com.solrorex.data.models.TemplateContents

@Composable
fun composeButton(
    templateContents: TemplateContents,
    onClick: (ComponentAction?) -> Unit
) {
    // The size is a plain number applied as sp below, and is 16 when the font or its size is
    // missing.
    val  fontSize = templateContents.font?.fontSize ?: 16

    // An unparsable color falls back to 0 (fully transparent).
    val textColor = try {
        // parseColor returns an ARGB Int, and a missing textColor defaults to opaque black.
        AndroidColor.parseColor(templateContents.textColor ?: "#000000")
    } catch (e: IllegalArgumentException) {
        0
    }

    val context = LocalContext.current
    val fontFamily = FontFamily(
        Font(FontIds.app_custom_font)
    )


    // Height is read as dp, and is 25dp when absent (e.g. 40 gives 40.dp). The click stores the
    // text in the template's own action object before calling onClick, so the receiver can tell
    // which label was pressed. With no action, onClick receives null.
    Button(
        modifier = contentsModifier(templateContents).height(templateContents.height?.toFloat()?.dp?:25.dp),
        onClick = {
            templateContents.componentAction?.labelWithClicked = templateContents.text
            onClick(templateContents.componentAction)
        },
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent
        )
    ) {

        val isUnderline = templateContents.underLine
        // Only an explicit true underlines; null and false both give no decoration.
        val textDecoration = if(isUnderline == true){
            TextDecoration.Underline
        }else{
            TextDecoration.None
        }

        // A non-empty childList replaces the text entirely, so none of the text styling applies,
        // and each child is given a null listener.
        if(templateContents.childList!= null && templateContents.childList.isNotEmpty()) {
            for(item in templateContents.childList) {
                composeChildItems(item, null)
            }
        }else{

            // The weight defaults to FontWeight.Normal's value (400). The explicit color keeps the
            // text visible even though the button's contentColor is transparent.
            Text(
                text = templateContents.text?: "",
                modifier = Modifier.wrapContentSize(),
                color = Color(textColor),
                fontSize = fontSize.sp,
                fontWeight = FontWeight( templateContents.font?.fontWeight?: FontWeight.Normal.weight),
                fontFamily = fontFamily,
                textDecoration = textDecoration ,
                textAlign = resolveTextAlign(templateContents),
                style = TextStyle(
                    fontStyle = resolveFontStyle(templateContents)
                )
            )
        }
    }

}
