package com.zalnerix.hacibektas;

import anywheresoftware.b4a.BA;

/**
 * The starter service's process globals. The settings and the update-check data live here, so every module shares
 * them.
 */
public class starter {
public static anywheresoftware.b4a.objects.RuntimePermissions _runtimepermissions = null;
public static com.zalnerix.hacibektas.b4xorderedmap _settings = null;
public static com.zalnerix.hacibektas.b4xorderedmap _ydbc = null;
public static String  _process_globals() throws Exception{
_runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
_settings = new com.zalnerix.hacibektas.b4xorderedmap();
// Both maps are initialized with main.processBA, so main's process BA must exist before these
// globals run.
_settings._initialize(main.processBA);
_ydbc = new com.zalnerix.hacibektas.b4xorderedmap();
_ydbc._initialize(main.processBA);
return "";
}
}
