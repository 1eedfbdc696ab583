/*
 * Static string helpers: blank checks that count whitespace-only text as empty,
 * fullwidth-to-halfwidth conversion, {n} substitution, picking one segment of a split string, and
 * masking the middle of a string.
 */
package com.prirotra.pro.qx.common.util;

/**
 * 字符串工具类.
 */
public class StringUtil {
    public static boolean isNotEmpty(String s) {
        return (s != null) && (!"".equals(s.trim()));
    }
    
    public static boolean isEmpty(String s) {
        return (s == null) || ("".equals(s.trim()));
    }
    
    /**
     *全角转半角
     */
    public static String ToDBC(String input) {
        // input must not be null. Characters 65281 to 65374 shift down by 65248 to ASCII 33 to
        // 126, so 65281 becomes 33 ('!'); other characters stay.
        char[] c = input.toCharArray();
        for (int i = 0; i< c.length; i++) {
            if (c[i] == 12288) {                                //全角空格
                c[i] = (char) 32; 
                
                continue;
            }
            if (c[i]> 65280&& c[i]< 65375){                        //全角
            	 c[i] = (char) (c[i] - 65248);
            }
            
        }
        return new String(c);
    }
    
    public static String format(String s,Object ...objects) {
    	int j=0;
    	for (Object object : objects) {
    		// Placeholders are filled in argument order, so "{0}-{1}" with ("a", 5) becomes "a-5";
    		// a null argument throws on toString().
    		s = s.replace("{"+j+"}", object.toString());
    		j++;
    	}
    	return s;
	}

    /**
     * 取按separator分隔后的第index段，没有该段时原样返回
     */
    public static String getIndexString(String urldata, String separator, int index) {
        String data= urldata;
        if (!isEmpty(data)) {
            // separator is a regular expression; "abc 12" split on " " at index 0 gives "abc".
            String[] strings = data.split(separator);
            if(strings.length > index){
                data = strings[index];
            }
        }
        return data;
    }
    public static String hideNum(String num){
        String name = "";
        if(!isEmpty(num)){
            int k = 0;
            char[] c = num.toCharArray();
            for (int i = 0;i<c.length;i++){
                // Keeps the first four and last four characters and puts at most three stars in
                // place of the middle, so "abcdefghijk" becomes "abcd***hijk"; input of eight
                // characters or fewer comes back unchanged.
                if (i>3&&i<(c.length-4)){
                    if (k<3){
                        name += "*";
                        k += 1;
                    }
                }else{
                    name +=c[i];
                }
            }
            num = name;
        }
        return num;
    }
}
