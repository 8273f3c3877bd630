/*
 * Describes one channel in a mutable object. It has twelve scalar fields (the chl_ fields and
 * protocol_type), one ChlMainParam and one ChlBkupParam held by reference, and a primitive int
 * color. Callers either build it empty and fill it through setters, or pass all fifteen values to
 * the constructor. The nested settings are read back through getChl_main_param and
 * getChl_bkup_param. toString prints the scalars and then calls toString on each nested object, so
 * one call gives the whole channel on a single line.
 */
package com.lq.entity;

public class JsonChannelPojo {
    private String chl_id;
    private Integer chl_addr;
    private String chl_name;
    private String chl_desc;
    private String chl_protocol;
    /**
     * chl_addr, chl_type, chl_colt_freq, chl_wait_time, protocol_type and chl_enable_bkup are
     * boxed Integers, so each may be null and needs a check before unboxing. chl_enable_bkup holds
     * any int, not just two states, and nothing here restricts it.
     */
    private Integer chl_type;
    private Integer chl_colt_freq;
    private Integer chl_wait_time;
    private Integer protocol_type;
    private Integer chl_enable_bkup;
    private String chl_reserve0;
    private String chl_reserve1;

    /**
     * Both nested parameter objects are stored as the very references passed in. Changing one
     * through its getter therefore changes what this channel holds, and the same object can end up
     * shared by several channels.
     */
    private ChlMainParam chl_main_param;
    private ChlBkupParam chl_bkup_param;
    /**
     * color is a primitive int, unlike the boxed fields above, so it is 0 rather than null after
     * the no-argument constructor and can be read without a null check.
     */
    private int color;

    /**
     * Leaves every reference field null and color at 0.
     */
    public JsonChannelPojo() {
    }

    /**
     * Takes all fifteen values in field order, with the two nested parameter objects and color
     * last. The nested objects are kept as given, not copied.
     */
    public JsonChannelPojo(String chl_id, Integer chl_addr, String chl_name, String chl_desc, String chl_protocol,
            Integer chl_type, Integer chl_colt_freq, Integer chl_wait_time, Integer protocol_type, Integer chl_enable_bkup,
            String chl_reserve0, String chl_reserve1, ChlMainParam chl_main_param, ChlBkupParam chl_bkup_param,
            int color) {
        this.chl_id = chl_id;
        this.chl_addr = chl_addr;
        this.chl_name = chl_name;
        this.chl_desc = chl_desc;
        this.chl_protocol = chl_protocol;
        this.chl_type = chl_type;
        this.chl_colt_freq = chl_colt_freq;
        this.chl_wait_time = chl_wait_time;
        this.protocol_type = protocol_type;
        this.chl_enable_bkup = chl_enable_bkup;
        this.chl_reserve0 = chl_reserve0;
        this.chl_reserve1 = chl_reserve1;
        this.chl_main_param = chl_main_param;
        this.chl_bkup_param = chl_bkup_param;
        this.color = color;
    }

    public String getChl_id() {
        return chl_id;
    }

    public void setChl_id(String chl_id) {
        this.chl_id = chl_id;
    }

    public Integer getChl_addr() {
        return chl_addr;
    }

    public void setChl_addr(Integer chl_addr) {
        this.chl_addr = chl_addr;
    }

    public String getChl_name() {
        return chl_name;
    }

    public void setChl_name(String chl_name) {
        this.chl_name = chl_name;
    }

    public String getChl_desc() {
        return chl_desc;
    }

    public void setChl_desc(String chl_desc) {
        this.chl_desc = chl_desc;
    }

    public String getChl_protocol() {
        return chl_protocol;
    }

    public void setChl_protocol(String chl_protocol) {
        this.chl_protocol = chl_protocol;
    }

    public Integer getChl_type() {
        return chl_type;
    }

    public void setChl_type(Integer chl_type) {
        this.chl_type = chl_type;
    }

    public Integer getChl_colt_freq() {
        return chl_colt_freq;
    }

    public void setChl_colt_freq(Integer chl_colt_freq) {
        this.chl_colt_freq = chl_colt_freq;
    }

    public Integer getChl_wait_time() {
        return chl_wait_time;
    }

    public void setChl_wait_time(Integer chl_wait_time) {
        this.chl_wait_time = chl_wait_time;
    }

    public Integer getProtocol_type() {
        return protocol_type;
    }

    public void setProtocol_type(Integer protocol_type) {
        this.protocol_type = protocol_type;
    }

    public Integer getChl_enable_bkup() {
        return chl_enable_bkup;
    }

    public void setChl_enable_bkup(Integer chl_enable_bkup) {
        this.chl_enable_bkup = chl_enable_bkup;
    }

    public String getChl_reserve0() {
        return chl_reserve0;
    }

    public void setChl_reserve0(String chl_reserve0) {
        this.chl_reserve0 = chl_reserve0;
    }

    public String getChl_reserve1() {
        return chl_reserve1;
    }

    public void setChl_reserve1(String chl_reserve1) {
        this.chl_reserve1 = chl_reserve1;
    }

    public ChlMainParam getChl_main_param() {
        return chl_main_param;
    }

    public void setChl_main_param(ChlMainParam chl_main_param) {
        this.chl_main_param = chl_main_param;
    }

    public ChlBkupParam getChl_bkup_param() {
        return chl_bkup_param;
    }

    public void setChl_bkup_param(ChlBkupParam chl_bkup_param) {
        this.chl_bkup_param = chl_bkup_param;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Nested objects print through their own toString. A channel without backup parameters
     * therefore shows chl_bkup_param=null, while one with them shows the full ChlBkupParam{...}
     * text inline. color prints as a bare number, such as color=0.
     */
    @Override
    public String toString() {
        return "JsonChannelPojo{" +
                "chl_id='" + chl_id + '\'' +
                ", chl_addr=" + chl_addr +
                ", chl_name='" + chl_name + '\'' +
                ", chl_desc='" + chl_desc + '\'' +
                ", chl_protocol='" + chl_protocol + '\'' +
                ", chl_type=" + chl_type +
                ", chl_colt_freq=" + chl_colt_freq +
                ", chl_wait_time=" + chl_wait_time +
                ", protocol_type=" + protocol_type +
                ", chl_enable_bkup=" + chl_enable_bkup +
                ", chl_reserve0='" + chl_reserve0 + '\'' +
                ", chl_reserve1='" + chl_reserve1 + '\'' +
                ", chl_main_param=" + chl_main_param +
                ", chl_bkup_param=" + chl_bkup_param +
                ", color=" + color +
                '}';
    }
}
