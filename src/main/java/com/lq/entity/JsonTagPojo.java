/*
 * Holds one tag's configuration as a mutable object of 57 boxed or String fields: identity and
 * description, read/write and collection settings, conversion and bit-range values, the owning
 * device id, four alarm levels with flags, limits and messages, history-saving options, and
 * several extra ids and values. An instance is built empty and filled by setters, or built by the
 * 42-argument constructor. That constructor fills the fields from tag_descYcxmkt through
 * his_save_type in declaration order and leaves the remaining 15 null. No method validates,
 * converts or relates one field to another, and toString prints all 57.
 */
package com.lq.entity;

public class JsonTagPojo {

    /**
     * Declared ahead of tag_id and passed first to the full constructor, so callers of that
     * constructor supply it before the tag id.
     */
    private String tag_descYcxmkt;
    /**
     * Boxed, so it is null until set; it is the second constructor argument.
     */
    private Integer tag_reserve;
    // 标签id
    private String tag_id;
    // 标签名称
    private String tag_name;
    // 标签描述信息
    private String tag_desc;
    // 标签类型
    private Integer tag_type;
    // 标签读写类型
    private Integer tag_RW;
    // 标签初值
    private Float tag_init;
    // 标签K值
    private Float tag_K;
    // 标签B值
    private Float tag_B;
    // 采集类型(protocol)
    private Integer collect_type;
    // 采集对象地址
    private String obj_addr;
    // 采集辅助参数
    private String assist_param;
    // tag组ID
    private Integer tag_group;
    // 数据类型
    private Integer data_type;
    // 数据格式
    private Integer data_format;
    // 是否转换
    private Integer enable_trans;
    // 原始采集值
    private Integer org_read_value;
    // 转换值
    private Integer trans_value;
    // 是否使能位
    private Integer enable_bit;
    // 起始位
    private Integer start_bit;
    // 结束位
    private Integer end_bit;
    // 所属设备id
    private String dev_id;
    // 是否使能报警
    private Integer enable_alarm;
    // 是否使能高高报警
    private Integer hh_enable_alarm;
    // 是否使能高报警
    private Integer h_enable_alarm;
    // 是否使能低报警
    private Integer l_enable_alarm;
    // 是否使能低低报警
    private Integer ll_enable_alarm;
    // 高高报警限制值
    private Float hh_alarm_limit;
    // 高报警限制值
    private Float h_alarm_limit;
    // 低报警限制值
    private Float l_alarm_limit;
    // 低低报警限制值
    private Float ll_alarm_limit;
    // 高高报警信息
    private String hh_alarm_msg;
    // 高报警信息
    private String h_alarm_msg;
    // 低报警信息
    private String l_alarm_msg;
    // 低低报警信息
    private String ll_alarm_msg;
    // 报警死区值
    private Float alarm_dead_area;
    // 变位报警方式
    private Integer kg_change_mode;
    // 变位报警信息
    private String kg_alarm_msg;
    // 报警等级
    private Integer alarm_level;
    // 是否启用历史存储
    private Integer enable_his_save;
    // 历史记录存储方式
    private Integer his_save_type;
    // 历史存储间隔
    private Integer his_save_interval;
    // 历史存储压缩率
    private Float his_comp_perc;
    // 是否回传中心
    private Integer is_upload;
    // 投片标记
    private Integer pv_flag;
    // tag点的来源
    private Integer tag_source;
    // tag点的单位
    private String tag_unit;
    /**
     * rev2, rev3 and rev4 sit outside the full constructor, so they stay null unless their setters
     * are called.
     */
    private String rev2;
    private String rev3;
    private String rev4;
    /**
     * Also outside the full constructor. Its capital first letter differs from every other field,
     * and its setter relies on that case difference to assign it.
     */
    private Integer OriTagsId;
    /**
     * tag_id_f and tag_id_h are Integers while tag_id itself is a String, so comparing them needs
     * an explicit conversion.
     */
    private Integer tag_id_f;
    private Integer tag_id_h;
    // 是否双点控制
    private Integer is_two_point_ctrl;
    /**
     * w_value_f and w_value_h are Strings, unlike the numeric tag_id_f and tag_id_h beside them,
     * and neither is set by the constructor.
     */
    private String w_value_f;
    private String w_value_h;

