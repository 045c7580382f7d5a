package com.zalnerix.hacibektas;

import anywheresoftware.b4a.BA;

/**
 * The B4XPages module: the delegator that main hands its activity events to, and the manager that main created.
 */
public class b4xpages {
public static com.zalnerix.hacibektas.b4xpagesdelegator _delegate = null;
public static com.zalnerix.hacibektas.b4xpagesmanager _mainmanager = null;
public static String  _process_globals() throws Exception{
_delegate = new com.zalnerix.hacibektas.b4xpagesdelegator();
// This stays null until a b4xpagesmanager's Initialize stores itself here.
_mainmanager = null;
return "";
}
/**
 * _ba is not read. The result is null before main has made its manager.
 */
public static com.zalnerix.hacibektas.b4xpagesmanager  _getmanager(BA _ba) throws Exception{
return _mainmanager;
}
}
