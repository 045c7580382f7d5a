package com.zalnerix.hacibektas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Manages the pages of the activity. main is the only page, so it is the main page, and each event goes on to it as
 * the B4XPage_ sub of that name where main has one.
 */
public class b4xpagesmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
      // ba is built once per instance, and the static sub table is loaded by the first instance
      // only.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.zalnerix.hacibektas.b4xpagesmanager");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public BA _mainba = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity) throws Exception{
innerInitialize(_ba);
_mainba = _ba;
// A later manager's Initialize replaces this one as the manager GetManager returns.
b4xpages._mainmanager = this;
// The shared delegate gets main's BA, the same one the page events are raised on.
b4xpages._delegate._initialize(_ba);
return "";
}
public Object  _b4xpages_mainpage() throws Exception{
// main is the only page, so its activity object stands for the main page.
return (Object)(_mainba.activity);
}
public Object  _raisepageevent(Object _page,String _sub,Object[] _args) throws Exception{
 // the page is main, whose subs its BA raises
return _mainba.raiseEvent2(_page,anywheresoftware.b4a.keywords.Common.True,_sub,anywheresoftware.b4a.keywords.Common.False,_args);
}
public String  _callsubdelayed(final Object _component,final String _sub,final Object[] _args) throws Exception{
// The handler posts the call to run after the current sub returns. A failure there surfaces as a
// RuntimeException wrapping the cause.
BA.handler.post(new Runnable() {
public void run() {
try {
_raisepageevent(_component,_sub,_args);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
return "";
}
public String  _activity_actionbarhomeclick() throws Exception{
_raisepageevent(_b4xpages_mainpage(),"B4XPage_CloseRequest",new Object[]{});
return "";
}
/**
 * The back key asks the page through B4XPage_CloseRequest; the key is handled when the page says False.
 */
public boolean  _activity_keypress(int _keycode) throws Exception{
// Without a B4XPage_CloseRequest sub in main, the back key is not handled here and the result is
// False.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && _mainba.subExists("B4XPage_CloseRequest")) { 
// A False answer from the page means "don't close". The key is then consumed, so the activity
// stays.
return BA.ObjectToBoolean(_raisepageevent(_b4xpages_mainpage(),"B4XPage_CloseRequest",new Object[]{}))==anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public String  _activity_pause() throws Exception{
_raisepageevent(_b4xpages_mainpage(),"B4XPage_Background",new Object[]{});
return "";
}
public String  _activity_resume() throws Exception{
_raisepageevent(_b4xpages_mainpage(),"B4XPage_Foreground",new Object[]{});
return "";
}
/**
 * main adds no menu items of its own.
 */
public String  _createmenu(Object _menu) throws Exception{
return "";
}
public String  _mainform_resize(double _width,double _height) throws Exception{
// Width and height are passed boxed, in that order.
_raisepageevent(_b4xpages_mainpage(),"B4XPage_Resize",new Object[]{(Object)(_width),(Object)(_height)});
return "";
}
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
