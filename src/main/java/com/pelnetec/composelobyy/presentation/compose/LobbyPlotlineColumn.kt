/*
 * Composable that draws a strip in the theme's plotline colour and shows the plotline header
 * inside it.
 */
package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.hdw.models.RummyTheme
import unnamed.PlotlineHeader

/**
 * Column that renders the lobby plotline header on the plotline colour of [RummyTheme].
 */
@Composable
internal fun LobbyPlotlineColumn(rummyTheme: RummyTheme) {
    // heightIn(1.dp) gives the column a minimum height of one dp, so the coloured strip keeps some
    // height even if the header adds none; content is stacked from the top-left.
    Column(
        modifier =
            Modifier
                .heightIn(1.dp)
                .background(color = colorResource(id = rummyTheme.plotlineColor())),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PlotlineHeader.show("Lobby_Plotline_header")
    }
}
