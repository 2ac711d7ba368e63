package com.ace2three.client.Handler;

/** Marker for the models that decoders and handlers produce. */
public interface UIModel {
}
