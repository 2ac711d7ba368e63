package com.pelnetec.composelobyy.presentation.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.pelnetec.R

/** The app's text face (Conto) in its three weights, under the names the lobby screens use. */
val A23FontFamily: FontFamily = FontFamily(
    Font(R.font.conto_regular, FontWeight.Normal),
    Font(R.font.conto_medium, FontWeight.Medium),
    Font(R.font.conto_bold, FontWeight.Bold),
)

fun A23FontFamily(): FontFamily = A23FontFamily

fun a23FontFamily(): FontFamily = A23FontFamily

fun appFontFamily(): FontFamily = A23FontFamily

fun lobbyFontFamily(): FontFamily = A23FontFamily

fun fontFamily(): FontFamily = A23FontFamily
