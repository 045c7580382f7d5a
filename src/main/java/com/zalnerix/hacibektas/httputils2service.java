/*
 * Holds an empty process-globals sub that sets nothing and returns an empty string.
 */
package com.zalnerix.hacibektas;

public class httputils2service {
public static String  _process_globals() throws Exception{
return "";
}
}
