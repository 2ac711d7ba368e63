package com.a23.games.socket;

public class SocketClient {
}
