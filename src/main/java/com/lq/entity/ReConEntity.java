/*
 * Holds one record of five values, an ip, a path, a flag, a localOrRelFlag and an Integer
 * ipAddrPortStr. It is filled either by the all-argument constructor or by the no-argument
 * constructor followed by setters, and toString renders it as text.
 */
package com.lq.entity;

public class ReConEntity {
    private String ip;
    private String path;
    private String flag;

    private String localOrRelFlag;

    public ReConEntity() {
    }

    /**
     * Arguments go in the order ip, path, flag, localOrRelFlag, ipAddrPortStr; the last is the
     * only Integer, so misplacing it fails to compile, while the four Strings can be swapped
     * silently.
     */
    public ReConEntity(String ip, String path, String flag, String localOrRelFlag, Integer ipAddrPortStr) {
        this.ip = ip;
        this.path = path;
        this.flag = flag;
        this.localOrRelFlag = localOrRelFlag;
        this.ipAddrPortStr = ipAddrPortStr;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLocalOrRelFlag() {
        return localOrRelFlag;
    }

    public void setLocalOrRelFlag(String localOrRelFlag) {
        this.localOrRelFlag = localOrRelFlag;
    }

    public Integer getIpAddrPortStr() {
        return ipAddrPortStr;
    }

    public void setIpAddrPortStr(Integer ipAddrPortStr) {
        this.ipAddrPortStr = ipAddrPortStr;
    }

    /**
     * Declared after the accessors but still a plain Integer field; it stays null until set, and
     * toString then prints ipAddrPortStr=null without quotes.
     */
    private Integer ipAddrPortStr;

    @Override
    public String toString() {
        return "ReConEntity{" +
                "ip='" + ip + '\'' +
                ", path='" + path + '\'' +
                ", flag='" + flag + '\'' +
                ", localOrRelFlag='" + localOrRelFlag + '\'' +
                ", ipAddrPortStr=" + ipAddrPortStr +
                '}';
    }
}
