/*
 * Holds one protocol's description, English name and detail text. It is filled either through the
 * no-argument constructor and setters or all at once by the three-argument constructor.
 */
package com.lq.entity;

/**
 * One protocol of the list. detail is the JSON text of its ProtocolBK2 index entries.
 */
public class ProcotolPojo {

    // 规约描述
    private String desc;
    // 规约名称(英语)
    private String nameEng;
    // 索引详情
    private String detail;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNameEng() {
        return nameEng;
    }

    public void setNameEng(String nameEng) {
        this.nameEng = nameEng;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public String toString() {
        // All three fields are printed inside quotes; a field that was never set prints as null.
        return "ProcotolPojo{" +
                "desc='" + desc + '\'' +
                ", nameEng='" + nameEng + '\'' +
                ", detail='" + detail + '\'' +
                '}';
    }

    public ProcotolPojo() {
    }

    public ProcotolPojo(String desc, String nameEng, String detail) {
        this.desc = desc;
        this.nameEng = nameEng;
        this.detail = detail;
    }
}
