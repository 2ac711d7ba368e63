package com.pelnetec.encoders;

/** An encoder of outgoing protocol messages, found through EncoderLocator. */
public interface EncoderInt {
}
