/*
 * Carries the same three strings as SfNamePojo, cof, mgr and clt, but as a separate type, so a
 * value of one cannot be passed where the other is expected without copying each field.
 */
package com.lq.entity;

public class TitleNamePojo {

    private String cof;
    private String mgr;
    private String clt;

    public TitleNamePojo() {
    }

    /**
     * Takes the fields in the order cof, mgr, clt.
     */
    public TitleNamePojo(String cof, String mgr, String clt) {
        this.cof = cof;
        this.mgr = mgr;
        this.clt = clt;
    }

    public String getCof() {
        return cof;
    }

    public void setCof(String cof) {
        this.cof = cof;
    }

    public String getMgr() {
        return mgr;
    }

    public void setMgr(String mgr) {
        this.mgr = mgr;
    }

    public String getClt() {
        return clt;
    }

    public void setClt(String clt) {
        this.clt = clt;
    }

    @Override
    public String toString() {
        return "SfNamePojo{" +
                "cof='" + cof + '\'' +
                ", mgr='" + mgr + '\'' +
                ", clt='" + clt + '\'' +
                '}';
    }
}
