/*
 * Renders a horizontally paged carousel from a TemplateContents description, with a row of
 * page-indicator dots under it and optional timed auto-advance. The page count comes from
 * listItems. One PagerState is shared by the pager, the auto-scroll loop and the indicator row, so
 * a swipe or an automatic step also moves the highlighted dot. Arrangement, alignment and page
 * spacing come from the same TemplateContents, and each page's content gets the optional listener
 * through composeChildItems.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solrorex.data.models.TemplateContents
import com.a23.rsts.listeners.ComponentActionListener
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun composeCarouselWithCustomDots(
    templateContents: TemplateContents,
    listener: ComponentActionListener?
) {
    // A null listItems gives zero pages, so the pager shows nothing and the indicator row is
    // empty.
    val pagerState = rememberPagerState(pageCount = {  templateContents.listItems?.size ?: 0} )
    val coroutineScope = rememberCoroutineScope()

    // Auto-scroll logic
    if (templateContents.autoScroll == true) {
        // Keyed on Unit, the loop starts once when this composable enters composition and is
        // cancelled when it leaves. Each pass waits two seconds, then moves one page forward,
        // wrapping to the first page after the last.
        LaunchedEffect(Unit) {
            while (true) {
                delay(2000)
                val itemCount = templateContents.listItems?.size ?: 0
                // The check avoids a modulo by zero. With three items on page 2, (2 + 1) % 3 gives
                // page 0.
                if (itemCount > 0) {
                    val nextPage = (pagerState.currentPage + 1) % itemCount
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        }
    }
    Column(
        modifier = contentsModifier(templateContents),
        verticalArrangement = parseVerticalArrangement(templateContents.arrangement ?: ""),
        horizontalAlignment = parseHorizontalAlignment(templateContents.alignment ?: "")
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = contentsModifier(templateContents).wrapContentHeight(),
            pageSpacing = (templateContents.pageSpacing ?: 0).dp
        ) { page ->
            if (templateContents.itemView != null) {
                composeChildItems(templateContents.itemView!!, listener)
            }
        }

        Spacer(Modifier.height(5.dp))

        // Page indicator: the current page is drawn as a wide green pill, the others as grey dots
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There is one dot per page. Because currentPage is read during composition, the row
            // recomposes whenever the page changes.
            repeat(pagerState.pageCount) { iteration ->
                val isSelected = pagerState.currentPage == iteration
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .width(if (isSelected) 18.dp else 6.dp)
                        .height(6.dp)
                        .clip(if (isSelected) RoundedCornerShape(12.dp) else CircleShape)
                        .background(if (isSelected) Color.Green else Color.LightGray)
                )
            }
        }

        Spacer(Modifier.height(5.dp))
    }


}
