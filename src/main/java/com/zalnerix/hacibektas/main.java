/*
 * Runs the app's only screen: a WebView that browses the city guide site, with a bottom toolbar, a
 * banner and an interstitial ad, a panel that names the nearest listed place from fused location
 * updates, and a tutorial of tips shown one at a time. The Android lifecycle callbacks pass their
 * work to the shared processBA, which raises named events that the static underscore methods
 * handle. Those handlers reach views and state through mostCurrent, so they expect a live current
 * instance. For each creation, process globals run once per process, then _globals, then
 * activity_create, then activity_resume.
 */
package com.zalnerix.hacibektas;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;

import com.maximussoft.showtips.BuilderWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import uk.co.jalmevik.b4a.fusedlocationprovider.FusedLocationProviderWrapper;
import uk.co.jalmevik.b4a.fusedlocationprovider.LocationRequest;
import uk.co.jalmevik.b4a.webviewextras.WebViewExtras;
import uk.co.jalmevik.b4a.webviewsettings.WebViewSettings;

public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set; every static
	 * event handler reads views and the BA through it.
	 */
	public static main mostCurrent;
	/**
	 * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
	 * mostCurrent, so the instance goes on receiving events.
	 */
	public static boolean dontPause;
	/**
	 * Keeps WaitForLayout from running afterFirstLayout more than once per creation; onCreate
	 * resets it to false.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as the first-time flag; it is true only until the first creation
	 * in this process completes.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA shared by the whole process; created by the first onCreate and reused by every later
	 * instance.
	 */
	public static BA processBA;
    /**
     * Stays null until the first layout pass finishes; onResume relies on that to tell a fresh
     * creation from a real resume.
     */
    BA activityBA;
	ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it so
     * two instances do not stay alive together.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cache of four key arrays for xorDecode: the first three are filled on the first call, the
     * fourth is rebuilt on every call.
     */
    private static byte[][] xorKeys;

	public static int _retrycount = 0;
	public static int _lasterrorcode = 0;
	public static boolean _haserror = false;
	public static boolean _shouldrandomizedelay = false;
	/**
	 * Pixel height kept free at the bottom for the banner; set in activity_create and used by both
	 * banner callbacks to place the toolbar and size the WebView.
	 */
	public static int _bannerheight = 0;
	public static LocationWrapper _lastlocation = null;
	public static boolean _showtutorial = false;
	/**
	 * Name of the tip on screen; _tips_click reads it to choose the next tip.
	 */
	public static String _tipstep = "";
	public static FusedLocationProviderWrapper _fusedlocationprovider1 = null;
	/**
	 * geo URI for the navigation button; set by _updatenavigationbutton and left unchanged when no
	 * page matches.
	 */
	public static String _navigationurl = "";
	/**
	 * Index into _locations of the closest place; set to -1 at the start of each search and read
	 * by both click handlers of the location panel.
	 */
	public static int _nearestindex = 0;
	public static boolean _adshown = false;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance builds processBA and sets the device scale; later instances skip this
		// and only deal with the previous instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "", "");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag,
        // so nothing treats it as resumed before its BA exists.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		
        // Drops the link to the old activity's BA; afterFirstLayout sets it again once the new one
        // is built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The layout has no size yet, so creation goes on in WaitForLayout; the runnable is posted
        // here only when startFromActivity returns true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes the layout params to the
	 * measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; a stale
        // instance stops here.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "", "");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so views loaded for this instance get ids starting again from
        // zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run only once per process because of processGlobalsRun, while _globals
        // runs on every creation and rebuilds the view wrappers before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can change while activity_create runs, so it is checked again before the
		// resume event is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and above so the menu is
        // rebuilt from the items added during creation.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects items that onCreateOptionsMenu turns into real menu entries; the list is created on
	 * the first call.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection failures are printed and then ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned so no options menu is shown.
		if (menuItems == null)
			return false;
		
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so that eventName_click matches the
			// lowercase handler names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick; any other item goes to the
    // default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName_click with the item's title as the sender, and reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    /**
     * These cache subExists results on the first key event, so the lookup happens once per
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// Back on API 18 and above is reported as handled at once and decided later on the handler
		// thread; other keys are decided on the spot and go to super when the handler returns
		// false.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Raises activity_keypress and reads its Boolean: null or true consumes the key, false on
		 * Back finishes the activity, and false on any other key returns false. For example
		 * _activity_keypress returns False for a volume key, so that key reaches the default
		 * handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result from activity_keyup consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	public void onPause() {
		super.onPause();
        // _activity is null while creation is still waiting for layout, and a stale instance is
        // not current, so neither raises a pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and clears mostCurrent; with dontPause set both
        // stay unchanged.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only going to the background is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On a fresh creation afterFirstLayout raises the resume itself; otherwise the resume is
        // posted so it runs after the current lifecycle call returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, and only if the instance it was made for is still the current
     * one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and recreates the per-instance view wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult per permission, pairing its name with whether the
    // matching grant result equals PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}

/**
 * True while mostCurrent is set, which onPause clears on a real pause.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
	public Common __c = null;
	public WebViewWrapper _ww = null;
	/**
	 * Builds the screen in order: pages manager, first-time permission requests and WebView setup,
	 * the two layouts, then the banner sized for the screen, the ads, the toolbar, the start page,
	 * the JavaScript bridge, the location table and finally the tutorial check.
	 */
	public static String _activity_create(boolean _firsttime) throws Exception{
b4xpagesmanager _manager = null;
_manager = new b4xpagesmanager();
_manager._initialize(mostCurrent.activityBA,mostCurrent._activity);
if (_firsttime) { 
// Both location permissions are requested only on the first creation; the answers come back
// through _activity_permissionresult.
mostCurrent._starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.ACCESS_FINE_LOCATION");
mostCurrent._starter._runtimepermissions.CheckAndRequest(processBA,"android.permission.ACCESS_COARSE_LOCATION");
mostCurrent._ww.Initialize(mostCurrent.activityBA,"ww");
 };
mostCurrent._activity.LoadLayout("lyMain",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("lyMaster",mostCurrent.activityBA);
_buildbannersizemap();
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","",AdViewWrapper.SIZE_SMART_BANNER);
// banner height depends on screen size and orientation
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// Under 6 inches the banner is 32 dip in landscape (width above height) and 50 dip in portrait;
// larger screens get 90 dip. For example, a portrait phone with scale 2 gets 50 dip, which is 100
// px.
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bannerheight = Common.DipToCurrent((int) (32));
 }else {
_bannerheight = Common.DipToCurrent((int) (50));
 };
 }else {
_bannerheight = Common.DipToCurrent((int) (90));
 };
// Placed flush left at full width with its top at screen height minus banner height; with a 1600
// px screen and a 100 px banner the top is 1500.
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),Common.DipToCurrent((int) (0)),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
mostCurrent._bannerad.LoadAd();
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","");
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
// The toolbar stays hidden until one of the banner callbacks has placed it.
mostCurrent._pnltoolbar.setVisible(Common.False);
_layouttoolbar();
mostCurrent._generalmodule._initialize(mostCurrent.activityBA);
_randomizedelay();
mostCurrent._ww.setZoomEnabled(Common.True);
WebViewSettings.setDisplayZoomControls(mostCurrent._ww.getObject(),Common.False);
mostCurrent._ww.LoadUrl("https://www.cityguide.example");
// Pages loaded in the WebView can call into the app through a JavaScript object named NATIVE.
WebViewExtras.addJavascriptInterface(mostCurrent.activityBA,mostCurrent._ww.getObject(),"NATIVE");
mostCurrent._pnlkonum.setVisible(Common.False);
_initlocations();
// _globals has just reset _showtutorial to false, so tips appear only on a first creation: a
// missing setting shows them, and a stored value decides otherwise.
if (_firsttime) { 
if (mostCurrent._starter._settings._containskey("tutorial")) { 
if (BA.ObjectToBoolean(mostCurrent._starter._settings._get("tutorial"))) { 
_showtutorial = Common.True;
 }else {
_showtutorial = Common.False;
 };
 }else {
_showtutorial = Common.True;
 };
 };
