package com.pelnetec.lobby.model;

/** State of one coach tooltip on the table screens. */
public class TooltipModel {
}
