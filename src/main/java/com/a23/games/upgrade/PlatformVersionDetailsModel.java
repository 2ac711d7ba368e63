package com.a23.games.upgrade;

public class PlatformVersionDetailsModel {
}
