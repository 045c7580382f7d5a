/*
 * Decides whether to fetch update information and whether to offer an update, using values kept in
 * starter._ydbc: gncV holds a version name, and gncTarih with gncSaat record a date and a time.
 * _checkupdate starts a download of the given link when no version is stored, or when more than
 * 1440 minutes have passed since that stored date and time, and then calls _showupdatedialog in
 * every case. The dialog compares the stored version with the installed one and sets
 * _guncellemevar to record whether they differ. _initialize must run first so that _xml gets its
 * event prefix.
 */
package com.zalnerix.hacibektas;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsydbguncelle extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
      if (ba == null) {
          ba = new BA(_ba, this, htSubs, "com.zalnerix.hacibektas.clsydbguncelle");
          if (htSubs == null) {
              ba.loadHtSubs(this.getClass());
              htSubs = ba.htSubs;
          }
          
      }
      if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", clsydbguncelle.class).invoke(this, new Object[] {null});
      }
      else
          ba.raiseEvent2(null, true, "class_globals", false);
	}

 public anywheresoftware.b4a.keywords.Common __c = null;
public com.zalnerix.hacibektas.clsydbgenel _clsydb = null;
public boolean _guncellemevar = false;
public String _gncadres = "";
public com.zalnerix.hacibektas.httpjob _job = null;
public uk.co.jalmevik.b4a.xom.XOMBuilder _xml = null;
public com.zalnerix.hacibektas.main _main = null;
public com.zalnerix.hacibektas.starter _starter = null;
public com.zalnerix.hacibektas.b4xpages _b4xpages = null;
public com.zalnerix.hacibektas.b4xcollections _b4xcollections = null;
public com.zalnerix.hacibektas.httputils2service _httputils2service = null;
public String  _class_globals() throws Exception{
// Used only for its minute-difference helper when deciding whether a new check is due.
_clsydb = new com.zalnerix.hacibektas.clsydbgenel();
_guncellemevar = anywheresoftware.b4a.keywords.Common.False;
_gncadres = "";
_job = new com.zalnerix.hacibektas.httpjob();
_xml = new uk.co.jalmevik.b4a.xom.XOMBuilder();
return "";
}
public String  _checkupdate(String _link,String _adres) throws Exception{
if (starter._ydbc._containskey("gncV")==anywheresoftware.b4a.keywords.Common.False) { 
_job._download2(_link,"");
 }else {
 // check again at most once a day (1440 minutes)
if (_clsydb._minutesdifference(BA.ObjectToString(starter._ydbc._get("gncTarih")),BA.ObjectToString(starter._ydbc._get("gncSaat")),anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))>1440) { 
_job._download2(_link,"");
 };
 };
// Runs whether or not a download was started, so the dialog reflects whatever starter._ydbc holds
// at this point.
_showupdatedialog(_adres);
return "";
}
public String  _showupdatedialog(String _adres) throws Exception{
// With no stored version there is nothing to compare against, so _guncellemevar is left unchanged.
if (starter._ydbc._containskey("gncV")==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
 // a stored version different from the installed one means an update is available
if ((starter._ydbc._get("gncV")).equals((Object)(anywheresoftware.b4a.keywords.Common.Application.getVersionName()))==anywheresoftware.b4a.keywords.Common.False) { 
int _giden = 0;
// Msgbox2 blocks until the user picks Güncelle or İptal; only the positive button opens _adres in
// a browser.
_giden = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Türküler ve Şarkılar'ın yeni bir versiyonu mevcut. Daha çok sayıda güncel eser ve yeni özellikler için güncelleme yapmalısınız...(ÖNCESİNDE AYARLAR BÖLÜMÜNDEN YEDEK ALMAYI UNUTMAYIN)"),BA.ObjectToCharSequence("Uyarı"),"Güncelle","İptal","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),ba);
if (_giden==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(ba,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser(_adres)));
 };
// Set to true whenever the versions differ, even if the user cancels.
_guncellemevar = anywheresoftware.b4a.keywords.Common.True;
 }else {
_guncellemevar = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_xml.Initialize("XOMGnc");
return "";
}
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