if (_showtutorial) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
// The first tip points at the navigation button and sets _tipstep, which _tips_click then moves
// forward.
mostCurrent._tipsbuilder.setTarget(mostCurrent._btntoolnavigasyon.getObject()).setTitle("Navigasyon").setDescription("Bulunduğunuz sayfaya ait bir konum varsa bu ikon aktifleşir ve YEŞİL olur. Bu butona tıkladığınızda bu sayfada belirtilen yere NAVİGASYON başlar.").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Navigasyon";
 }else if (!_showtutorial && _firsttime) { 
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
 };
return "";
}
	public static boolean _activity_keypress(int _keycode) throws Exception{
// Back moves the WebView back when it has history; otherwise a Yes/No dialog asks whether to exit,
// and only the positive answer finishes the activity. Back is reported as handled either way.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (_webcangoback(mostCurrent._ww)) { 
mostCurrent._ww.Back();
 }else {
if (anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("Uygulamadan çıkmak istediğinizden emin misiniz?"),BA.ObjectToCharSequence(""),"Evet","","Hayır",(Bitmap) (anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA)==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
 }else {
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
 }else {
// Returning false for other keys lets runDirectly pass them on to the default handling.
return anywheresoftware.b4a.keywords.Common.False;
 }
}
	public WebViewExtras _webviewextras = null;
	public WebViewSettings _websettings = null;
	public PanelWrapper _pnlmain = null;
	public PanelWrapper _pnlspacer = null;
	public static String _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._b4xpages._delegate._activity_pause();
// The provider is disconnected only if it was initialized and fine location is still granted,
// which is the same condition under which _activity_resume connects it.
if (_fusedlocationprovider1.IsInitialized()) { 
if (mostCurrent._starter._runtimepermissions.Check("android.permission.ACCESS_FINE_LOCATION")) { 
_fusedlocationprovider1.Disconnect();
 };
 };
return "";
}
	public static String _activity_permissionresult(String _permission,boolean _result) throws Exception{
mostCurrent._b4xpages._delegate._activity_permissionresult(_permission,_result);
return "";
}
	public static int _randomdelay = 0;
	/**
	 * Each resume with fine location granted initializes and connects the provider again, and
	 * connectionsuccess then asks for updates.
	 */
	public static String _activity_resume() throws Exception{
mostCurrent._b4xpages._delegate._activity_resume();
if (mostCurrent._starter._runtimepermissions.Check("android.permission.ACCESS_FINE_LOCATION")) { 
_fusedlocationprovider1.Initialize(processBA,"FusedLocationProvider1");
_fusedlocationprovider1.Connect();
 };
return "";
}
	/**
	 * Called when the banner fails to load; the toolbar is moved to the bottom edge and then
	 * shown.
	 */
	public static String _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// without a banner the toolbar sits at the bottom of the screen
