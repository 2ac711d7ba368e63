/*
 * Holds eight string fields with getters and no setters. CommCenterUtils fills them through Gson
 * from a banner's JSON.
 */
package com.pelnetec.rummylobby.gamepass;

/** A carnival challenge shown as a lobby banner/tooltip (server JSON). */
public class CarnivalPopupModel {
    /**
     * A field stays null when the JSON lacks its key.
     */
    private String status;
    private String challengeId;
    private String challengeName;
    private String challengeType;
    private String campaignName;
    private String title;
    private String description;
    private String ctaText;

    public String getStatus() { return status; }
    public String getChallengeId() { return challengeId; }
    public String getChallengeName() { return challengeName; }
    public String getChallengeType() { return challengeType; }
    public String getCampaignName() { return campaignName; }
    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getCtaText() { return ctaText; }
}
