package com.pelnetec.game.listners;

public interface ToolTipRefreshListener {
}