mostCurrent._pnltoolbar.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._pnltoolbar.getHeight()));
mostCurrent._ww.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight));
mostCurrent._pnltoolbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
	/**
	 * Stacks the toolbar directly above the banner; with a 1600 px screen, a 100 px banner and a
	 * 120 px toolbar its top is 1380.
	 */
	public static String _bannerad_receivead() throws Exception{
mostCurrent._pnltoolbar.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight-mostCurrent._pnltoolbar.getHeight()));
mostCurrent._ww.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight));
mostCurrent._pnltoolbar.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
	public static String _btntoolanasayfa_click() throws Exception{
mostCurrent._ww.LoadUrl("https://www.cityguide.example");
return "";
}
	public static String _btntoolgeri_click() throws Exception{
mostCurrent._ww.Back();
return "";
}
	public static String _btntoolmesaj_click() throws Exception{
mostCurrent._ww.LoadUrl("https://www.cityguide.example/genel/iletisim/");
return "";
}
	/**
	 * Uses the geo URI from the last finished page; it is empty until some page has matched a
	 * listed place.
	 */
	public static String _btntoolnavigasyon_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_navigationurl);
_i.SetComponent("com.google.android.apps.maps/com.google.android.maps.MapsActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
	public static String _btntoolpaylas_click() throws Exception{
// Shares whatever URL the WebView is showing, through the share intent built in _sharepage.
_sharepage(("" + mostCurrent._ww.getUrl()+""));
return "";
}
	public static String _btntoolpuan_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=com.zalnerix.hacibektas");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
	/**
	 * Calls the platform WebView's canGoBack through reflection on the wrapped view and turns the
	 * result into a boolean.
	 */
	public static boolean _webcangoback(WebViewWrapper _ww1) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflector.Target = (Object)(_ww1.getObject());
return BA.ObjectToBoolean(_reflector.RunMethod("canGoBack"));
}
	public static String _create_menu(Object _menu1) throws Exception{
mostCurrent._b4xpages._delegate._create_menu(_menu1);
return "";
}
	public AdViewWrapper.MobileAdsWrapper _mobileads = null;
	public static boolean _interstitialpending = false;
	public static String _fusedlocationprovider1_connectionfailed(int _result) throws Exception{
// retry the connection for result code 7
switch (BA.switchObjectToInt(_result,7)) {
 // switchObjectToInt gives the position of the matching value, so case 0 means the result code was
 // 7; any other code leaves the provider disconnected.
 case 0: {
_fusedlocationprovider1.Connect();
 break; }
default: {
 break; }
}
;
return "";
}
	public static String _fusedlocationprovider1_connectionsuccess() throws Exception{
LocationRequest _lr = null;
_lr = new LocationRequest();
_lr.Initialize();
// Asks for updates every 1000 ms and only after moving at least 1 metre; updates are requested
// only while fine location is granted.
_lr.SetInterval(1000L);
// 100 = high accuracy priority
_lr.SetPriority((int) (100));
_lr.SetSmallestDisplacement((float) (1));
if (mostCurrent._starter._runtimepermissions.Check("android.permission.ACCESS_FINE_LOCATION")) {
_fusedlocationprovider1.RequestLocationUpdates(_lr.getObject());
 };
return "";
}
	public static String _fusedlocationprovider1_connectionsuspended(int _cause) throws Exception{
return "";
}
	/**
	 * Keeps the latest fix and runs the nearest-place search, which shows or hides the location
	 * panel.
	 */
	public static String _fusedlocationprovider1_locationchanged(LocationWrapper _location1) throws Exception{
_lastlocation = _location1;
_findnearestlocation(_location1);
return "";
}
	/**
	 * Asks the ads library for an adaptive banner size for the screen width in dips (width in px
	 * divided by Scale, for example 1080 / 2.625 gives 411) and returns a map with the native size
	 * object and its width and height in pixels.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _buildbannersizemap() throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _adsizeclass = null;
anywheresoftware.b4j.object.JavaObject _adaptivesize = null;
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(processBA);
_adsizeclass = new anywheresoftware.b4j.object.JavaObject();
_adaptivesize = new anywheresoftware.b4j.object.JavaObject();
// adaptive banner size for the current screen width in dips
_adaptivesize = (anywheresoftware.b4j.object.JavaObject) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _adsizeclass.InitializeStatic("com.google.android.gms.ads.AdSize").RunMethod("getCurrentOrientationAnchoredAdaptiveBannerAdSize",new Object[]{(Object)(_context.getObject()),(Object)((int)(((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))/anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale)))}));
return anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("native"),(Object)(_adaptivesize.getObject()),(Object)("width"),_adaptivesize.RunMethod("getWidthInPixels",new Object[]{(Object)(_context.getObject())}),(Object)("height"),_adaptivesize.RunMethod("getHeightInPixels",new Object[]{(Object)(_context.getObject())})});
}
	public clsydbgenel _generalmodule = null;
	public PanelWrapper _pnlcontent = null;
	public main._typekonumlar[] _locations = null;
	public PanelWrapper _pnlkonum = null;
	public LabelWrapper _lblkonum = null;
	public b4xloadingindicator _loading1 = null;
	public PanelWrapper _pnltoolbar = null;
	public ButtonWrapper _btntoolgeri = null;
	public ButtonWrapper _btntoolmesaj = null;
	public ButtonWrapper _btntoolanasayfa = null;
	public ButtonWrapper _btntoolpuan = null;
	public ButtonWrapper _btntoolpaylas = null;
	public ButtonWrapper _btnkarekod = null;
	public ButtonWrapper _btntoolnavigasyon = null;
	public BuilderWrapper _tipsbuilder = null;
	public RuntimePermissions _runtimepermissions = null;
	public AdViewWrapper _bannerad = null;
	public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
	public Timer _tmrads = null;
	public ButtonWrapper _btnspare = null;
	public starter _starter = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public httputils2service _httputils2service = null;
	/**
	 * Runs before each activity_create to recreate the per-instance wrappers and reset
	 * per-creation statics such as _showtutorial, _tipstep, _adshown and _navigationurl.
	 */
	public static String _globals() throws Exception{
mostCurrent._ww = new WebViewWrapper();
mostCurrent._webviewextras = new WebViewExtras();
mostCurrent._websettings = new WebViewSettings();
mostCurrent._pnlmain = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlspacer = new anywheresoftware.b4a.objects.PanelWrapper();
_randomdelay = (int) (0);
mostCurrent._mobileads = new AdViewWrapper.MobileAdsWrapper();
_interstitialpending = Common.False;
mostCurrent._generalmodule = new clsydbgenel();
mostCurrent._pnlcontent = new anywheresoftware.b4a.objects.PanelWrapper();
// Makes 100 records, each holding a new object; only the first 20 are filled by _initlocations,
// and the loops read only those.
mostCurrent._locations = new main._typekonumlar[(int) (100)];
{
int d0 = mostCurrent._locations.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._locations[i0] = new main._typekonumlar();
}
}
;
_nearestindex = (int) (0);
mostCurrent._pnlkonum = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblkonum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._loading1 = new b4xloadingindicator();
mostCurrent._pnltoolbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btntoolgeri = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntoolmesaj = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntoolanasayfa = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntoolpuan = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntoolpaylas = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnkarekod = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btntoolnavigasyon = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._tipsbuilder = new BuilderWrapper();
_tipstep = "";
_showtutorial = Common.False;
mostCurrent._runtimepermissions = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
_adshown = Common.False;
_bannerheight = (int) (0);
mostCurrent._tmrads = new anywheresoftware.b4a.objects.Timer();
_navigationurl = "";
mostCurrent._btnspare = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
	public static String _openmapsforpage(String _url) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_url);
