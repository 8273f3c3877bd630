/*
 * Pairs an index string with a description and an English description as a mutable object. Values
 * are stored and returned unchanged, and toString prints all three quoted.
 */
package com.lq.entity;

public class ProtocolBK2 {

    // 索引描述
    private String desc;
    // 索引描述(英语)
    private String descEng;
    // 索引号
    private String index;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescEng() {
        return descEng;
    }

    public void setDescEng(String descEng) {
        this.descEng = descEng;
    }

    /**
     * Held as a String, so any numeric ordering needs parsing first; compared as text, "10" sorts
     * before "9".
     */
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "ProtocolBK2{" +
                "desc='" + desc + '\'' +
                ", descEng='" + descEng + '\'' +
                ", index='" + index + '\'' +
                '}';
    }

    public ProtocolBK2() {
    }

    public ProtocolBK2(String desc, String descEng, String index) {
        this.desc = desc;
        this.descEng = descEng;
        this.index = index;
    }
}
