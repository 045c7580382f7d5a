/*
 * A loading indicator custom view that wraps the designer's base view and switches its visibility.
 * _initialize runs innerInitialize, which builds the BA and raises class_globals, and that gives
 * _mbase an empty wrapper. _designercreateview then replaces that wrapper with one around the real
 * base view. _show and _hide act on whatever _mbase wraps at the time of the call.
 */
package com.zalnerix.hacibektas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * A custom view: the designer's base view, shown while a page loads.
 */
public class b4xloadingindicator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * This is a static cache shared by every instance: the first instance loads the sub table by
     * reflection and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
      // The null check builds the BA only once per instance, but class_globals is raised on every
      // call, so calling _initialize again resets _mbase to an empty wrapper.
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.zalnerix.hacibektas.b4xloadingindicator");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _mbase = null;
public String  _class_globals() throws Exception{
_mbase = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_base));
return "";
}
public String  _show() throws Exception{
_mbase.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _hide() throws Exception{
_mbase.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// The sender is recorded, but SubNotFound is returned for any name, so no sub is dispatched
// through this path.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
