/*
 * Carries one record of twenty values in a mutable object: an Integer cid and nineteen Strings.
 * The Strings include wcount, rcount, rByteCount, sByteCount and the time fields, which are all
 * kept as text rather than numbers. The object is either built empty and filled by setters, or
 * built in one call through the constructor, whose twenty arguments follow the field order. No
 * field is checked or converted, so any parsing of these values is left to the caller. toString
 * joins all twenty fields into a single line.
 */
package com.lq.entity;

public class ChannelDiagnosisEntity {
    /**
     * cid is the only field that is not a String. It is a boxed Integer, so it is null until set,
     * and unboxing it to int while unset throws NullPointerException.
     */
    private Integer cid;
    private String channel;
    private String type;
    private String handle;
    private String pname;
    private String port;
    private String statusMsg;
    private String status;
    /**
     * wcount, rcount, rByteCount and sByteCount are Strings, so comparing or summing them needs
     * parsing first. Compared as text, "12" sorts after "100" because its second character 2 is
     * greater than 0.
     */
    private String wcount;
    private String rcount;
    private String rByteCount;
    private String sByteCount;
    private String activeTime;
    private String lastRTime;
    private String lastSTime;
    private String updateTime;
    private String r1;
    private String r2;
    private String r3;
    private String r4;

    /**
     * Leaves all twenty fields null.
     */
    public ChannelDiagnosisEntity() {
    }

    /**
     * Nineteen of the twenty arguments are Strings, so the compiler cannot catch two of them
     * passed in swapped order. The order matches the field declarations, ending with r1 to r4.
     */
    public ChannelDiagnosisEntity(Integer cid, String channel, String type, String handle, String pname, String port,
            String statusMsg, String status, String wcount, String rcount, String rByteCount, String sByteCount,
            String activeTime, String lastRTime, String lastSTime, String updateTime, String r1, String r2, String r3,
            String r4) {
        this.cid = cid;
        this.channel = channel;
        this.type = type;
        this.handle = handle;
        this.pname = pname;
        this.port = port;
        this.statusMsg = statusMsg;
        this.status = status;
        this.wcount = wcount;
        this.rcount = rcount;
        this.rByteCount = rByteCount;
        this.sByteCount = sByteCount;
        this.activeTime = activeTime;
        this.lastRTime = lastRTime;
        this.lastSTime = lastSTime;
        this.updateTime = updateTime;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.r4 = r4;
    }

    public Integer getCid() {
        return cid;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public String getChannel() {
        return this.channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getHandle() {
        return this.handle;
    }

    public void setHandle(String handle) {
        this.handle = handle;
    }

    public String getPname() {
        return this.pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getPort() {
        return this.port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getStatusMsg() {
        return this.statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWcount() {
        return this.wcount;
    }

    public void setWcount(String wcount) {
        this.wcount = wcount;
    }

    public String getRcount() {
        return this.rcount;
    }

    public void setRcount(String rcount) {
        this.rcount = rcount;
    }

    /**
     * The accessor is spelled getrByteCount, keeping the field's lowercase r right after get.
     * Callers must use this exact spelling, and the same holds for getsByteCount and its setters.
     */
    public String getrByteCount() {
        return this.rByteCount;
    }

    public void setrByteCount(String rByteCount) {
        this.rByteCount = rByteCount;
    }

    public String getsByteCount() {
        return this.sByteCount;
    }

    public void setsByteCount(String sByteCount) {
        this.sByteCount = sByteCount;
    }

    public String getActiveTime() {
        return this.activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public String getLastRTime() {
        return this.lastRTime;
    }

    public void setLastRTime(String lastRTime) {
        this.lastRTime = lastRTime;
    }

    public String getLastSTime() {
        return this.lastSTime;
    }

    public void setLastSTime(String lastSTime) {
        this.lastSTime = lastSTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * r1 to r4 are plain String slots with no other use inside this class; each getter returns
     * exactly what its setter last stored.
     */
    public String getR1() {
        return this.r1;
    }

    public void setR1(String r1) {
        this.r1 = r1;
    }

    public String getR2() {
        return this.r2;
    }

    public void setR2(String r2) {
        this.r2 = r2;
    }

    public String getR3() {
        return this.r3;
    }

    public void setR3(String r3) {
        this.r3 = r3;
    }

    public String getR4() {
        return this.r4;
    }

    public void setR4(String r4) {
        this.r4 = r4;
    }

    /**
     * Prints cid inside single quotes like the String fields, so a cid of 7 shows as cid='7' and
     * an unset one as cid='null'.
     */
    @Override
    public String toString() {
        return "ChannelDiagnosisEntity{" + "cid='" + cid + '\'' + "," + "channel='" + channel + '\'' + ", type='" + type
                + '\'' + ", handle='" + handle + '\'' + ", pname='" + pname + '\'' + ", port='" + port + '\''
                + ", statusMsg='" + statusMsg + '\'' + ", status='" + status + '\'' + ", wcount='" + wcount + '\''
                + ", rcount='" + rcount + '\'' + ", rByteCount='" + rByteCount + '\'' + ", sByteCount='" + sByteCount
                + '\'' + ", activeTime='" + activeTime + '\'' + ", lastRTime='" + lastRTime + '\'' + ", lastSTime='"
                + lastSTime + '\'' + ", updateTime='" + updateTime + '\'' + ", r1='" + r1 + '\'' + ", r2='" + r2 + '\''
                + ", r3='" + r3 + '\'' + ", r4='" + r4 + '\'' + '}';
    }
}