_i.SetComponent("com.google.android.apps.maps/com.google.android.maps.MapsActivity");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
	public static String _iad_receivead() throws Exception{
// show the interstitial after a random delay of 20 to 60 seconds
mostCurrent._tmrads.Initialize(processBA,"tmrAds",(long) (Common.Rnd((int) (20000),(int) (60000))));
mostCurrent._tmrads.setEnabled(Common.True);
return "";
}
	/**
	 * Hides the panel, moves the main panel back to the top, and disconnects the provider, so
	 * location updates stop until the next resume connects again.
	 */
	public static String _hidelocationpanel() throws Exception{
mostCurrent._pnlkonum.setVisible(Common.False);
mostCurrent._pnlmain.setTop((int) (0));
_fusedlocationprovider1.Disconnect();
return "";
}
	public static String _showlocationpanel() throws Exception{
mostCurrent._pnlkonum.setVisible(Common.True);
// The main panel moves down by the panel's height so the panel does not cover the page.
mostCurrent._pnlmain.setTop(mostCurrent._pnlkonum.getHeight());
return "";
}
	/**
	 * Fills slots 0 to 19 with a name, coordinates and a site path; slot 0 is also the centre
	 * point for the 20 km check in _findnearestlocation, and each path is appended to the site
	 * address when a place is opened.
	 */
	public static String _initlocations() throws Exception{
mostCurrent._locations[(int) (0)].Initialize();
mostCurrent._locations[(int) (0)].Isim = "Belediye";
mostCurrent._locations[(int) (0)].Loc.Initialize2(BA.NumberToString(38.943582592764926),BA.NumberToString(34.56107001307525));
mostCurrent._locations[(int) (0)].KonumSayfa = "javascript:void(0)";
mostCurrent._locations[(int) (1)].Initialize();
mostCurrent._locations[(int) (1)].Isim = "Hacı Bektaş Veli Türbesi ve Müzesi";
mostCurrent._locations[(int) (1)].Loc.Initialize2(BA.NumberToString(38.942044),BA.NumberToString(34.562381));
mostCurrent._locations[(int) (1)].KonumSayfa = "/gezirehberi/haci-bektas-veli-turbesi/";
mostCurrent._locations[(int) (2)].Initialize();
mostCurrent._locations[(int) (2)].Isim = "Balım Sultan Türbesi";
mostCurrent._locations[(int) (2)].Loc.Initialize2(BA.NumberToString(38.94292811220816),BA.NumberToString(34.56268702349264));
mostCurrent._locations[(int) (2)].KonumSayfa = "/gezirehberi/haci-bektas-veli-turbesi-ve-muzesi/balim-sultan-turbesi/";
mostCurrent._locations[(int) (3)].Initialize();
mostCurrent._locations[(int) (3)].Isim = "Bektaş Efendi Türbesi";
mostCurrent._locations[(int) (3)].Loc.Initialize2(BA.NumberToString(38.94089871906495),BA.NumberToString(34.56187100613649));
mostCurrent._locations[(int) (3)].KonumSayfa = "/gezirehberi/bektas-efendi-turbesi/";
mostCurrent._locations[(int) (4)].Initialize();
mostCurrent._locations[(int) (4)].Isim = "";
mostCurrent._locations[(int) (4)].Loc.Initialize2(BA.NumberToString(38.94184585115191),BA.NumberToString(34.55996663775661));
mostCurrent._locations[(int) (4)].KonumSayfa = "/gezirehberi/arkeoloji-ve-etnografya-muzesi/";
mostCurrent._locations[(int) (5)].Initialize();
mostCurrent._locations[(int) (5)].Isim = "Atatürk Evi Müzesi";
mostCurrent._locations[(int) (5)].Loc.Initialize2(BA.NumberToString(38.94292692396644),BA.NumberToString(34.560774557063674));
mostCurrent._locations[(int) (5)].KonumSayfa = "/gezirehberi/ataturk-evi/";
mostCurrent._locations[(int) (6)].Initialize();
mostCurrent._locations[(int) (6)].Isim = "";
mostCurrent._locations[(int) (6)].Loc.Initialize2(BA.NumberToString(38.945643036988365),BA.NumberToString(34.55998598762949));
mostCurrent._locations[(int) (6)].KonumSayfa = "/gezirehberi/kadincik-ana-evi/";
mostCurrent._locations[(int) (7)].Initialize();
mostCurrent._locations[(int) (7)].Isim = "Sulucakarahöyük";
mostCurrent._locations[(int) (7)].Loc.Initialize2(BA.NumberToString(38.94645242689342),BA.NumberToString(34.56110178657608));
mostCurrent._locations[(int) (7)].KonumSayfa = "/gezirehberi/sulucakarahoyuk/";
mostCurrent._locations[(int) (8)].Initialize();
mostCurrent._locations[(int) (8)].Isim = "Çilehane&Deliklitaş";
mostCurrent._locations[(int) (8)].Loc.Initialize2(BA.NumberToString(38.93762790933618),BA.NumberToString(34.579035036035));
mostCurrent._locations[(int) (8)].KonumSayfa = "/gezirehberi/cilehane/";
mostCurrent._locations[(int) (9)].Initialize();
mostCurrent._locations[(int) (9)].Isim = "";
mostCurrent._locations[(int) (9)].Loc.Initialize2(BA.NumberToString(38.938237782657204),BA.NumberToString(34.56181819787256));
mostCurrent._locations[(int) (9)].KonumSayfa = "/gezirehberi/atkaya/";
mostCurrent._locations[(int) (10)].Initialize();
mostCurrent._locations[(int) (10)].Isim = "";
mostCurrent._locations[(int) (10)].Loc.Initialize2(BA.NumberToString(38.94589048597339),BA.NumberToString(34.56468368252922));
mostCurrent._locations[(int) (10)].KonumSayfa = "/gezirehberi/hamurkaya/";
mostCurrent._locations[(int) (11)].Initialize();
mostCurrent._locations[(int) (11)].Isim = "";
mostCurrent._locations[(int) (11)].Loc.Initialize2(BA.NumberToString(38.97695551093269),BA.NumberToString(34.50094846485741));
mostCurrent._locations[(int) (11)].KonumSayfa = "/gezirehberi/bestaslar/";
mostCurrent._locations[(int) (12)].Initialize();
mostCurrent._locations[(int) (12)].Isim = "Dedebağ";
mostCurrent._locations[(int) (12)].Loc.Initialize2(BA.NumberToString(38.96056421342932),BA.NumberToString(34.563521101956646));
mostCurrent._locations[(int) (12)].KonumSayfa = "/gezirehberi/dedebagi/";
mostCurrent._locations[(int) (13)].Initialize();
mostCurrent._locations[(int) (13)].Isim = "Hırka Dağı&Ardıç Ağacı";
mostCurrent._locations[(int) (13)].Loc.Initialize2(BA.NumberToString(38.83063104383222),BA.NumberToString(34.617622924008444));
mostCurrent._locations[(int) (13)].KonumSayfa = "/gezirehberi/hirka-dagiardic-agaci/";
mostCurrent._locations[(int) (14)].Initialize();
mostCurrent._locations[(int) (14)].Isim = "Yel Değirmeni";
mostCurrent._locations[(int) (14)].Loc.Initialize2(BA.NumberToString(38.942370463794894),BA.NumberToString(34.56556661149637));
mostCurrent._locations[(int) (14)].KonumSayfa = "/gezirehberi/yel-degirmeni/";
mostCurrent._locations[(int) (15)].Initialize();
mostCurrent._locations[(int) (15)].Isim = "Hambağ";
mostCurrent._locations[(int) (15)].Loc.Initialize2(BA.NumberToString(38.93058682686012),BA.NumberToString(34.55835683369403));
mostCurrent._locations[(int) (15)].KonumSayfa = "/gezirehberi/hanbagi-hambag/";
mostCurrent._locations[(int) (16)].Initialize();
mostCurrent._locations[(int) (16)].Isim = "Dedebağ-Şeker Pınarı";
mostCurrent._locations[(int) (16)].Loc.Initialize2(BA.NumberToString(38.961794167549904),BA.NumberToString(34.56337792897201));
mostCurrent._locations[(int) (16)].KonumSayfa = "/gezirehberi/cesmeler/tarihicesmeler/dedebag-cesmesi/";
mostCurrent._locations[(int) (17)].Initialize();
mostCurrent._locations[(int) (17)].Isim = "Dedem Çeşmesi";
mostCurrent._locations[(int) (17)].Loc.Initialize2(BA.NumberToString(38.95939152366192),BA.NumberToString(34.56865651629642));
mostCurrent._locations[(int) (17)].KonumSayfa = "/gezirehberi/cesmeler/tarihicesmeler/dedem-cesmesi/";
mostCurrent._locations[(int) (18)].Initialize();
mostCurrent._locations[(int) (18)].Isim = "Hoca Fakıh Çeşmesi";
mostCurrent._locations[(int) (18)].Loc.Initialize2(BA.NumberToString(38.94469858540538),BA.NumberToString(34.56044895673154));
mostCurrent._locations[(int) (18)].KonumSayfa = "/gezirehberi/cesmeler/tarihicesmeler/hoca-fakih-cesmesi/";
mostCurrent._locations[(int) (19)].Initialize();
mostCurrent._locations[(int) (19)].Isim = "Savat Çeşmesi";
mostCurrent._locations[(int) (19)].Loc.Initialize2(BA.NumberToString(38.94616718186404),BA.NumberToString(34.564043116791154));
mostCurrent._locations[(int) (19)].KonumSayfa = "/gezirehberi/cesmeler/tarihicesmeler/savat-hediye-cesmesi/";
return "";
}
	public static String _findnearestlocation(LocationWrapper _clocation) throws Exception{
int _distance = 0;
int _nearestmeters = 0;
int _i = 0;
_distance = 0;
// the panel is only shown within 20 km of the first location
if (_distancemeters(_clocation,mostCurrent._locations[(int) (0)].Loc)<20000) { 
// The search starts from 100000 m. Because the test is <=, a tie goes to the later index:
// distances 300, 120, 120 for slots 0 to 2 pick index 2.
_nearestmeters = (int) (100000);
_i = 0;
_nearestindex = (int) (-1);
{
final int step10 = 1;
final int limit10 = (int) (19);
// Covers slots 0 to 19 inclusive, the only ones _initlocations fills.
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
_distance = _distancemeters(_clocation,mostCurrent._locations[_i].Loc);
if (_distance<=_nearestmeters) { 
_nearestmeters = _distance;
_nearestindex = _i;
 };
 }
};
_showlocationpanel();
// The label shows the chosen place's name and the whole-metre distance; names left empty show only
// the distance.
mostCurrent._lblkonum.setText(BA.ObjectToCharSequence("Şu an buranın yakınındasınız: "+mostCurrent._locations[_nearestindex].Isim+"("+BA.NumberToString(_nearestmeters)+"metre)\nBilgi için tıklayın!"));
}else {
_hidelocationpanel();
 };
