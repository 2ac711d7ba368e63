/*
 * Composable, callable only inside a Column, that shows the image at the given URL through
 * footerItem, marked as a network image.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/** Profile user image */
@Composable
internal fun ColumnScope.ProfileImageContent(userProfileImageUrl: String){
    // fillMaxSize comes before clip, so the circle is cut from the full available area.
    footerItem(

        modifier = Modifier
            .fillMaxSize()
            .clip(CircleShape),
        imageUrl = userProfileImageUrl,
        isNetworkImage = true,
        testTag = "profile_image",
    )
}
