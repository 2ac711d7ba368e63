package com.pelnetec.game.service;

/** 101, 201 and 51 pool tables (rejoin after elimination comes as the "rejoin" message). */
public class PoolGameService extends BaseGameService {

    public PoolGameService() {
        super("101 Pool", "201 Pool", "51 Pool");
    }

    protected PoolGameService(String... gameTypes) {
        super(gameTypes);
    }
}
