/*
 * Hosts fragments inside Compose by wrapping a FragmentContainerView in an AndroidView and running
 * the caller's commit lambda inside a fragment transaction. The container id and the tracking
 * flags are kept with rememberSaveable, so they survive recreation. A transaction is committed on
 * the first update, and after that only when the event's class changes.
 */
package com.pelnetec.composelobyy.presentation.compose.composelobby

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    event: OpenLobbyFragmentEvent,
    commit: (FragmentTransaction, Int, OpenLobbyFragmentEvent) -> Unit
) {
    // The id is generated once and then saved, so a recreated container reuses the id it had
    // before.
    val containerId by rememberSaveable { mutableIntStateOf(View.generateViewId()) }
    var initialized by rememberSaveable { mutableStateOf(false) }

    // зберігаємо активний тип події для контролю трансакцій
    var lastEventType by rememberSaveable { mutableStateOf("") }
    // Two events of the same class with different values give equal names, so the second one
    // commits no transaction.
    val currentEventType = event::class.simpleName ?: ""

    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply { id = containerId }
        },
        modifier = modifier,
        update = { container ->
            if (!initialized) {
                // Перший показ
                fragmentManager.beginTransaction()
                    .also { commit(it, container.id, event) }
                    .commitAllowingStateLoss()

                lastEventType = currentEventType
                // Setting this sends every later update to the else-if branch.
                initialized = true
            } else if (lastEventType != currentEventType) {
                // Заміна на новий фрагмент
                fragmentManager.beginTransaction()
                    .also { commit(it, container.id, event) }
                    .commitAllowingStateLoss()

                lastEventType = currentEventType
            }
        }
    )
}
