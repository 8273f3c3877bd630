/*
 * Holds a category and its protocol list, both as plain Strings that are stored and returned
 * unchanged.
 */
package com.lq.entity;

public class ProtocolBKPojo {

    // 类型
    private String cat;
    // 规约列表
    private String p_list;

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    /**
     * The list is one String, not a collection, and this class neither splits nor parses it.
     */
    public String getP_list() {
        return p_list;
    }

    public void setP_list(String p_list) {
        this.p_list = p_list;
    }

    @Override
    public String toString() {
        return "ProtocolBKPojo{" +
                "cat='" + cat + '\'' +
                ", p_list='" + p_list + '\'' +
                '}';
    }

    public ProtocolBKPojo() {
    }

    public ProtocolBKPojo(String cat, String p_list) {
        this.cat = cat;
        this.p_list = p_list;
    }
}
