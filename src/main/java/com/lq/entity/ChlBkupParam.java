/*
 * Holds one set of settings in a mutable object. These are the com_name, baud, data_bit,
 * stop_bits, check_bits and timeout fields, then c_net_role, c_net_ip and c_net_port, and two
 * reserve strings. It has the same field order and types as ChlMainParam, but several names
 * differ, so values moved between the two classes must be mapped field by field rather than by
 * name. The object is filled by its constructor or setters and printed by toString.
 */
package com.lq.entity;

public class ChlBkupParam {
    private String com_name;
    /**
     * The numeric fields are boxed Integers, so each is null until set, and unboxing an unset one
     * throws NullPointerException. No range is checked, so any int value is stored as given.
     */
    private Integer baud;
    private Integer data_bit;
    private Integer stop_bits;
    private Integer check_bits;
    private Integer timeout;
    private String c_net_role;
    private String c_net_ip;
    private Integer c_net_port;
    private String reserve0;
    private String reserve1;

    public ChlBkupParam() {
    }

    /**
     * Arguments follow the field order. Where neighbouring arguments share a type, as with the
     * four Integers after com_name, a swapped pair still compiles.
     */
    public ChlBkupParam(String com_name, Integer baud, Integer data_bit, Integer stop_bits, Integer check_bits,
            Integer timeout, String c_net_role, String c_net_ip, Integer c_net_port, String reserve0,
            String reserve1) {
        this.com_name = com_name;
        this.baud = baud;
        this.data_bit = data_bit;
        this.stop_bits = stop_bits;
        this.check_bits = check_bits;
        this.timeout = timeout;
        this.c_net_role = c_net_role;
        this.c_net_ip = c_net_ip;
        this.c_net_port = c_net_port;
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

    public Integer getStop_bits() {
        return stop_bits;
    }

    /**
     * This field is named stop_bits here but stop_bit in ChlMainParam; likewise check_bits here
     * matches check_bit there.
     */
    public void setStop_bits(Integer stop_bits) {
        this.stop_bits = stop_bits;
    }

    public Integer getCheck_bits() {
        return check_bits;
    }

    public void setCheck_bits(Integer check_bits) {
        this.check_bits = check_bits;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public String getC_net_role() {
        return c_net_role;
    }

    /**
     * c_net_role, c_net_ip and c_net_port sit in the same positions as role, ip_addr and port in
     * ChlMainParam.
     */
    public void setC_net_role(String c_net_role) {
        this.c_net_role = c_net_role;
    }

    public String getC_net_ip() {
        return c_net_ip;
    }

    public void setC_net_ip(String c_net_ip) {
        this.c_net_ip = c_net_ip;
    }

    public Integer getC_net_port() {
        return c_net_port;
    }

    public void setC_net_port(Integer c_net_port) {
        this.c_net_port = c_net_port;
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
     * Quotes only the String fields, so an unset baud prints as baud=null while an unset com_name
     * prints as com_name='null'.
     */
    @Override
    public String toString() {
        return "ChlBkupParam{" +
                "com_name='" + com_name + '\'' +
                ", baud=" + baud +
                ", data_bit=" + data_bit +
                ", stop_bits=" + stop_bits +
                ", check_bits=" + check_bits +
                ", timeout=" + timeout +
                ", c_net_role='" + c_net_role + '\'' +
                ", c_net_ip='" + c_net_ip + '\'' +
                ", c_net_port=" + c_net_port +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }
}
