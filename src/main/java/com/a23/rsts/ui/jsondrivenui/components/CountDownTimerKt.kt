/*
 * Shows a seconds countdown as text, starting from startTime. A keyed effect waits one second and
 * decrements the value, and that change relaunches the effect. At zero or below, including a null
 * start, the component action fires.
 */
package com.a23.rsts.ui.jsondrivenui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.solrorex.data.models.TemplateContents
import com.a23.rsts.listeners.ComponentActionListener
import kotlinx.coroutines.delay

@Composable
fun composeCountdownTimer(
    templateContents: TemplateContents,
    listener: ComponentActionListener?
) {
    var secondsLeft = remember {
        mutableStateOf(templateContents.startTime)
    }

    // Each change of the value restarts the effect, so one tick is handled per launch
    LaunchedEffect(key1 = secondsLeft.value) {
        if ((secondsLeft.value ?: 0) <= 0) {
            listener?.onComponentAction(templateContents.componentAction)
        } else {
            delay(1000L)
            secondsLeft.value = (secondsLeft.value ?: 0) - 1
        }
    }

    // The shared entry's text is overwritten on each recomposition so the text view shows the
    // current count.
    templateContents.text = (secondsLeft.value ?: 0).toString()
    composeTextView(templateContents = templateContents) {
        listener?.onComponentAction(templateContents.componentAction)
    }
}
