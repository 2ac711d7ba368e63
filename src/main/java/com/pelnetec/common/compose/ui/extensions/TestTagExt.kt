package com.pelnetec.common.compose.ui.extensions

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Tags the element for UI tests, also exposed as its resource id so view-based tools find it. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.setTestTag(tag: String): Modifier =
    semantics { testTagsAsResourceId = true }.testTag(tag)
