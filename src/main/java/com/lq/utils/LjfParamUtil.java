package com.lq.utils;

import com.alibaba.fastjson.JSON;
import com.lq.entity.ChlBkupParam;
import com.lq.entity.ChlMainParam;

public class LjfParamUtil {

    public static ChlMainParam getCmp(String str){
        ChlMainParam chlMainParam = JSON.parseObject(str, ChlMainParam.class);
        return chlMainParam;
    }

    public static ChlBkupParam getCbp(String str){
        ChlBkupParam chlBkupParam = JSON.parseObject(str, ChlBkupParam.class);
        return chlBkupParam;
    }

}
