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
 * Lazy list content passed around as a value. Each call adds one item per entry in listItems and
 * picks the item layout from the current screen state.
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
        // sortEnabled is read once per call, so the key choice holds until this content is invoked
        // again.
        scope.items(
            count = listItems.size,
            key = when {
                // Keys are stable only while sorting, so an item keeps its composed state when the
                // order changes. Compose rejects duplicate keys, so sortIndexOf must differ per
                // item. Null falls back to position-based keys.
                state.value.sortEnabled -> {
                    { index ->
                        sortIndexOf(index, listItems[index])
                    }
                }

                else -> null
            },
            contentType = { null },
            itemContent = { index ->
                when {
                    // Spin is checked first, so the Spin layout wins even when singleTab is also
                    // true.
                    state.value.gridListType is GridListType.Spin -> {
                        listItems[index].let { gameDef ->
                            state.value.apply {
                                // The viewModel calls below run during composition, and their
                                // results become the item's handlers. They run again on every
                                // recomposition of this item.
                                NewSpinLobbyGridItem(
                                    gameDef = gameDef,
                                    selectedTab = selectedTabName,
                                    showBet = showBet,
                                    onGameTooltipRequested = viewModel.onGameTooltipRequested(gameDef, context, state),
                                    clearErrorToolTip = viewModel.onTooltipDismissed(),
                                    onGameJoinRequested = viewModel.onGameJoinRequested(context),
                                    onRemoveItem = viewModel.refreshGameLists(gameDef),
                                    onGameClicked = viewModel.onGameClicked(),
                                    itemIndex = index,
                                    gameDefValidationTypeState = gameDef.gameDefValidationEnum,
                                    lobbyConfiguration = lobbyConfiguration,
                                    rummyTheme = rummyTheme,
                                )
                            }

                        }
                    }

                    // Single-tab rows use the icon layout. Selection goes through the view model
                    // with this row's own distance value.
                    state.value.singleTab -> {
                        listItems[index].let {
                            state.value.apply {
                                NewLobbyGridItemWithIcons(
                                    gameDef = it,
                                    onGameDefIconClick = { gameDef ->
                                        viewModel.onGameDefIconClick(gameDef)
                                    },
                                    onGameDefSelected = { gameDef, anchorPosition ->
                                        viewModel.onGameDefSelected(
                                            gameDef = gameDef,
                                            null,
                                            context = context,
                                            distanceFromLastPlayed = it.distanceFromLastPlayedAccToEntryValue,
                                            lobbyViewType = this@LazyListContent.state.value.selectedTab.name,
                                            anchorPosition = anchorPosition,
                                        )
                                    },
                                    onGameDefIconsViewClose = {
                                        viewModel.onRowClick()
                                    },
                                    gameDefValidationTypeState = it.gameDefValidationEnum,
                                    showBet = showBet,
                                    selectedFilters = selectedTabName,
                                    toggleScheduledBet = {
                                        viewModel.toggleScheduledBet(
                                            it,
                                            context
                                        )
                                    },
                                    onRemoveItem = viewModel.refreshGameLists(it),
                                    onGameClicked = viewModel.onGameClicked(),
                                    itemIndex = index,
                                    rummyTheme = rummyTheme,
                                    lobbyConfiguration = lobbyConfiguration
                                )
                            }


                        }
                    }

                    else -> {
                        // Default layout when neither the Spin branch nor the single-tab branch
                        // applies.
                        listItems[index].let {
                            state.value.apply {
                                NewLobbyGridItem(
                                    gameDef = it,
                                    onGameRemoveRequested = viewModel.onGameRemoveRequested(),
                                    onGameTooltipRequested = viewModel.onGameTooltipRequested(
                                        it,
                                        context,
                                        state
                                    ),
                                    clearErrorToolTip = viewModel.onTooltipDismissed(),
                                    gameDefValidationTypeState = it.gameDefValidationEnum,
                                    showBet = showBet,
                                    selectedFilters = selectedTabName,
                                    onGameJoinRequested = viewModel.onGameJoinRequested(context),
                                    onRemoveItem = viewModel.refreshGameLists(it),
                                    onGameClicked = viewModel.onGameClicked(),
                                    itemIndex = index,
                                    rummyTheme = rummyTheme,
                                    lobbyConfiguration = lobbyConfiguration
                                )
                            }

                        }
                    }
                }
            }
        )
    }
}
