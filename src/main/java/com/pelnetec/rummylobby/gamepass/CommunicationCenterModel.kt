package com.pelnetec.rummylobby.gamepass

/** The communication-centre entry that opened a mini lobby or slider. */
class CommunicationCenterModel
