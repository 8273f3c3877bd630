/*
 * Stores fifteen text values with no validation or conversion: id, name, type and state, locAddr
 * and farAddr, sendByte and reciveByte, linkIden, conTime and unconTime, and four trailing fields.
 * Because sendByte, reciveByte, conTime and unconTime are strings, comparing or summing them needs
 * parsing by the caller, and a lexical comparison puts "9" after "10". toString renders all
 * fifteen in declaration order.
 */
package com.lq.pojo;

public class ChlRunSPojo {

    //ID
    private String id ;
    private String name;
    private String type;
    private String state;
    private String locAddr;
    private String farAddr;
    /**
     * Kept as a String like every other field here, so a value such as "1024" must be parsed
     * before any arithmetic.
     */
    private String sendByte;
    private String reciveByte;
    /**
     * linkIden is stored as given; nothing here derives it from locAddr or farAddr.
     */
    private String linkIden;
    /**
     * conTime and unconTime are opaque strings; nothing here checks their format or that one
     * precedes the other.
     */
    private String conTime;
    private String unconTime;
    private String y1;
    private String y2;
    private String y3;
    private String y4;

    public ChlRunSPojo() {
    }

    /**
     * Parameters follow field declaration order; since all fifteen are Strings, the compiler
     * cannot catch two swapped arguments such as sendByte and reciveByte, so positional order must
     * be kept exactly.
     */
    public ChlRunSPojo(String id, String name, String type, String state, String locAddr, String farAddr, String sendByte, String reciveByte, String linkIden, String conTime, String unconTime, String y1, String y2, String y3, String y4) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.state = state;
        this.locAddr = locAddr;
        this.farAddr = farAddr;
        this.sendByte = sendByte;
        this.reciveByte = reciveByte;
        this.linkIden = linkIden;
        this.conTime = conTime;
        this.unconTime = unconTime;
        this.y1 = y1;
        this.y2 = y2;
        this.y3 = y3;
        this.y4 = y4;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getLocAddr() {
        return locAddr;
    }

    public void setLocAddr(String locAddr) {
        this.locAddr = locAddr;
    }

    public String getFarAddr() {
        return farAddr;
    }

    public void setFarAddr(String farAddr) {
        this.farAddr = farAddr;
    }

    public String getSendByte() {
        return sendByte;
    }

    public void setSendByte(String sendByte) {
        this.sendByte = sendByte;
    }

    public String getReciveByte() {
        return reciveByte;
    }

    public void setReciveByte(String reciveByte) {
        this.reciveByte = reciveByte;
    }

    public String getLinkIden() {
        return linkIden;
    }

    public void setLinkIden(String linkIden) {
        this.linkIden = linkIden;
    }

    public String getConTime() {
        return conTime;
    }

    public void setConTime(String conTime) {
        this.conTime = conTime;
    }

    public String getUnconTime() {
        return unconTime;
    }

    public void setUnconTime(String unconTime) {
        this.unconTime = unconTime;
    }

    public String getY1() {
        return y1;
    }

    public void setY1(String y1) {
        this.y1 = y1;
    }

    public String getY2() {
        return y2;
    }

    public void setY2(String y2) {
        this.y2 = y2;
    }

    public String getY3() {
        return y3;
    }

    public void setY3(String y3) {
        this.y3 = y3;
    }

    public String getY4() {
        return y4;
    }

    public void setY4(String y4) {
        this.y4 = y4;
    }

    /**
     * Every field is printed single-quoted, so a null shows as 'null' and a numeric-looking value
     * appears as sendByte='1024'.
     */
    @Override
    public String toString() {
        return "ChlRunSPojo{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", state='" + state + '\'' +
                ", locAddr='" + locAddr + '\'' +
                ", farAddr='" + farAddr + '\'' +
                ", sendByte='" + sendByte + '\'' +
                ", reciveByte='" + reciveByte + '\'' +
                ", linkIden='" + linkIden + '\'' +
                ", conTime='" + conTime + '\'' +
                ", unconTime='" + unconTime + '\'' +
                ", y1='" + y1 + '\'' +
                ", y2='" + y2 + '\'' +
                ", y3='" + y3 + '\'' +
                ", y4='" + y4 + '\'' +
                '}';
    }
}