return "";
}
	public static String _lblkonum_click() throws Exception{
// Opens the site page of the place chosen by the last search.
mostCurrent._ww.LoadUrl(("https://www.cityguide.example"+mostCurrent._locations[_nearestindex].KonumSayfa+""));
return "";
}
	public static String _locationchanged(LocationWrapper _location1) throws Exception{
// Writes the latitude into the page element with id divKonum by running JavaScript in the WebView.
WebViewExtras.executeJavascript(mostCurrent._ww.getObject(),"document.getElementById('divKonum').innerHTML='"+BA.NumberToString(_location1.getLatitude())+"';");
return "";
}
	public static int _distancemeters(LocationWrapper _startlocation,LocationWrapper _endlocation) throws Exception{
// DistanceTo gives metres as a float; the cast drops the fraction, so 152.9 m becomes 152.
return (int) (_startlocation.DistanceTo(_endlocation.getObject()));
}
	/**
	 * Scans slots 0 to 19 for the first path found in the current URL. Each miss before that match
	 * greys and disables the button, and the match turns it green, enables it and stops the scan;
	 * with no match it ends disabled. For example, a page URL containing /gezirehberi/ataturk-evi/
	 * matches slot 5 and gives geo:lat,lon?q=lat,lon with slot 5's coordinates.
	 */
	public static String _updatenavigationbutton() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (19);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
