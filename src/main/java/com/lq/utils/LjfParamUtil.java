/*
 * Maps JSON text onto ChlMainParam or ChlBkupParam with fastjson, one method for each type.
 */
package com.lq.utils;

import com.alibaba.fastjson.JSON;
import com.lq.entity.ChlBkupParam;
import com.lq.entity.ChlMainParam;

public class LjfParamUtil {

    public static ChlMainParam getCmp(String str){
        return JSON.parseObject(str, ChlMainParam.class);
    }

    public static ChlBkupParam getCbp(String str){
        return JSON.parseObject(str, ChlBkupParam.class);
    }

}
