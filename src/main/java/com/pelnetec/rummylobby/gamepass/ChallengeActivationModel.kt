package com.pelnetec.rummylobby.gamepass

/** Server reply to a challenge activation from the communication centre. */
class ChallengeActivationModel
