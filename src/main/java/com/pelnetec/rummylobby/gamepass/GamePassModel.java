package com.pelnetec.rummylobby.gamepass;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/** A play pass (voucher) held by the player, parsed from the server's JSON with Gson. */
public class GamePassModel {
    private String voucherId;
    private String gameName;
    private List<String> gameIds = new ArrayList<>();
    private GamePassDiscountType discountType;
    private double discountValue;
    private String status;
    private long startTime;
    private long expiryTime;
    private boolean available;
    private boolean preferred;
    private int priority;
    private transient boolean isSelected;

    public String getVoucherId() { return voucherId; }

    public String getVoucherCode() { return voucherId; }

    public String getGameName() { return gameName; }

    public List<String> getGameIds() { return gameIds != null ? gameIds : new ArrayList<>(); }

    public GamePassDiscountType getDiscountType() { return discountType; }

    public double getDiscountValue() { return discountValue; }

    public long getExpiryTime() { return expiryTime; }

    public int getPriority() { return priority; }

    public boolean isActive() { return "active".equalsIgnoreCase(status); }

    /** Active and valid at [now]. */
    public boolean isActive(long now) { return isActive() && isValidAt(now); }

    /** Not started yet: the server marks such passes "upcoming". */
    public boolean isUpcoming() { return "upcoming".equalsIgnoreCase(status); }

    /** True when [time] lies between the pass's start and expiry. */
    public boolean isValidAt(long time) { return time >= startTime && time < expiryTime; }

    public boolean isAvailable() { return available; }

    /** Forms the deep-link code reads: enabled = available, valid = valid at, tabs = game ids. */
    public boolean isEnabled() { return isAvailable(); }

    public boolean isValid(long time) { return isValidAt(time); }

    public List<String> getTabs() { return getGameIds(); }

    public boolean isPreferred() { return preferred; }

    public boolean isSelected() { return isSelected; }

    public void setSelected(boolean selected) { isSelected = selected; }

    /**
     * The discount this pass gives on [entryFee] at [time]; null when the pass is not usable then.
     * An amount pass never gives more than the fee.
     */
    @Nullable
    public GamePassAppliedModel getAppliedPass(double entryFee, long time) {
        if (!isActive() || !isValidAt(time) || !isAvailable()) return null;
        return applyTo(entryFee);
    }

    /** The discount on [entryFee], without the time and status checks of getAppliedPass. */
    public GamePassAppliedModel applyTo(double entryFee) {
        double discount = discountType == GamePassDiscountType.PERCENT
                ? entryFee * discountValue / 100.0
                : Math.min(discountValue, entryFee);
        return new GamePassAppliedModel(entryFee, discount);
    }

    public GamePassAppliedModel apply(double entryFee) { return applyTo(entryFee); }
}
