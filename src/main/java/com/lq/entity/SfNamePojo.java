/*
 * Carries three strings, cof, mgr and clt, set together through the constructor or one at a time
 * through setters, with no checks, so any of them may be null.
 */
package com.lq.entity;

public class SfNamePojo {

    private String cof;
    private String mgr;
    private String clt;

    public SfNamePojo() {
    }

    public SfNamePojo(String cof, String mgr, String clt) {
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

    /**
     * Each value is wrapped in single quotes, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        return "SfNamePojo{" +
                "cof='" + cof + '\'' +
                ", mgr='" + mgr + '\'' +
                ", clt='" + clt + '\'' +
                '}';
    }
}
