/*
 * Relays Activity lifecycle, key, menu, resize and permission events to the B4XPages manager,
 * which is looked up anew through b4xpages._getmanager(getActivityBA()) on every call. The class
 * holds no state of its own; _initialize only sets up the BA, and the manager does the actual
 * handling.
 */
package com.zalnerix.hacibektas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xpagesdelegator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Builds the BA on first use, sharing the class-wide sub table in htSubs, then runs
	 * class_globals, which here does nothing.
	 */
	private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.zalnerix.hacibektas.b4xpagesdelegator");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4xpagesdelegator.class).invoke(this, new Object[] {null});
      }
      else
          ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.zalnerix.hacibektas.main _main = null;
public com.zalnerix.hacibektas.starter _starter = null;
public com.zalnerix.hacibektas.b4xpages _b4xpages = null;
public com.zalnerix.hacibektas.b4xcollections _b4xcollections = null;
public com.zalnerix.hacibektas.httputils2service _httputils2service = null;
public String  _activity_actionbarhomeclick() throws Exception{
b4xpages._getmanager(getActivityBA())._activity_actionbarhomeclick();
return "";
}
public boolean  _activity_keypress(int _keycode) throws Exception{
// The manager's boolean is passed back unchanged, so the manager decides whether the key press is
// consumed.
return b4xpages._getmanager(getActivityBA())._activity_keypress(_keycode);
}
public String  _activity_pause() throws Exception{
b4xpages._getmanager(getActivityBA())._activity_pause();
return "";
}
public String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
 // forwards the permission result to the main page
b4xpages._getmanager(getActivityBA())._callsubdelayed(b4xpages._getmanager(getActivityBA())._b4xpages_mainpage(),"B4XPage_PermissionResult",new Object[]{(Object)(_permission),(Object)(_result)});
return "";
}
public String  _activity_resume() throws Exception{
b4xpages._getmanager(getActivityBA())._activity_resume();
return "";
}
public String  _create_menu(Object _menu) throws Exception{
b4xpages._getmanager(getActivityBA())._createmenu(_menu);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _mainform_resize(double _width,double _height) throws Exception{
b4xpages._getmanager(getActivityBA())._mainform_resize(_width,_height);
return "";
}
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender for the running sub and reports no match, so subs are resolved through the
// htSubs table rather than here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
return "";
}
}
