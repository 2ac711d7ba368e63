/*
 * Shows a full-screen dimmed overlay with a bordered alert card pinned to its bottom. The card
 * holds the caller's description text on the left and an add-cash button on the right. Tapping the
 * button calls onAddCashClick. The isOEM flag from the app config changes only how the button is
 * drawn: a light backing, shifted padding and nothing else.
 */
package com.pelnetec.composelobyy.presentation.compose.tourneys

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.pelnetec.R
import com.pelnetec.common.compose.ui.extensions.noRippleClickable
import com.pelnetec.composelobyy.presentation.compose.A23FontFamily
import com.pelnetec.startup.ConfigRummy

@Composable
fun FreeRollLTCView(freeRollDescriptionText: String, onAddCashClick: () -> Unit) {
    // Top and bottom colors for the button's Brush.verticalGradient, in that order.
    val gradientColors = listOf(
        colorResource(id = R.color.generic_yes_button_top_color),
        colorResource(id = R.color.generic_yes_button_bottom_color),
    )
    // Read from the config singleton each time this composes. It only switches the button's
    // backing color and padding.
    val isOEM = ConfigRummy.getInstance().modelRummy.getAppConfig().isOEM
    // The empty lambda given to noRippleClickable gives a tap on the dimmed area no action of its
    // own. BottomCenter alignment plus the 24dp padding keeps the card 24dp above the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable { }
            .background(Color.Black.copy(alpha = 0.6f))
            .padding(24.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Border and background share the same 4dp rounded shape, so the outline follows the
        // filled corners. The 10dp padding sits inside both.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = Color(0xFFEABF69),
                    shape = RoundedCornerShape(4.dp)
                )
                .background(
                    colorResource(id = R.color.freroll_alert_bg),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Limited to 75% of the card's inner width, leaving the right-hand quarter for the
            // button aligned CenterEnd. Both are centered vertically.
            Text(
                text = freeRollDescriptionText,
                color = colorResource(id = R.color.result_window_status_text_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = A23FontFamily(),
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .fillMaxWidth(0.75f)
            )
            // This box takes its size from the button Row alone, because matchParentSize on the
            // backing does not count toward measurement.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.align(Alignment.CenterEnd)
            ) {
                // Declared before the Row, so it draws behind the button and fills the Row's full
                // bounds. When isOEM is true, the Row's 1dp outer top padding leaves this light
                // color showing as a 1dp band above the gradient.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .matchParentSize()
                        .clip(
                            RoundedCornerShape(
                                topStart = 4.dp,
                                topEnd = 4.dp,
                                bottomStart = 8.dp,
                                bottomEnd = 8.dp
                            )
                        )
                        .background(
                            if (isOEM) Color(0xFFF0E9DC) else Color.Transparent
                        )
                ) {}
                // Add cash button with gradient background
                Row(
                    modifier = Modifier
                        .padding(top = if (isOEM) 1.dp else 0.dp)
                        .background(
                            brush = Brush.verticalGradient(gradientColors),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .clickable { onAddCashClick() }
                        .padding(
                            start = 16.dp,
                            top = 6.dp,
                            end = 16.dp,
                            bottom = if (isOEM)5.dp else 6.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Plus Icon
                    Icon(
                        painter = painterResource(R.drawable.add_symbol),
                        contentDescription = "add icon",
                        tint = colorResource(id = R.color.add_cash_plus_color),
                        modifier = Modifier.size(8.dp, 10.dp)
                    )
                    // The 5dp gap between the plus icon and the label. With isOEM the vertical
                    // padding is 1+6+5 instead of 0+6+6, so the button's total height stays 12dp
                    // more than its content in both cases.
                    Spacer(modifier = Modifier.width(5.dp))
                    // A fixed label placed after the plus icon. Clickable sits after the
                    // background and before the inner padding, so the padding area is tappable but
                    // the isOEM top band is not.
                    Text(
                        text = "Cash",
                        color = colorResource(id = R.color.generic_yes_button_txt_white_black_color),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = A23FontFamily()
                    )
                }
            }
        }
    }
}