    /**
     * Returns the field exactly as stored; no getter in this class copies or defaults a value.
     */
    public String getTag_descYcxmkt() {
        return tag_descYcxmkt;
    }

    public void setTag_descYcxmkt(String tag_descYcxmkt) {
        this.tag_descYcxmkt = tag_descYcxmkt;
    }

    public Integer getTag_reserve() {
        return tag_reserve;
    }

    public void setTag_reserve(Integer tag_reserve) {
        this.tag_reserve = tag_reserve;
    }

    public String getTag_id() {
        return tag_id;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_desc() {
        return tag_desc;
    }

    public void setTag_desc(String tag_desc) {
        this.tag_desc = tag_desc;
    }

    /**
     * Returns the code as stored. No set of allowed values is enforced here, and null means it was
     * never set.
     */
    public Integer getTag_type() {
        return tag_type;
    }

    public void setTag_type(Integer tag_type) {
        this.tag_type = tag_type;
    }

    /**
     * Read/write code as a boxed Integer; the setter accepts any value, with no constant or range
     * enforced.
     */
    public Integer getTag_RW() {
        return tag_RW;
    }

    public void setTag_RW(Integer tag_RW) {
        this.tag_RW = tag_RW;
    }

    /**
     * Float getters here return null when unset, so assigning the result to a float primitive
     * throws NullPointerException.
     */
    public Float getTag_init() {
        return tag_init;
    }

    public void setTag_init(Float tag_init) {
        this.tag_init = tag_init;
    }

    /**
     * Stored independently of tag_B and of enable_trans; nothing in this class applies K or B to a
     * value.
     */
    public Float getTag_K() {
        return tag_K;
    }

    public void setTag_K(Float tag_K) {
        this.tag_K = tag_K;
    }

    public Float getTag_B() {
        return tag_B;
    }

    public void setTag_B(Float tag_B) {
        this.tag_B = tag_B;
    }

    /**
     * Collection type is an Integer code, while obj_addr and assist_param beside it are kept as
     * Strings that nothing here interprets.
     */
    public Integer getCollect_type() {
        return collect_type;
    }

    public void setCollect_type(Integer collect_type) {
        this.collect_type = collect_type;
    }

    /**
     * The address is kept as a String, so its format is neither checked nor parsed here.
     */
    public String getObj_addr() {
        return obj_addr;
    }

    public void setObj_addr(String obj_addr) {
        this.obj_addr = obj_addr;
    }

    public String getAssist_param() {
        return assist_param;
    }

    public void setAssist_param(String assist_param) {
        this.assist_param = assist_param;
    }

    /**
     * The group id is an Integer, while tag_id is a String.
     */
    public Integer getTag_group() {
        return tag_group;
    }

    public void setTag_group(Integer tag_group) {
        this.tag_group = tag_group;
    }

    public Integer getData_type() {
        return data_type;
    }

    public void setData_type(Integer data_type) {
        this.data_type = data_type;
    }

    public Integer getData_format() {
        return data_format;
    }

    public void setData_format(Integer data_format) {
        this.data_format = data_format;
    }

    /**
     * Stored as an Integer code rather than a boolean, so any value, including null, is accepted.
     */
    public Integer getEnable_trans() {
        return enable_trans;
    }

    public void setEnable_trans(Integer enable_trans) {
        this.enable_trans = enable_trans;
    }

    /**
     * Integer, like trans_value, so a fractional reading cannot be held in either field.
     */
    public Integer getOrg_read_value() {
        return org_read_value;
    }

    public void setOrg_read_value(Integer org_read_value) {
        this.org_read_value = org_read_value;
    }

    public Integer getTrans_value() {
        return trans_value;
    }

    public void setTrans_value(Integer trans_value) {
        this.trans_value = trans_value;
    }

    /**
     * Integer flag kept apart from start_bit and end_bit; setting it does not check that those two
     * are present.
     */
    public Integer getEnable_bit() {
        return enable_bit;
    }

    public void setEnable_bit(Integer enable_bit) {
        this.enable_bit = enable_bit;
    }

    /**
     * start_bit and end_bit are stored separately, with no check that the start is at most the end
     * or that either is non-negative.
     */
    public Integer getStart_bit() {
        return start_bit;
    }

    public void setStart_bit(Integer start_bit) {
        this.start_bit = start_bit;
    }

    public Integer getEnd_bit() {
        return end_bit;
    }

    public void setEnd_bit(Integer end_bit) {
        this.end_bit = end_bit;
    }

    /**
     * The owning device's id, held as a String just as dev_id is in JsonDevicePojo, so matching a
     * tag to a device compares these strings with equals rather than ==.
     */
    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    /**
     * The master enable_alarm and the four level flags below are stored independently; setting one
     * never changes another.
     */
    public Integer getEnable_alarm() {
        return enable_alarm;
    }

    public void setEnable_alarm(Integer enable_alarm) {
        this.enable_alarm = enable_alarm;
    }

    public Integer getHh_enable_alarm() {
        return hh_enable_alarm;
    }

    public void setHh_enable_alarm(Integer hh_enable_alarm) {
        this.hh_enable_alarm = hh_enable_alarm;
    }

    public Integer getH_enable_alarm() {
        return h_enable_alarm;
    }

    public void setH_enable_alarm(Integer h_enable_alarm) {
        this.h_enable_alarm = h_enable_alarm;
    }

    public Integer getL_enable_alarm() {
        return l_enable_alarm;
    }

    public void setL_enable_alarm(Integer l_enable_alarm) {
        this.l_enable_alarm = l_enable_alarm;
    }

    public Integer getLl_enable_alarm() {
        return ll_enable_alarm;
    }

    public void setLl_enable_alarm(Integer ll_enable_alarm) {
        this.ll_enable_alarm = ll_enable_alarm;
    }

    /**
     * The four limits are not kept in order: nothing stops h_alarm_limit from being set above
     * hh_alarm_limit, or l_alarm_limit below ll_alarm_limit.
     */
    public Float getHh_alarm_limit() {
        return hh_alarm_limit;
    }

    public void setHh_alarm_limit(Float hh_alarm_limit) {
        this.hh_alarm_limit = hh_alarm_limit;
    }

    public Float getH_alarm_limit() {
        return h_alarm_limit;
    }

    public void setH_alarm_limit(Float h_alarm_limit) {
        this.h_alarm_limit = h_alarm_limit;
    }

    public Float getL_alarm_limit() {
        return l_alarm_limit;
    }

    public void setL_alarm_limit(Float l_alarm_limit) {
        this.l_alarm_limit = l_alarm_limit;
    }

    public Float getLl_alarm_limit() {
        return ll_alarm_limit;
    }

    public void setLl_alarm_limit(Float ll_alarm_limit) {
        this.ll_alarm_limit = ll_alarm_limit;
    }

    /**
     * Each level has its own message string, set and read independently of its limit and flag.
     */
    public String getHh_alarm_msg() {
        return hh_alarm_msg;
    }

    public void setHh_alarm_msg(String hh_alarm_msg) {
        this.hh_alarm_msg = hh_alarm_msg;
    }

    public String getH_alarm_msg() {
        return h_alarm_msg;
    }

    public void setH_alarm_msg(String h_alarm_msg) {
        this.h_alarm_msg = h_alarm_msg;
    }

    public String getL_alarm_msg() {
        return l_alarm_msg;
    }

    public void setL_alarm_msg(String l_alarm_msg) {
        this.l_alarm_msg = l_alarm_msg;
    }

    public String getLl_alarm_msg() {
        return ll_alarm_msg;
    }

    public void setLl_alarm_msg(String ll_alarm_msg) {
        this.ll_alarm_msg = ll_alarm_msg;
    }

    /**
     * One dead-area value covers all four levels, stored as a Float that is null until set.
     */
    public Float getAlarm_dead_area() {
        return alarm_dead_area;
    }

    public void setAlarm_dead_area(Float alarm_dead_area) {
        this.alarm_dead_area = alarm_dead_area;
    }

    /**
     * Integer mode code stored as given; kg_alarm_msg holds its message separately.
     */
    public Integer getKg_change_mode() {
        return kg_change_mode;
    }

    public void setKg_change_mode(Integer kg_change_mode) {
        this.kg_change_mode = kg_change_mode;
    }

    public String getKg_alarm_msg() {
        return kg_alarm_msg;
    }

    public void setKg_alarm_msg(String kg_alarm_msg) {
        this.kg_alarm_msg = kg_alarm_msg;
    }

    /**
     * Integer level code with no range check.
     */
    public Integer getAlarm_level() {
        return alarm_level;
    }

    public void setAlarm_level(Integer alarm_level) {
        this.alarm_level = alarm_level;
    }

    /**
     * The next-to-last constructor argument; his_save_type after it is the final field the
     * constructor fills.
     */
    public Integer getEnable_his_save() {
        return enable_his_save;
    }

    public void setEnable_his_save(Integer enable_his_save) {
        this.enable_his_save = enable_his_save;
    }

    public Integer getHis_save_type() {
        return his_save_type;
    }

    public void setHis_save_type(Integer his_save_type) {
        this.his_save_type = his_save_type;
    }

    /**
     * his_save_interval is the first field the full constructor skips, so after that constructor
     * it is null until setHis_save_interval is called.
     */
    public Integer getHis_save_interval() {
        return his_save_interval;
    }

    public void setHis_save_interval(Integer his_save_interval) {
        this.his_save_interval = his_save_interval;
    }

    /**
     * Float, unlike the Integer interval above, so fractional percentages can be stored.
     */
    public Float getHis_comp_perc() {
        return his_comp_perc;
    }

    public void setHis_comp_perc(Float his_comp_perc) {
        this.his_comp_perc = his_comp_perc;
    }

    /**
     * is_upload, pv_flag and tag_source are Integer flags or codes outside the constructor, and
     * each is null until set.
     */
    public Integer getIs_upload() {
        return is_upload;
    }

    public void setIs_upload(Integer is_upload) {
        this.is_upload = is_upload;
    }

    public Integer getPv_flag() {
        return pv_flag;
    }

    public void setPv_flag(Integer pv_flag) {
        this.pv_flag = pv_flag;
    }

    public Integer getTag_source() {
        return tag_source;
    }

    public void setTag_source(Integer tag_source) {
        this.tag_source = tag_source;
    }

    /**
     * tag_unit is free text and is not checked against any list of units.
     */
    public String getTag_unit() {
        return tag_unit;
    }

    public void setTag_unit(String tag_unit) {
        this.tag_unit = tag_unit;
    }

    public String getRev2() {
        return rev2;
    }

    public void setRev2(String rev2) {
        this.rev2 = rev2;
    }

    public String getRev3() {
        return rev3;
    }

    public void setRev3(String rev3) {
        this.rev3 = rev3;
    }

    public String getRev4() {
        return rev4;
    }

    public void setRev4(String rev4) {
        this.rev4 = rev4;
    }

    public Integer getOriTagsId() {
        return OriTagsId;
    }

    /**
     * Assigns without this. because the parameter oriTagsId and the field OriTagsId differ only in
     * the case of the first letter. Renaming the parameter to match the field would make this line
     * assign the parameter to itself.
     */
    public void setOriTagsId(Integer oriTagsId) {
        OriTagsId = oriTagsId;
    }

    public Integer getTag_id_f() {
        return tag_id_f;
    }

    public void setTag_id_f(Integer tag_id_f) {
        this.tag_id_f = tag_id_f;
    }

    public Integer getTag_id_h() {
        return tag_id_h;
    }

    public void setTag_id_h(Integer tag_id_h) {
        this.tag_id_h = tag_id_h;
    }

    /**
     * Integer flag, null until set; nothing here ties it to the tag_id_f/tag_id_h or
     * w_value_f/w_value_h pairs.
     */
    public Integer getIs_two_point_ctrl() {
        return is_two_point_ctrl;
    }

    public void setIs_two_point_ctrl(Integer is_two_point_ctrl) {
        this.is_two_point_ctrl = is_two_point_ctrl;
    }

    /**
     * Returns the String as stored; no conversion to a number happens here.
     */
    public String getW_value_f() {
        return w_value_f;
    }

    public void setW_value_f(String w_value_f) {
        this.w_value_f = w_value_f;
    }

    public String getW_value_h() {
        return w_value_h;
    }

    public void setW_value_h(String w_value_h) {
        this.w_value_h = w_value_h;
    }

    /**
     * Strings are wrapped in single quotes and numbers are not, so tag_id "T1", tag_K 1.5 and
     * tag_RW null print as tag_id='T1', tag_K=1.5, tag_RW=null. A null String prints as 'null'.
     * Every one of the 57 fields appears, in declaration order.
     */
    @Override
    public String toString() {
        return "JsonTagPojo{" +
                "tag_descYcxmkt='" + tag_descYcxmkt + '\'' +
                ", tag_reserve=" + tag_reserve +
                ", tag_id='" + tag_id + '\'' +
                ", tag_name='" + tag_name + '\'' +
                ", tag_desc='" + tag_desc + '\'' +
                ", tag_type=" + tag_type +
                ", tag_RW=" + tag_RW +
                ", tag_init=" + tag_init +
                ", tag_K=" + tag_K +
                ", tag_B=" + tag_B +
                ", collect_type=" + collect_type +
                ", obj_addr='" + obj_addr + '\'' +
                ", assist_param='" + assist_param + '\'' +
                ", tag_group=" + tag_group +
                ", data_type=" + data_type +
                ", data_format=" + data_format +
                ", enable_trans=" + enable_trans +
                ", org_read_value=" + org_read_value +
                ", trans_value=" + trans_value +
                ", enable_bit=" + enable_bit +
                ", start_bit=" + start_bit +
                ", end_bit=" + end_bit +
                ", dev_id='" + dev_id + '\'' +
                ", enable_alarm=" + enable_alarm +
                ", hh_enable_alarm=" + hh_enable_alarm +
                ", h_enable_alarm=" + h_enable_alarm +
                ", l_enable_alarm=" + l_enable_alarm +
                ", ll_enable_alarm=" + ll_enable_alarm +
                ", hh_alarm_limit=" + hh_alarm_limit +
                ", h_alarm_limit=" + h_alarm_limit +
                ", l_alarm_limit=" + l_alarm_limit +
                ", ll_alarm_limit=" + ll_alarm_limit +
                ", hh_alarm_msg='" + hh_alarm_msg + '\'' +
                ", h_alarm_msg='" + h_alarm_msg + '\'' +
                ", l_alarm_msg='" + l_alarm_msg + '\'' +
                ", ll_alarm_msg='" + ll_alarm_msg + '\'' +
                ", alarm_dead_area=" + alarm_dead_area +
                ", kg_change_mode=" + kg_change_mode +
                ", kg_alarm_msg='" + kg_alarm_msg + '\'' +
                ", alarm_level=" + alarm_level +
                ", enable_his_save=" + enable_his_save +
                ", his_save_type=" + his_save_type +
                ", his_save_interval=" + his_save_interval +
                ", his_comp_perc=" + his_comp_perc +
                ", is_upload=" + is_upload +
                ", pv_flag=" + pv_flag +
                ", tag_source=" + tag_source +
                ", tag_unit='" + tag_unit + '\'' +
                ", rev2='" + rev2 + '\'' +
                ", rev3='" + rev3 + '\'' +
                ", rev4='" + rev4 + '\'' +
                ", OriTagsId=" + OriTagsId +
                ", tag_id_f=" + tag_id_f +
                ", tag_id_h=" + tag_id_h +
                ", is_two_point_ctrl=" + is_two_point_ctrl +
                ", w_value_f='" + w_value_f + '\'' +
                ", w_value_h='" + w_value_h + '\'' +
                '}';
    }

    /**
     * Leaves all 57 fields null, for use when every value is filled by setters.
     */
    public JsonTagPojo() {
    }

    /**
     * Assigns 42 arguments by position in declaration order, ending with his_save_type, and leaves
     * the 15 fields after it null. Many adjacent arguments share a type, for example the four
     * Float limits, so a swapped pair compiles and quietly stores values in the wrong fields.
     */
    public JsonTagPojo(String tag_descYcxmkt, Integer tag_reserve, String tag_id, String tag_name, String tag_desc, Integer tag_type, Integer tag_RW, Float tag_init, Float tag_K, Float tag_B, Integer collect_type, String obj_addr, String assist_param, Integer tag_group, Integer data_type, Integer data_format, Integer enable_trans, Integer org_read_value, Integer trans_value, Integer enable_bit, Integer start_bit, Integer end_bit, String dev_id, Integer enable_alarm, Integer hh_enable_alarm, Integer h_enable_alarm, Integer l_enable_alarm, Integer ll_enable_alarm, Float hh_alarm_limit, Float h_alarm_limit, Float l_alarm_limit, Float ll_alarm_limit, String hh_alarm_msg, String h_alarm_msg, String l_alarm_msg, String ll_alarm_msg, Float alarm_dead_area, Integer kg_change_mode, String kg_alarm_msg, Integer alarm_level, Integer enable_his_save, Integer his_save_type) {
        this.tag_descYcxmkt = tag_descYcxmkt;
        this.tag_reserve = tag_reserve;
        this.tag_id = tag_id;
        this.tag_name = tag_name;
        this.tag_desc = tag_desc;
        this.tag_type = tag_type;
        this.tag_RW = tag_RW;
        this.tag_init = tag_init;
        this.tag_K = tag_K;
        this.tag_B = tag_B;
        this.collect_type = collect_type;
        this.obj_addr = obj_addr;
        this.assist_param = assist_param;
        this.tag_group = tag_group;
        this.data_type = data_type;
        this.data_format = data_format;
        this.enable_trans = enable_trans;
        this.org_read_value = org_read_value;
        this.trans_value = trans_value;
        this.enable_bit = enable_bit;
        this.start_bit = start_bit;
        this.end_bit = end_bit;
        this.dev_id = dev_id;
        this.enable_alarm = enable_alarm;
        this.hh_enable_alarm = hh_enable_alarm;
        this.h_enable_alarm = h_enable_alarm;
        this.l_enable_alarm = l_enable_alarm;
        this.ll_enable_alarm = ll_enable_alarm;
        this.hh_alarm_limit = hh_alarm_limit;
        this.h_alarm_limit = h_alarm_limit;
        this.l_alarm_limit = l_alarm_limit;
        this.ll_alarm_limit = ll_alarm_limit;
        this.hh_alarm_msg = hh_alarm_msg;
        this.h_alarm_msg = h_alarm_msg;
        this.l_alarm_msg = l_alarm_msg;
        this.ll_alarm_msg = ll_alarm_msg;
        this.alarm_dead_area = alarm_dead_area;
        this.kg_change_mode = kg_change_mode;
        this.kg_alarm_msg = kg_alarm_msg;
        this.alarm_level = alarm_level;
        this.enable_his_save = enable_his_save;
        this.his_save_type = his_save_type;
    }
}
