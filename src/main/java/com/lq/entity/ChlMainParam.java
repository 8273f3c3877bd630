/*
 * Holds one set of settings in a mutable object with eleven fields: a com_name string, six Integer
 * fields, the role and ip_addr strings, and two reserve strings. The order and types are the same
 * as in ChlBkupParam. Several names differ from that class, such as stop_bit against stop_bits and
 * ip_addr against c_net_ip. Values enter through the constructor or the setters and leave through
 * the getters or toString.
 */
package com.lq.entity;

public class ChlMainParam {
    private String com_name;
    private Integer baud;
    private Integer data_bit;
    private Integer stop_bit;
    private Integer check_bit;
    private Integer timeout;
    private String role;
    private String ip_addr;
    /**
     * port is a boxed Integer, kept apart from ip_addr, which is a String. Neither is validated,
     * so a null or out-of-range port is stored as given.
     */
    private Integer port;
    private String reserve0;
    private String reserve1;

    /**
     * Leaves every field null; nothing is defaulted.
     */
    public ChlMainParam() {
    }

    /**
     * Arguments follow the field order, with port as the ninth argument, right after ip_addr.
     */
    public ChlMainParam(String com_name, Integer baud, Integer data_bit, Integer stop_bit, Integer check_bit,
            Integer timeout, String role, String ip_addr, Integer port, String reserve0, String reserve1) {
        this.com_name = com_name;
        this.baud = baud;
        this.data_bit = data_bit;
        this.stop_bit = stop_bit;
        this.check_bit = check_bit;
        this.timeout = timeout;
        this.role = role;
        this.ip_addr = ip_addr;
        this.port = port;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public Integer getBaud() {
        return baud;
    }

    public void setBaud(Integer baud) {
        this.baud = baud;
    }

    public Integer getData_bit() {
        return data_bit;
    }

    public void setData_bit(Integer data_bit) {
        this.data_bit = data_bit;
    }

    public Integer getStop_bit() {
        return stop_bit;
    }

    public void setStop_bit(Integer stop_bit) {
        this.stop_bit = stop_bit;
    }

    public Integer getCheck_bit() {
        return check_bit;
    }

    public void setCheck_bit(Integer check_bit) {
        this.check_bit = check_bit;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getIp_addr() {
        return ip_addr;
    }

    public void setIp_addr(String ip_addr) {
        this.ip_addr = ip_addr;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getReserve0() {
        return reserve0;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    /**
     * Integers print bare and Strings in single quotes, so with only baud set to 9600 the text
     * begins ChlMainParam{com_name='null', baud=9600.
     */
    @Override
    public String toString() {
        return "ChlMainParam{" +
                "com_name='" + com_name + '\'' +
                ", baud=" + baud +
                ", data_bit=" + data_bit +
                ", stop_bit=" + stop_bit +
                ", check_bit=" + check_bit +
                ", timeout=" + timeout +
                ", role='" + role + '\'' +
                ", ip_addr='" + ip_addr + '\'' +
                ", port=" + port +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }
}
