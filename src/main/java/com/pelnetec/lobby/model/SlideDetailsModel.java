/*
 * Holds one lobby slide as a mutable UIModel: its text and image, how its link is treated, and an
 * ordering priority, all stored exactly as the setters give them.
 */
package com.pelnetec.lobby.model;

import com.ace2three.client.Handler.UIModel;

/** A lobby slide (banner) message. */
public class SlideDetailsModel implements UIModel {
    private String message;
    private String sliderType;
    private String imageUrl;
    /**
     * Kept as free text, and this class does not check it against any set of values.
     */
    private String urlType;
    private String sessionId;
    /**
     * Defaults to false, and priority defaults to 0, so a slide whose fields were never set reads
     * as a non-bonus slide with priority 0.
     */
    private boolean bonus;
    private int priority;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSliderType() {
        return sliderType;
    }

    public void setSliderType(String sliderType) {
        this.sliderType = sliderType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isBonus() {
        return bonus;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
