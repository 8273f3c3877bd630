/*
 * Holds one tag row as fourteen strings: Yc_x_k_m_t, a set of t_ prefixed attributes with d_name,
 * and the two fields devSource and tagSource. Every value, including t_value, t_time and
 * t_quality, is kept as text, so any numeric or time parsing is left to the caller. Unlike the
 * other entities it has no toString override, so printing one yields Object's default
 * class-name-and-hash form.
 */
package com.lq.entity;

/**
 * 点表实体类
 */
public class TagsEntity {

    /**
     * The only field starting with a capital letter; under JavaBeans naming its getter
     * getYc_x_k_m_t maps to the property yc_x_k_m_t, which differs in case from the field itself.
     */
    private String Yc_x_k_m_t;
    private String t_id;
    private String d_name;
    private String t_name;
    private String t_desc;
    private String t_type;
    private String t_rw_prop;
    private String t_reverse;
    private String t_obj_addr;
    private String t_value;
    private String t_quality;
    private String t_time;

    /**
     * devSource and tagSource lack the prefixes of the other fields and are set only as the last
     * two constructor arguments or through their setters.
     */
    private String devSource;

    private String tagSource;

    public TagsEntity() {
    }

    public TagsEntity(String yc_x_k_m_t, String t_id, String d_name, String t_name, String t_desc, String t_type, String t_rw_prop, String t_reverse, String t_obj_addr, String t_value, String t_quality, String t_time, String devSource, String tagSource) {
        // Assigned without this because the parameter yc_x_k_m_t differs in case from the field,
        // so there is no shadowing; the setter relies on the same difference.
        Yc_x_k_m_t = yc_x_k_m_t;
        this.t_id = t_id;
        this.d_name = d_name;
        this.t_name = t_name;
        this.t_desc = t_desc;
        this.t_type = t_type;
        this.t_rw_prop = t_rw_prop;
        this.t_reverse = t_reverse;
        this.t_obj_addr = t_obj_addr;
        this.t_value = t_value;
        this.t_quality = t_quality;
        this.t_time = t_time;
        this.devSource = devSource;
        this.tagSource = tagSource;
    }

    public String getYc_x_k_m_t() {
        return Yc_x_k_m_t;
    }

    public void setYc_x_k_m_t(String yc_x_k_m_t) {
        Yc_x_k_m_t = yc_x_k_m_t;
    }

    public String getT_id() {
        return t_id;
    }

    public void setT_id(String t_id) {
        this.t_id = t_id;
    }

    public String getD_name() {
        return d_name;
    }

    public void setD_name(String d_name) {
        this.d_name = d_name;
    }

    public String getT_name() {
        return t_name;
    }

    public void setT_name(String t_name) {
        this.t_name = t_name;
    }

    public String getT_desc() {
        return t_desc;
    }

    public void setT_desc(String t_desc) {
        this.t_desc = t_desc;
    }

    public String getT_type() {
        return t_type;
    }

    public void setT_type(String t_type) {
        this.t_type = t_type;
    }

    public String getT_rw_prop() {
        return t_rw_prop;
    }

    public void setT_rw_prop(String t_rw_prop) {
        this.t_rw_prop = t_rw_prop;
    }

    public String getT_reverse() {
        return t_reverse;
    }

    public void setT_reverse(String t_reverse) {
        this.t_reverse = t_reverse;
    }

    public String getT_obj_addr() {
        return t_obj_addr;
    }

    public void setT_obj_addr(String t_obj_addr) {
        this.t_obj_addr = t_obj_addr;
    }

    public String getT_value() {
        return t_value;
    }

    public void setT_value(String t_value) {
        this.t_value = t_value;
    }

    public String getT_quality() {
        return t_quality;
    }

    public void setT_quality(String t_quality) {
        this.t_quality = t_quality;
    }

    public String getT_time() {
        return t_time;
    }

    public void setT_time(String t_time) {
        this.t_time = t_time;
    }

    public String getDevSource() {
        return devSource;
    }

    public void setDevSource(String devSource) {
        this.devSource = devSource;
    }

    public String getTagSource() {
        return tagSource;
    }

    public void setTagSource(String tagSource) {
        this.tagSource = tagSource;
    }
}
