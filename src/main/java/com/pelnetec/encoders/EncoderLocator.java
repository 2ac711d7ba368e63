package com.pelnetec.encoders;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the encoder for a connection type ("Lobby" or a game type) and a variant (flavor, game
 * sub type, or cash/practice). An encoder registered without a variant serves every variant.
 */
public class EncoderLocator {
    private static final EncoderLocator instance = new EncoderLocator();
    private final ConcurrentHashMap<String, EncoderInt> encoders = new ConcurrentHashMap<>();

    private EncoderLocator() {
        register("Lobby", null, new LobbyEncoder());
    }

    public static EncoderLocator getInstance() {
        return instance;
    }

    public void register(String type, String variant, EncoderInt encoder) {
        encoders.put(variant == null ? type : type + "|" + variant, encoder);
    }

    public EncoderInt getEncoder(String type, String variant) {
        EncoderInt encoder = variant == null ? null : encoders.get(type + "|" + variant);
        return encoder != null ? encoder : encoders.get(type);
    }

    public EncoderInt getEncoder(String type, boolean isCashGame) {
        return getEncoder(type, isCashGame ? "Cash" : "Practice");
    }
}
