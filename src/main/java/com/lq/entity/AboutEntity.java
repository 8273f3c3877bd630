/*
 * Holds four text fields in a plain mutable object. It is filled either by the all-arguments
 * constructor or by one setter at a time, and toString turns it into one line of text.
 */
package com.lq.entity;

public class AboutEntity {
    private String company;
    private String config_name;
    private String soft_ver;
    private String upgrade_date;

    /**
     * Leaves every field null, so each getter returns null until its setter has run.
     */
    public AboutEntity() {
    }

    /**
     * Arguments go in the order company, config_name, soft_ver, upgrade_date. All four are
     * Strings, so two passed in swapped order still compile.
     */
    public AboutEntity(String company, String config_name, String soft_ver, String upgrade_date) {
        this.company = company;
        this.config_name = config_name;
        this.soft_ver = soft_ver;
        this.upgrade_date = upgrade_date;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getConfig_name() {
        return config_name;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public String getSoft_ver() {
        return soft_ver;
    }

    public void setSoft_ver(String soft_ver) {
        this.soft_ver = soft_ver;
    }

    public String getUpgrade_date() {
        return upgrade_date;
    }

    public void setUpgrade_date(String upgrade_date) {
        this.upgrade_date = upgrade_date;
    }

    /**
     * Wraps each value in single quotes, so an unset field appears as company='null', which looks
     * the same as the four-letter text null.
     */
    @Override
    public String toString() {
        return "AboutEntity{" +
                "company='" + company + '\'' +
                ", config_name='" + config_name + '\'' +
                ", soft_ver='" + soft_ver + '\'' +
                ", upgrade_date='" + upgrade_date + '\'' +
                '}';
    }
}
