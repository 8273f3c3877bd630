/*
 * Holds one device's settings as a mutable object with eleven fields: ids, name, description, two
 * addresses, an enabled flag, maker, model and two reserve strings. It is filled either by the
 * no-argument constructor plus setters or all at once by the full constructor. No method checks or
 * converts a value, so every field keeps whatever was last stored, null included.
 */
package com.lq.entity;

/*
* 关于json文件中的设备属性描述
* */

public class JsonDevicePojo {

    // 设备id
    private String dev_id;
    // 子系统id(channel)
    private String chl_id;
    // 设备name
    private String dev_name;
    // 设备描述
    private String dev_desc;
    // 通信地址
    private String dev_comm_addr;
    // 公共地址
    private String dev_pub_addr;
    // 设备是否启用
    private Integer dev_valid;
    // 设备所属厂家
    private String dev_manu;
    // 设备型号
    private String dev_model;
    // 保留字段1
    private String reserve0;
    // 保留字段2
    private String reserve1;

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getChl_id() {
        return chl_id;
    }

    public void setChl_id(String chl_id) {
        this.chl_id = chl_id;
    }

    public String getDev_name() {
        return dev_name;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public String getDev_desc() {
        return dev_desc;
    }

    public void setDev_desc(String dev_desc) {
        this.dev_desc = dev_desc;
    }

    public String getDev_comm_addr() {
        return dev_comm_addr;
    }

    public void setDev_comm_addr(String dev_comm_addr) {
        this.dev_comm_addr = dev_comm_addr;
    }

    public String getDev_pub_addr() {
        return dev_pub_addr;
    }

    public void setDev_pub_addr(String dev_pub_addr) {
        this.dev_pub_addr = dev_pub_addr;
    }

    /**
     * Returns the boxed Integer as stored. It is null until set, so unboxing it to int, for a test
     * such as == 1, throws NullPointerException.
     */
    public Integer getDev_valid() {
        return dev_valid;
    }

    public void setDev_valid(Integer dev_valid) {
        this.dev_valid = dev_valid;
    }

    public String getDev_manu() {
        return dev_manu;
    }

    public void setDev_manu(String dev_manu) {
        this.dev_manu = dev_manu;
    }

    public String getDev_model() {
        return dev_model;
    }

    public void setDev_model(String dev_model) {
        this.dev_model = dev_model;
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
     * Strings print inside single quotes and dev_valid prints without them, so dev_id "D1" with
     * dev_valid 1 gives dev_id='D1', ... dev_valid=1. A null string prints as 'null', which reads
     * the same as the text "null".
     */
    @Override
    public String toString() {
        return "JsonDevicePojo{" +
                "dev_id='" + dev_id + '\'' +
                ", chl_id='" + chl_id + '\'' +
                ", dev_name='" + dev_name + '\'' +
                ", dev_desc='" + dev_desc + '\'' +
                ", dev_comm_addr='" + dev_comm_addr + '\'' +
                ", dev_pub_addr='" + dev_pub_addr + '\'' +
                ", dev_valid=" + dev_valid +
                ", dev_manu='" + dev_manu + '\'' +
                ", dev_model='" + dev_model + '\'' +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }

    /**
     * Leaves all eleven fields null, so setters must fill them before the getters return anything
     * else.
     */
    public JsonDevicePojo() {
    }

    /**
     * Takes all eleven values in field order. chl_id comes second, so swapping it with dev_id,
     * both Strings, still compiles.
     */
    public JsonDevicePojo(String dev_id, String chl_id, String dev_name, String dev_desc, String dev_comm_addr, String dev_pub_addr, Integer dev_valid, String dev_manu, String dev_model, String reserve0, String reserve1) {
        this.dev_id = dev_id;
        this.chl_id = chl_id;
        this.dev_name = dev_name;
        this.dev_desc = dev_desc;
        this.dev_comm_addr = dev_comm_addr;
        this.dev_pub_addr = dev_pub_addr;
        this.dev_valid = dev_valid;
        this.dev_manu = dev_manu;
        this.dev_model = dev_model;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }
}
