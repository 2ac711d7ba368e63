package com.pelnetec.game.uiutils;

/** Kind of a popup shown over the game table; decides how it stacks with the others. */
public enum PopUpElementType {
    PopUps, DisconnectionAlert, LobbyElement, ResultDialog, PopOver
}
