/*
 * Parses text into floats and turns the float's IEEE-754 bit pattern into hex, which is passed to
 * LjfIDTransFormUtil.getIDStr. getWVStrF and getWVStr behave the same, and getWVStr2 encodes the
 * sum of two values.
 */
package com.lq.utils;

public class LjfFloatUtil {
	/**
	 * Catches every Exception, so both a null argument and bad text give null.
	 */
	public static Float getFloat(String vl){
    	try{
    		return Float.parseFloat(vl);
    	}catch(Exception e){
    		return null;
    	}
    }
    
    public static String getWVStrF(String v){
    	float vv = 0;
    	try{
   		   // A null argument raises NullPointerException, which this catch does not handle, so it
   		   // reaches the caller.
   		   vv = Float.parseFloat(v);
		}catch(NumberFormatException e){
   		   return null;
		}
    	
    	// -0f also equals 0f, so negative zero returns the eight zeros too.
    	if(vv==0f){
    		return "00000000";
    	}
    	
    	// Integer.toHexString drops leading zeros. For example, 1.0f gives 3f800000, but the
    	// smallest positive float has bits 1 and gives just "1".
    	return LjfIDTransFormUtil.getIDStr(Integer.toHexString(Float.floatToIntBits(vv)));
    }
    
    public static String getWVStr(String v){
    	float vv = 0;
    	try{
   		   vv = Float.parseFloat(v);
		}catch(NumberFormatException e){
   		   return null;
		}
    	
    	if(vv==0f){
    		return "00000000";
    	}
    	
		return LjfIDTransFormUtil.getIDStr(Integer.toHexString(Float.floatToIntBits(vv)));
	}
	
	public static String getWVStr2(String a,String b){
		float vvaa = 0,vvbb = 0, vv=0;
		try{
   			vvaa = Float.parseFloat(a);
			vvbb = Float.parseFloat(b);
			// The sum is taken in float, so it may round before encoding.
			vv = vvaa+vvbb;
		}catch(NumberFormatException e){
   		   return null;
		}
    	if(vv==0f){
    		return "00000000";
    	}
    	
		return LjfIDTransFormUtil.getIDStr(Integer.toHexString(Float.floatToIntBits(vv)));
	}
	
}