if (mostCurrent._ww.getUrl().indexOf(mostCurrent._locations[_i].KonumSayfa)>-1) { 
mostCurrent._btntoolnavigasyon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (24),(int) (225),(int) (0)));
mostCurrent._btntoolnavigasyon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_navigationurl = "geo:"+BA.NumberToString(mostCurrent._locations[_i].Loc.getLatitude())+","+BA.NumberToString(mostCurrent._locations[_i].Loc.getLongitude())+"?q="+BA.NumberToString(mostCurrent._locations[_i].Loc.getLatitude())+","+BA.NumberToString(mostCurrent._locations[_i].Loc.getLongitude());
break;
 }else {
mostCurrent._btntoolnavigasyon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._btntoolnavigasyon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
return "";
}
	public static String _sharepage(String _theurl) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
// A plain text send intent carrying the URL, wrapped in a chooser so the user picks the target
// app.
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT",(Object)(_theurl));
_i.WrapAsIntentChooser("Bu sayfayı paylaşın");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
	public static String _pnlkonum_click() throws Exception{
mostCurrent._ww.LoadUrl(("https://www.cityguide.example"+mostCurrent._locations[_nearestindex].KonumSayfa+""));
return "";
}
	/**
	 * Runs the process globals of this activity and its modules once per process; a failure is
	 * rethrown unchecked.
	 */
	public static void initializeProcessGlobals() {
		 
        if (main.processGlobalsRun == false) {
	        main.processGlobalsRun = true;
			try {
		        main._process_globals();
starter._process_globals();
b4xpages._process_globals();
b4xcollections._process_globals();
httputils2service._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
		}
	}
 /**
  * Decodes bytes that were XOR-ed with the package name, version name, version code
  * and a key derived from diff.
  */
 public static String xorDecode(byte encodedBytes[], int diff) throws Exception {
		// Integer division, so diff values 90 to 98 all give key 777725; its four bytes, most
		// significant first, become the last key array.
		int key = (diff / 9) + 777715;
		if (xorKeys == null) {
			xorKeys = new byte[4][];
			xorKeys[0] = BA.packageName.getBytes("UTF8");
			xorKeys[1] = BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionName.getBytes("UTF8");
			if (xorKeys[1].length == 0)
				xorKeys[1] = "".getBytes("UTF8");
			xorKeys[2] = new byte[] {(byte) BA.applicationContext.getPackageManager().getPackageInfo(BA.packageName, 0).versionCode};
		}
		xorKeys[3] = new byte[] {(byte) (key >>> 24), (byte) (key >>> 16), (byte) (key >>> 8), (byte) key};
		try {
			// Each key is applied in turn over the whole array, repeating when the key is shorter,
			// as in i % length; the input array is changed in place before it is read as UTF-8.
			for (int ki = 0; ki < 4; ki++) {
				for (int i = 0; i < encodedBytes.length; i++)
					encodedBytes[i] ^= xorKeys[ki][i % xorKeys[ki].length];
			}
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
		return new String(encodedBytes, "UTF8");
	}
/**
 * Runs once per process from initializeProcessGlobals; the location provider and last location
 * made here survive activity recreation.
 */
public static String _process_globals() throws Exception{
_retrycount = (int) (0);
_lasterrorcode = (int) (0);
_haserror = Common.False;
_shouldrandomizedelay = Common.True;
_fusedlocationprovider1 = new FusedLocationProviderWrapper();
_lastlocation = new LocationWrapper();
return "";
}
public static String  _randomizedelay() throws Exception{
if (_shouldrandomizedelay) { 
// Rnd excludes its upper bound, so the delay falls between 40 and 79.
_randomdelay = Common.Rnd((int) (40),(int) (80));
 };
return "";
}
/**
 * Scans the activity's direct child views and removes the first one equal to the given view;
 * nothing happens if none is found.
 */
public static String  _removeview(anywheresoftware.b4a.objects.ConcreteViewWrapper _view) throws Exception{
int _pos = 0;
{
final int step1 = 1;
final int limit1 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_pos = (int) (0) ;
for (;_pos <= limit1 ;_pos = _pos + step1 ) {
if (mostCurrent._activity.GetView(_pos).equals(_view)) { 
mostCurrent._activity.RemoveViewAt(_pos);
break;
 };
 }
};
return "";
}
	public static String _tips_click() throws Exception{
// The first tip click stores tutorial as false, so later first creations start without tips.
mostCurrent._starter._settings._put("tutorial",Common.False);
// each click advances the tutorial to the next step
if (_tipstep.equals("Navigasyon")) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tipsbuilder.setTarget(mostCurrent._btnkarekod.getObject()).setTitle("Karekod").setDescription("Şehir Rehberi uygulamamıza ait bir KAREKOD okuttuğunda ilgili sayfayı açar.").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Karekod";
 }else if (_tipstep.equals("Karekod")) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tipsbuilder.setTarget(mostCurrent._btntoolpaylas.getObject()).setTitle("Paylaş").setDescription("Bulunduğunuz sayfayı arkadaşlarınızla paylaşabilirsiniz!").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Paylaş";
 }else if (_tipstep.equals("Paylaş")) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tipsbuilder.setTarget(mostCurrent._btntoolanasayfa.getObject()).setTitle("").setDescription("Ana Sayfayı açar!").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Anasayfa";
 }else if (_tipstep.equals("Anasayfa")) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tipsbuilder.setTarget(mostCurrent._btntoolpuan.getObject()).setTitle("").setDescription("Uygulamamıza puan verip yorumlarınızı paylaşırsanız çok seviniriz.").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Puan";
 }else if (_tipstep.equals("Puan")) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tipsbuilder.setTarget(mostCurrent._btntoolmesaj.getObject()).setTitle("").setDescription("Uygulamamızla ilgili her türlü düşüncelerinizi bizimle paylaşırsanız çok mutlu oluruz.").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Mesaj";
 }else if (_tipstep.equals("Mesaj")) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tipsbuilder.setTarget(mostCurrent._btntoolgeri.getObject()).setTitle("").setDescription("Önceki sayfaya dönmenizi sağlar.").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Geri";
