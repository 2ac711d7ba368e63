/*
 * Holds the fields of the server's version JSON, which Gson fills by field name, so renaming a
 * field changes which JSON key it reads. The mandatory flag makes the update prompts
 * non-dismissable and the update immediate. A vendorBuild with a url makes the upgrade prompt
 * download a package instead of using the store. versionCode can be overwritten with the code the
 * store offers.
 */
package com.a23.rummy.lobby.utils;

/**
 * App version data from the server's version JSON (parsed with Gson).
 */
public class VersionModel {
    private String version;
    private int versionCode;
    private boolean mandatory;
    private boolean autoUpdate;
    private boolean vendorBuild;
    private String title;
    private String message;
    private String url;

    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }

    public int getVersionCode() { return versionCode; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }

    public boolean isMandatory() { return mandatory; }
    public void setMandatory(boolean mandatory) { this.mandatory = mandatory; }

    public boolean isAutoUpdate() { return autoUpdate; }
    public void setAutoUpdate(boolean autoUpdate) { this.autoUpdate = autoUpdate; }

    public boolean isVendorBuild() { return vendorBuild; }
    public void setVendorBuild(boolean vendorBuild) { this.vendorBuild = vendorBuild; }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
