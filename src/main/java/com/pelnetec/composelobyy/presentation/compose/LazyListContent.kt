/*
 * Fills a lazy list with one lobby row per game definition and picks the row composable from the
 * screen state read during composition. Each row's callbacks forward to the view model. Play
 * presses go through a per-row GameSelectedHandler built from the view model, the item, the
 * context and the state. Keys are supplied only while sorting is enabled and are taken from game
 * definition ids; otherwise the lazy list falls back to its default position-based keys.
 */
package com.pelnetec.composelobyy.presentation.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.hdw.models.RummyTheme
import com.pelnetec.composelobyy.model.DisplayGameDef
import com.pelnetec.composelobyy.presentation.AdvancedLobbyScreenState
import com.pelnetec.composelobyy.presentation.AdvancedLobbyViewModel
import com.pelnetec.composelobyy.presentation.GridListType
import com.pelnetec.lobby.singlelobby.LobbyConfiguration

/**
 * Passed wherever a LazyListScope builder lambda is expected. Invoke reads state.value on each
 * call, so the chosen layout and keying follow the state at that moment.
 */
class LazyListContent(
    private val listItems: List<DisplayGameDef>,
    private val state: State<AdvancedLobbyScreenState>,
    private val rummyTheme: RummyTheme,
    private val lobbyConfiguration: LobbyConfiguration,
    private val viewModel: AdvancedLobbyViewModel,
    private val context: Context
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The count comes from listItems.size, so every index from 0 until size maps to
        // listItems[index]; an empty list emits no rows.
        scope.items(
            count = listItems.size,
            key = when {
                // With sorting on, keys keep each row's state attached to its game as the order
                // changes, and they must be distinct across the list. Without sorting, the key is
                // null.
                state.value.isSortEnabled -> {
                    { index ->
                        sortIndexOf(index, listItems[index])
                    }
                }

                else -> null
            },
            contentType = { null },
            itemContent = { index ->
                val item = listItems[index]
                // A row's play press routes through the view model with this row's own distance
                // value and the selected player-count filter.
                val onGameSelected = GameSelectedHandler(viewModel, item, context, state)
                when {
                    // Branch order matters: the Spin grid type wins even when there is exactly one
                    // L1 tab, and the tab-count check is reached only for other grid types.
                    state.value.gridListType is GridListType.Spin -> {
                        // Spin rows take the play handler directly and get neither an icon-click
                        // callback nor a play-pass discount.
                        NewSpinLobbyGridItem(
                            displayGameDef = item,
                            onclick = onGameSelected,
                            onRowClick = { viewModel.onRowClick() },
                            validationEnum = item.gameDefValidationEnum,
                            notifyMeClick = { viewModel.toggleScheduledBet(it, context) },
                            updateNotifyScheduledBets = { viewModel.updateScheduleBetPref(it, false) },
                            onAddCashClick = { viewModel.addCashClicked(it) },
                            index = index,
                            rummyTheme = rummyTheme,
                            lobbyConfiguration = lobbyConfiguration,
                        )
                    }

                    // Single-tab rows use the icon layout.
                    state.value.l1TabStates.size == 1 -> {
                        // This layout passes the icon's game definition to the view model as is,
                        // while the fallback branch below skips null ones.
                        NewLobbyGridItemWithIcons(
                            displayGameDef = item,
                            onIconClick = { gameDef -> viewModel.onGameDefIconClick(gameDef) },
                            onclick = onGameSelected,
                            onRowClick = { viewModel.onRowClick() },
                            validationEnum = item.gameDefValidationEnum,
                            notifyMeClick = { viewModel.toggleScheduledBet(it, context) },
                            updateNotifyScheduledBets = { viewModel.updateScheduleBetPref(it, false) },
                            onAddCashClick = { viewModel.addCashClicked(it) },
                            index = index,
                            rummyTheme = rummyTheme,
                            lobbyConfiguration = lobbyConfiguration,
                        )
                    }

                    else -> {
                        // The fallback row reports nullable game definitions, so its icon and play
                        // callbacks do nothing for null. Of the three layouts, it alone receives
                        // the item's play-pass discount.
                        newLobbyGridItem(
                            displayGameDef = item,
                            onIconClick = { gameDef -> gameDef?.let { viewModel.onGameDefIconClick(it) } },
                            onclick = { gameDef, anchorPosition -> gameDef?.let { onGameSelected(it, anchorPosition) } },
                            onRowClick = { viewModel.onRowClick() },
                            validationEnum = item.gameDefValidationEnum,
                            notifyMeClick = { viewModel.toggleScheduledBet(it, context) },
                            updateNotifyScheduledBets = { viewModel.updateScheduleBetPref(it, false) },
                            onAddCashClick = { viewModel.addCashClicked(it) },
                            index = index,
                            playPassDiscount = item.playPassDiscount,
                            rummyTheme = rummyTheme,
                            lobbyConfiguration = lobbyConfiguration,
                        )
                    }
                }
            }
        )
    }

    /** The item key while sorting: the game definition's id, unique within one list. */
    private fun sortIndexOf(index: Int, item: DisplayGameDef): Any = item.gameDef.gameDefId
}