// The interstitial is loaded when the tutorial reaches its Geri tip; iad_receivead then starts the
// delay timer.
mostCurrent._interstitialad.LoadAd(mostCurrent.activityBA);
 }else if (_tipstep.equals("Geri") && mostCurrent._pnlkonum.getVisible()) { 
mostCurrent._tipsbuilder.Initialize(mostCurrent.activityBA,"Tips");
mostCurrent._tipsbuilder.setTarget(mostCurrent._pnlkonum.getObject()).setTitle("Şu An Bulunduğunuz Yer").setDescription("Hacıbektaş yakınlarına geldiğinizde uygulamamızın en üstünde YEŞİL renkli bir panel açılır.Bulunduğunuz yere en yakın noktanın neresi olduğunu gösterir. Tıkladığınızda o yerle ilgili sayfamızı açar.").build();
mostCurrent._tipsbuilder.setButtonText("Devam");
mostCurrent._tipsbuilder.setDelay((int) (500));
mostCurrent._tipsbuilder.show();
_tipstep = "Konum";
 }
;
return "";
}
	public static String  _tmrads_tick() throws Exception{
// The timer keeps ticking until the ad is ready; once it has been shown the timer is turned off
// and _adshown is set.
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show(mostCurrent.activityBA);
mostCurrent._tmrads.setEnabled(Common.False);
_adshown = Common.True;
 };
