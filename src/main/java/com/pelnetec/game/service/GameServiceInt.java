package com.pelnetec.game.service;

public interface GameServiceInt {
}
