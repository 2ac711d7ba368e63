package com.pelnetec.lobby.pojo.lobby;

/**
 * Fields are package-private. clickUrl and bonusCode have setters but no getters, so outside this
 * package they are only readable through toString.
 */
public class GEBmodel {
    String imageurl,clickUrl,bonusCode,validDate;

    public String getImageurl() {
        return imageurl;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    @Override
    public String toString() {
        return "GEBmodel{" +
                "imageurl='" + imageurl + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", bonusCode='" + bonusCode + '\'' +
                ", validDate='" + validDate + '\'' +
                '}';
    }
}
