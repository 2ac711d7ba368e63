/*
 * Shows one footer tab's icon in a column. It passes DynamicLottieImage the selected or unselected
 * icon of the tab model, chosen by isTabSelected, along with a repeat count and the animation-end
 * callback.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.hdw.footer.FooterTabModel

class FooterItemCardContent(
    private val isTabSelected: Boolean,
    private val footerTabModel: FooterTabModel?,
    private val isImageType: Boolean,
    private val onAnimationEnd: (Int) -> Unit,
) {
    @Composable
    fun ColumnScope.Content() {
        DynamicLottieImage(
            modifier = Modifier.fillMaxSize(),
            imageResId = if (isTabSelected) footerTabModel?.selectedIcon() ?: 0 else footerTabModel?.unselectedIcon()
                ?: 0,
            imageUrl = if (isTabSelected) footerTabModel?.selectedIconUrl()
                ?: "" else footerTabModel?.unselectedIconUrl() ?: "",
            lottieResId = if (isTabSelected) footerTabModel?.selectedIcon() ?: 0 else footerTabModel?.unselectedIcon()
                ?: 0,
            lottieUrl = if (isTabSelected) footerTabModel?.selectedIconUrl()
                ?: "" else footerTabModel?.unselectedIconUrl() ?: "",
            isImageType = isImageType,
            repeatCount = (if (footerTabModel?.isPrimaryCountEnabled() == true) footerTabModel.primaryCount() else footerTabModel?.secondaryCount())?.toInt() ?: 0,
            onAnimationPlayedOnce = onAnimationEnd,
            isHomeType = footerTabModel?.tabName().equals("Home"),
        )
    }
}
