/*
 * Keeps a key-value map together with a list of its keys, so that keys and values can be read back
 * in the order the keys were first added. Every write goes through _put or _remove, which update
 * _data and _keys together, while single-key reads go straight to _data. _getdata and _setdata
 * move both collections as one two-element array. _initialize must run before any other call,
 * because _class_globals only creates the wrappers.
 */
package com.zalnerix.hacibektas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class b4xorderedmap extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates the BA once per instance and loads the reflective sub table once per class, sharing
	 * it through the static htSubs. class_globals then runs either by reflection in shell mode or
	 * as a raised event.
	 */
	private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.zalnerix.hacibektas.b4xorderedmap");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", b4xorderedmap.class).invoke(this, new Object[] {null});
      }
      else
          ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.collections.Map _data = null;
/**
 * Holds each key of _data exactly once, in order of first insertion.
 */
public anywheresoftware.b4a.objects.collections.List _keys = null;
public com.zalnerix.hacibektas.main _main = null;
public com.zalnerix.hacibektas.starter _starter = null;
public com.zalnerix.hacibektas.b4xpages _b4xpages = null;
public com.zalnerix.hacibektas.b4xcollections _b4xcollections = null;
public com.zalnerix.hacibektas.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
_data = new anywheresoftware.b4a.objects.collections.Map();
_keys = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _clear() throws Exception{
_keys.Clear();
_data.Clear();
return "";
}
public boolean  _containskey(Object _key) throws Exception{
return _data.ContainsKey(_key);
}
public Object  _get(Object _key) throws Exception{
return _data.Get(_key);
}
public Object  _getdata() throws Exception{
 // the map and the key order, as one object
return (Object)(new Object[]{_data.getObject(),(Object)(_keys.getObject())});
}
public Object  _getordefault(Object _key,Object _defaultvalue) throws Exception{
return _data.GetDefault(_key,_defaultvalue);
}
public anywheresoftware.b4a.objects.collections.List  _getkeys() throws Exception{
// Returns the internal key list itself, so changes made through it alter the stored order.
return _keys;
}
public int  _getsize() throws Exception{
return _data.getSize();
}
public anywheresoftware.b4a.objects.collections.List  _getvalues() throws Exception{
anywheresoftware.b4a.objects.collections.List _l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
 // values in key insertion order
BA.IterableList _keylist = _keys;
int _size = _keylist.getSize();
// For example, after put(a,1), put(b,2), put(a,3) the keys are [a, b] and this loop returns [3,
// 2]; a new list is built on every call.
for (int _index = 0; _index < _size; _index++) {
Object _key = _keylist.Get(_index);
_l.Add(_data.Get(_key));
}
return _l;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_data.Initialize();
_keys.Initialize();
return "";
}
public String  _put(Object _key,Object _value) throws Exception{
 // new keys are appended to keep the insertion order
if (_data.ContainsKey(_key)==anywheresoftware.b4a.keywords.Common.False) { 
_keys.Add(_key);
 };
// Putting an existing key again only replaces its value, so the key keeps its first position.
_data.Put(_key,_value);
return "";
}
public String  _remove(Object _key) throws Exception{
if (_data.ContainsKey(_key)==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
// IndexOf scans the key list, so removal takes time in proportion to the number of keys; the early
// return above ensures the key is present before RemoveAt.
_keys.RemoveAt(_keys.IndexOf(_key));
_data.Remove(_key);
return "";
}
public String  _setdata(Object _b) throws Exception{
final Object[] _i = (Object[])(_b);
// Expects the layout that _getdata produces, with the map at index 0 and the key list at index 1;
// the two must hold the same keys for the order to stay consistent.
_data = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_i[(int) (0)]));
_keys = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_i[(int) (1)]));
return "";
}
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
