/*
 * Draws a two-button alert as a Compose card at most 360 dp wide, white with rounded corners. It
 * opens no window of its own, so the caller places it in a dialog or screen. Every action goes
 * back through the given callbacks: the close mark calls onCloseClick, the outlined left button
 * onLeftButtonClick and the filled right button onRightButtonClick. The function holds no state,
 * so each recomposition shows exactly what it is passed.
 */
package com.pelnetec.game.alertdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Two-button table alert: a title with a close mark, the message, then the left and right
 * buttons side by side. The left button can be shown disabled.
 */
@Composable
fun AlertDialogUI(
    title: String,
    leftButtonText: String,
    rightButtonText: String,
    onLeftButtonClick: () -> Unit,
    onRightButtonClick: () -> Unit,
    infoMessage: AnnotatedString,
    onCloseClick: () -> Unit,
    leftButtonEnabled: Boolean = true,
) {
    Column(
        modifier = Modifier
            .widthIn(max = 360.dp)
            .background(Color.White, RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A Box lets the title stay centred across the full width while the close mark is pinned
        // to the end of the same line.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color.Black,
            )
            // clickable comes before padding, so the 4 dp padding lies inside the touch area and
            // widens the tap target around the mark.
            Text(
                text = "\u2715",
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable { onCloseClick() }
                    .padding(4.dp),
                fontSize = 14.sp,
                color = Color.DarkGray,
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // The message is an AnnotatedString, so callers can style parts of it; the whole block is
        // centred.
        Text(text = infoMessage, fontSize = 13.sp, color = Color.DarkGray, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // With leftButtonEnabled false the button is drawn disabled and onLeftButtonClick is
            // not invoked; the right button has no such switch and is always enabled.
            OutlinedButton(onClick = onLeftButtonClick, enabled = leftButtonEnabled) {
                Text(text = leftButtonText)
            }
            Button(onClick = onRightButtonClick) {
                Text(text = rightButtonText)
            }
        }
    }
}
