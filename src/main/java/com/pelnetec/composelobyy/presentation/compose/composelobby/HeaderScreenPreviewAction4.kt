package com.pelnetec.composelobyy.presentation.compose.composelobby

// No-op action used by the header preview.
internal fun HeaderScreenPreviewAction4(): () -> Unit = {}
