/*
 * Draws a one-row header with a leading icon and a bold white title on the left and a small close
 * icon on the right. Tapping the close icon calls the caller's callback.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelnetec.R

/**
 * The preview passes a close callback that does nothing, so clicking in the preview has no effect.
 */
@Preview(showBackground = true)
@Composable
fun SampleUsage(){
    SelectGame(
        title = "Select Game",
        startIconResId = R.drawable.selectgame,
        closeIconResId = R.drawable.selectgame_close,
        onCloseClicked = { /* Handle close click */ }
    )
}
@Composable
fun SelectGame(
    title:String,
    startIconResId: Int,
    closeIconResId: Int,
    onCloseClicked:()->Unit,
    modifier: Modifier = Modifier
){
    // The padding comes after fillMaxWidth, so the 12dp inset lies inside the full width.
    // SpaceBetween pushes the close icon to the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this group all the width the close icon leaves. A long title is then
        // cut to one line with an ellipsis and does not push the icon out.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks this icon as decorative for accessibility services.
            Image(painter = painterResource(id = startIconResId), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(
                title,
                modifier = Modifier.padding(start = 8.dp),
                color = Color.White, fontFamily = fontFamily(),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
        }
        // Only this 16dp icon handles clicks, so the touch area is no larger than the icon.
        Image(
            painter = painterResource(id = closeIconResId),
            contentDescription = "Close",
            modifier = Modifier
                .size(16.dp)
                .clickable(onClick = onCloseClicked)
        )
    }
}
