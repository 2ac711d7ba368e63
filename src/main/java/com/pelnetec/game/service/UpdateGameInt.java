package com.pelnetec.game.service;

public interface UpdateGameInt {
}