return "";
}
	public static String  _layouttoolbar() throws Exception{
// six equal slots across the screen width
mostCurrent._btntoolgeri.setLeft((int) (0));
// Each slot is a sixth of the screen width: at 1080 px the lefts are 0, 180, 360, 540, 720 and 900
// for geri, mesaj, puan, anasayfa, paylas and navigasyon.
mostCurrent._btntoolmesaj.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6));
mostCurrent._btntoolpuan.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6)*2));
mostCurrent._btntoolanasayfa.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6)*3));
mostCurrent._btntoolpaylas.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6)*4));
mostCurrent._btntoolnavigasyon.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)6)*5));
return "";
}
	public static String  _openexternalurl(String _clicked) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,_clicked);
// URLs containing youtube go to a fixed video app component; all others go to whichever app takes
// the view intent.
if (_clicked.indexOf("youtube")>-1) { 
_i.SetComponent("com.google.android.youtube/.UrlActivity");};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
	public static boolean  _ww_overrideurl(String _url) throws Exception{
// The loader appears for every URL; it is hidden here only for URLs sent to other apps, and
// otherwise when the page finishes.
mostCurrent._loading1._show();
// Map links go to the maps app. Other links open outside the app when they are off the guide site,
// use mailto: or contain youtube, and the WebView stops loading.
if (_url.indexOf("maps.google.com")>-1 || _url.indexOf("maps.app")>-1 || _url.indexOf("google.com/maps")>-1) { 
_openmapsforpage(_url);
mostCurrent._loading1._hide();
mostCurrent._ww.StopLoading();
 }else 
{ 
if (!_isguidesiteurl(_url) || _url.indexOf("mailto:")>-1 || _url.indexOf("youtube")>-1) { 
_openexternalurl(_url);
mostCurrent._loading1._hide();
mostCurrent._ww.StopLoading();
};
 }
// the WebView itself keeps handling the urls of the city guide site
return !_isguidesiteurl(_url);
}
	/**
	 * Matches only https with the exact host, ignoring case; an http link or a subdomain does not
	 * count as the guide site.
	 */
	private static boolean _isguidesiteurl(String _url) {
android.net.Uri _uri = android.net.Uri.parse(_url);
return "https".equalsIgnoreCase(_uri.getScheme()) && "www.cityguide.example".equalsIgnoreCase(_uri.getHost());
}
	public static String  _ww_pagefinished(String _url) throws Exception{
// After each page loads, the navigation button is updated from the new URL and the loader is
// hidden.
_updatenavigationbutton();
mostCurrent._loading1._hide();
return "";
}
	public static String  _zxslv_scan_error() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("","Scan Error",0);
return "";
}
	/**
	 * Raises create_menu with the platform menu, which _create_menu passes to the pages delegate.
	 */
	public boolean _onCreateOptionsMenu(android.view.Menu menu) {
        processBA.raiseEvent(null, "create_menu", menu);
        return true;
    }
    public  static String _activity_actionbarhomeclick() throws Exception{
return "";
}
	public static String  _zxslv_scanner_stopped() throws Exception{
return "";
}
	/**
	 * One listed place: Loc holds its coordinates, Isim the name shown in the panel, and
	 * KonumSayfa the site path used for both opening the place and matching page URLs.
	 */
	public static class _typekonumlar {
		public boolean IsInitialized;
public anywheresoftware.b4a.gps.LocationWrapper Loc;
public String Isim;
public String KonumSayfa;

/**
 * Sets empty text and a new LocationWrapper; _initlocations calls this before it sets a slot's
 * coordinates.
 */
public void Initialize() {
IsInitialized = true;
Isim = "";
Loc = new anywheresoftware.b4a.gps.LocationWrapper();
KonumSayfa = "";
}
@Override
		public String toString() {
			// Text form built by BA.TypeToString from the record's fields.
			return BA.TypeToString(this, false);
		}}
}
