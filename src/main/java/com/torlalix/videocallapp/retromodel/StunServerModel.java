/*
 * Holds one server entry as three public strings, url, unm and psw, with a getter and setter for
 * each and no validation or defaults.
 */
package com.torlalix.videocallapp.retromodel;

public class StunServerModel {
    public String unm,psw,url;

    public String getPsw() {
        return psw;
    }

    public String getUnm() {
        return unm;
    }

    public String getUrl() {
        return url;
    }

    public void setPsw(String psw) {
        this.psw = psw;
    }

    public void setUnm(String unm) {
        this.unm = unm;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
