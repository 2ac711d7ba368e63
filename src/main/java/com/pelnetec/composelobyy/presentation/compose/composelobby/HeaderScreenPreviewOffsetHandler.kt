package com.pelnetec.composelobyy.presentation.compose.composelobby

import androidx.compose.ui.geometry.Offset

// No-op offset handler used by the header preview.
internal fun HeaderScreenPreviewOffsetHandler(): (Offset, String) -> Unit = { offset, s ->
}
