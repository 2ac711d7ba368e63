/*
 * Plain holder for one item's string fields, namely image URL, click URL, bonus code, validity
 * date, id, title, message and link, which are filled through setters. The fields are
 * package-private, so code in this package can also read them directly.
 */
package com.pelnetec.lobby.pojo.lobby;

public class GEBmodel {
    /**
     * Each field starts as null until its setter is called.
     */
    String imageurl,clickUrl,bonusCode,validDate;
    String id,title,message,link;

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

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setLink(String link) {
        this.link = link;
    }

    @Override
    public String toString() {
        // Only the first four fields are printed; id, title, message and link are left out.
        return "GEBmodel{" +
                "imageurl='" + imageurl + '\'' +
                ", clickUrl='" + clickUrl + '\'' +
                ", bonusCode='" + bonusCode + '\'' +
                ", validDate='" + validDate + '\'' +
                '}';
    }
}
