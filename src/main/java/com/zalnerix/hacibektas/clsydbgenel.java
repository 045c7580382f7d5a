/*
 * Provides a helper that computes the number of minutes between two pairs of separate date and
 * time strings; the _ac activity wrapper is only created in _class_globals.
 */
package com.zalnerix.hacibektas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsydbgenel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.zalnerix.hacibektas.clsydbgenel");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsydbgenel.class).invoke(this, new Object[] {null});
      }
      else
          ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _ac = null;
public com.zalnerix.hacibektas.main _main = null;
public com.zalnerix.hacibektas.starter _starter = null;
public com.zalnerix.hacibektas.b4xpages _b4xpages = null;
public com.zalnerix.hacibektas.b4xcollections _b4xcollections = null;
public com.zalnerix.hacibektas.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_ac = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Date parts and time parts are parsed separately and their differences added, giving milliseconds
 * that are divided by 60000 and cast to int, which drops any fraction. For example, a start of
 * 23:30 on one day and an end of 00:10 the next gives 86,400,000 ms from the dates plus
 * -84,000,000 ms from the times, so 2,400,000 ms, or 40 minutes. An end before the start gives a
 * negative result.
 */
public int  _minutesdifference(String _startdate,String _starttime,String _enddate,String _endtime) throws Exception{
 // whole minutes between start and end date/time
return (int) ((anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_enddate)-anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_startdate)+anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_endtime)-anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_starttime))/(double)60000);
}
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
