/*
 * Decodes a hex-encoded 32-bit IEEE 754 value into a float by way of a binary string. Writes
 * default conf/sfName.json and conf/titleName.json under the working directory when they are
 * missing. Turns a multiplier of exactly 1 into null.
 */
package com.lq.utils;

import com.alibaba.fastjson.JSON;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

public class LjfUtil {
    /**
     * Each hex digit becomes four bits, so "3F800000" gives sign 0, exponent 127 and mantissa 1.0,
     * returning 1.0f. Null, odd-length input and "00000000" return 0.
     */
    public static float HexString2binaryString(String hexString) {
        if ("00000000".equals(hexString)) {
            return 0;
        }
        if (hexString == null || hexString.length() % 2 != 0)
            return 0;
        String bString = "", tmp;
        for (int i = 0; i < hexString.length(); i++) {
            tmp = "0000"
                    + Integer.toBinaryString(Integer.parseInt(hexString
                    .substring(i, i + 1), 16));
            bString += tmp.substring(tmp.length() - 4);
        }
        return BinaryStringToFloat(bString);
    }

/*
将二进制表示的字符串转换为单精度浮点数
binaryString:二进制表示的字符串
*/
    static float BinaryStringToFloat(String binaryString){
        // Short input is zero-padded on the left to 32 bits. Longer input contributes only its
        // first 32 bits to the fields below.
        String stringValue=LeftPad(binaryString,'0',32);
        //提取符号位,1表示负数
        int sign= stringValue.charAt(0)=='0' ? 1 : -1;
        //提取指数部分
        String exponentStr=stringValue.substring(1,9);
        int exponent= Integer.parseInt(exponentStr,2)-127;
        //提取尾数部分,由于尾数最左边有一个被省略的1,所以在提取到的字符串前加上一个1
        String mantissaStr="1".concat(stringValue.substring(9,32));
        double mantissa=0.0;
        // The implied 1 has weight 2^0 and each later bit half the one before, so the mantissa
        // lies in [1, 2).
        for(int i=0;i<mantissaStr.length();i++){
            int intValue= Character.getNumericValue(mantissaStr.charAt(i));
            //二进制小数点后第i位转换为10进制后为intValue*(2^-i)
            mantissa+=intValue*(Math.pow(2.0,-i));
        }
        //符号位、指数部分、尾数部分三部分相乘,最后转换为float
        return (float)(sign*(Math.pow(2.0,exponent))*mantissa);
    }

    //在字符串左边添加字符
    static String LeftPad(String str,char padChar,int length){
        int repeat=length-str.length();
        if(repeat<=0){
            return str;
        }
        char[] buf=new char[repeat];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = padChar;
        }
        return new String(buf).concat(str);
    }


    /**
     * Writes conf/sfName.json only when it is absent, so an existing file is never overwritten.
     * Names default to the PBox set and switch to the HK set when HKBoxConfig.jar is in the
     * working directory.
     */
    public static void initSftName() {
        String pathName=System.getProperty("user.dir");
        File filePath = new File(pathName+File.separator+"conf", "sfName.json");
        if(filePath.exists()){
            //存在
        }else{
            String cof="PBoxConfig";
            String mgr="PBoxMgrTool";
            String clt="PBoxClient";
            File file=new File(pathName+File.separator, "HKBoxConfig.jar");
            if(file.exists()){
                cof="HKBoxConfig";
                mgr="HKBoxMgrTool";
                clt="HKBoxClient";
            }
            Map map=new HashMap();
            map.put("cof",cof);
            map.put("mgr",mgr);
            map.put("clt",clt);

            String s= JSON.toJSONString(map);
            try {
                // createNewFile needs the conf directory to exist. Otherwise the IOException is
                // printed and nothing is written.
                filePath.createNewFile();
                try (BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(pathName+File.separator+"conf", "sfName.json")),"utf-8"))) {
                    bufferedWriter.write(s);
                    bufferedWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Follows the same write-once pattern for conf/titleName.json, keyed on HKBoxMgrTool.jar. The
     * two branches differ only in the mgr title.
     */
    public static void iniTitletName() {
        String pathName=System.getProperty("user.dir");
        //读取标题名称
        File filePath = new File(pathName+File.separator+"conf", "titleName.json");
        String cof="";
        String mgr="";
        String clt="";
        if(filePath.exists()){
            //存在
        }else{//不存在
            //判断显示
            File fileHK=new File(pathName, "HKBoxMgrTool.jar");
            if(fileHK.exists()){
                cof="数据配置工具";
                mgr="管理工具";
                clt="实时监控与调试工具";
            }else{
                //{"cof":"数据配置工具","mgr":"网关管理工具","clt":"实时监控与调试工具"}
                cof="数据配置工具";
                mgr="网关管理工具";
                clt="实时监控与调试工具";
            }
            Map map=new HashMap();
            map.put("cof",cof);
            map.put("mgr",mgr);
            map.put("clt",clt);

            String s=JSON.toJSONString(map);
            try {
                filePath.createNewFile();
                try (BufferedWriter bufferedWriter=new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(pathName+File.separator+"conf", "titleName.json")),"utf-8"))) {
                    bufferedWriter.write(s);
                    bufferedWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns null when v is within 1e-6 of a whole number that truncates to 1, and v otherwise.
     * For example, 1.0f gives null, 2.0f gives 2.0 and -1.0f gives -1.0.
     */
    public static Float getTagK(float v) {
        float precision = 0.000001f;
        // The second test catches positive values just below a whole number, whose remainder is
        // close to 1.
        Boolean b=Math.abs(v % 1) < precision || Math.abs(v % 1-1) < precision;
        if(b){
            int i= (int)v;
            if(i==1){
                return null;
            }
        }
        return v;
    }
}
