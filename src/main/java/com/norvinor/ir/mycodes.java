/*
 * Static helpers shared by the app's screens and services: short view animations, layout-direction
 * and scrollbar changes made through reflection, digit conversion, text shortening, random picks,
 * typeface application, and a once-per-day check. Each animation helper builds one or two
 * ObjectAnimators on a single view property, groups them in an AnimatorSet and starts it. The set
 * then runs asynchronously while the method returns. The day checks share one pattern: a small
 * text file in internal storage holds the last date seen, and it is rewritten when the date
 * changes. The class keeps no state of its own, so its methods can be called in any order.
 */
package com.norvinor.ir;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.nineoldandroids_b4a.animation.AnimatorSet;
import com.nineoldandroids_b4a.animation.ObjectAnimator;

import ir.teameight.projectssupport.T8Phone;

public class mycodes {
/**
 * Single instance created when the class loads; no method below reads it, since every method is
 * static.
 */
private static mycodes mostCurrent = new mycodes();
	public Common __c = null;
public static Object getObject() {
    // Code modules are reached only through static calls, so asking for an instance object fails.
    throw new RuntimeException("Code module does not support this method.");
}
 /**
  * References to the app's other modules are left null here, and no method in this class reads
  * them.
  */
 public main _main = null;
public starter _starter = null;
public animatelayout _animatelayout = null;
public acthome _acthome = null;
public actseasen _actseasen = null;
public actmatn _actmatn = null;
public actmini _actmini = null;
public norecent _norecent = null;
public pushejsonservice _pushejsonservice = null;
// Fades the view out while keeping its scale
public static String  _animfadeoutscale(anywheresoftware.b4a.BA _activity,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
AnimatorSet _win = null;
ObjectAnimator _fade = null;
ObjectAnimator _sy = null;
ObjectAnimator _sx = null;
_win = new AnimatorSet();
_fade = new ObjectAnimator();
_sy = new ObjectAnimator();
_sx = new ObjectAnimator();
// Alpha falls from 1 to 0 over 300 ms. Only alpha changes, so the view stays in its parent with
// its visibility unchanged.
_fade.InitializeFloat(_activity,_target.getObject(),"alpha",1,0,"AObj");
_sy.InitializeFloat(_activity,_target.getObject(),"scaleY",1,1,"AObj");
_sx.InitializeFloat(_activity,_target.getObject(),"scaleX",1,1,"AObj");
_fade.setDuration(300);
_sy.setDuration(300);
_sx.setDuration(300);
_fade.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_sy.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
// Play(...).with(...) starts all three animators together, so the set ends after 300 ms.
_win.Play(_fade).with(_sy).with(_sx);
_win.Start();
return "";
}
public static String  _animscale(anywheresoftware.b4a.BA _activity,anywheresoftware.b4a.objects.ConcreteViewWrapper _target) throws Exception{
AnimatorSet _win = null;
ObjectAnimator _sx = null;
ObjectAnimator _sy = null;
AnimatorSet _winre = null;
ObjectAnimator _sxre = null;
ObjectAnimator _sysre = null;
_win = new AnimatorSet();
_sx = new ObjectAnimator();
_sy = new ObjectAnimator();
_sx.InitializeFloat(_activity,_target.getObject(),"scaleX",1,1,"AObj");
_sy.InitializeFloat(_activity,_target.getObject(),"scaleY",1,1,"AObj");
_sx.setDuration(300);
_sy.setDuration(300);
_sx.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_sy.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_win.Play(_sx).with(_sy);
_win.Start();
// A second set on the same view starts at once, without waiting for the first. Both sets drive
// scaleX and scaleY at the same time, and the 100 ms pair finishes before the 300 ms pair.
_winre = new AnimatorSet();
_sxre = new ObjectAnimator();
_sysre = new ObjectAnimator();
_sxre.InitializeFloat(_activity,_target.getObject(),"scaleX",1,1,"AObj");
_sysre.InitializeFloat(_activity,_target.getObject(),"scaleY",1,1,"AObj");
_sxre.setDuration(100);
_sysre.setDuration(100);
_sxre.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_sysre.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_winre.Play(_sxre).with(_sysre);
_winre.Start();
return "";
}
public static String  _animscaleshow(anywheresoftware.b4a.BA _activity,anywheresoftware.b4a.objects.ConcreteViewWrapper _target,int _duration) throws Exception{
AnimatorSet _win2 = null;
ObjectAnimator _sx = null;
ObjectAnimator _sy = null;
_win2 = new AnimatorSet();
_sx = new ObjectAnimator();
_sy = new ObjectAnimator();
// Scale starts at 0, so the view grows from a point at its pivot, which is the view's center by
// default, up to full size.
_sx.InitializeFloat(_activity,_target.getObject(),"scaleX",0,1,"AObj");
_sy.InitializeFloat(_activity,_target.getObject(),"scaleY",0,1,"AObj");
_sx.setDuration(1000);
_sy.setDuration(1000);
_sx.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_sy.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_win2.Play(_sx).with(_sy);
_win2.Start();
return "";
}
public static String  _animslidedown(anywheresoftware.b4a.BA _activity,anywheresoftware.b4a.objects.ConcreteViewWrapper _target,int _duration) throws Exception{
AnimatorSet _win2 = null;
ObjectAnimator _sy = null;
_win2 = new AnimatorSet();
_sy = new ObjectAnimator();
// The view starts 100 pixels above its layout position and ends there after duration milliseconds.
_sy.InitializeFloat(_activity,_target.getObject(),"translationY",-100,0,"AObj");
// The duration is in milliseconds; a duration of 0 puts the view at its final position at once.
_sy.setDuration(_duration);
_sy.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_win2.Play(_sy);
_win2.Start();
return "";
}
public static String  _animslideleft(anywheresoftware.b4a.BA _activity,anywheresoftware.b4a.objects.ConcreteViewWrapper _target,int _duration) throws Exception{
AnimatorSet _win = null;
ObjectAnimator _sx = null;
_win = new AnimatorSet();
_sx = new ObjectAnimator();
// The view ends 80 pixels left of its layout position and stays there. translationX is in pixels,
// not dip, so the distance looks shorter on denser screens.
_sx.InitializeFloat(_activity,_target.getObject(),"translationX",0,-80,"AObj");
_sx.setDuration(_duration);
_sx.setInterpolator(ObjectAnimator.INTERPOLATOR_LINEAR());
_win.Play(_sx);
_win.Start();
return "";
}
// Raises the view with elevation on API 21+, otherwise brings it to the front
public static String  _bringup(anywheresoftware.b4a.BA _activity,anywheresoftware.b4a.objects.ConcreteViewWrapper _vw) throws Exception{
T8Phone _phone = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
_phone = new T8Phone();
// setElevation exists from SDK 21, and it is called by name through JavaObject. The 4 dip height
// is converted to pixels for the current screen.
if (_phone.getSdkVersion()>20) { 
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.setObject(_vw.getObject());
_jo.RunMethod("setElevation",new Object[]{(float) anywheresoftware.b4a.keywords.Common.DipToCurrent(4)});
 }else {
// Without elevation, the view is moved to the end of its parent's child list, which draws it above
// its siblings.
_vw.BringToFront();
 };
return "";
}
// Replaces Latin digits with Persian digits
public static String  _convertenglish(anywheresoftware.b4a.BA _activity,String _text) throws Exception{
String _st = "";
_st = "";
_st = _text;
// Each replace scans the whole string and the digits map one to one, so the order of the ten calls
// does not matter. For example, "105" becomes "۱۰۵". Other characters pass through unchanged, and
// a null text throws at the first replace.
_st = _st.replace("0","۰");
_st = _st.replace("1","۱");
_st = _st.replace("2","۲");
_st = _st.replace("3","۳");
_st = _st.replace("4","۴");
_st = _st.replace("5","۵");
_st = _st.replace("6","۶");
_st = _st.replace("7","۷");
_st = _st.replace("8","۸");
_st = _st.replace("9","۹");
return _st;
}
// Returns true when the stored date differs from today, then stores today's date
public static boolean  _daychanged(anywheresoftware.b4a.BA _activity) throws Exception{
boolean _result = false;
// The format has no time part, so two readings on the same calendar day give equal text. The
// format is set on the shared DateTime, so it stays in effect for later date formatting elsewhere.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
_result = false;
// On the first run the file is created holding today's date, so the comparison below matches and
// the first call returns false.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"date.txt")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"date.txt",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
// When the stored text differs from today's formatted date, the file is rewritten. As a result,
// only the first call on a new day returns true. A change of locale alters the month name and also
// counts as a change.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"date.txt")).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) == false) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"date.txt",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
// Same as _daychanged, using the given file in the internal folder
public static boolean  _daychanged2(anywheresoftware.b4a.BA _activity,String _filename) throws Exception{
boolean _result = false;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd MMM yyyy");
_result = false;
// Each file name keeps its own date, so separate features each get one true per day, independent
// of date.txt.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
 };
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename)).equals(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())) == false) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_result = anywheresoftware.b4a.keywords.Common.True;
 }else {
_result = anywheresoftware.b4a.keywords.Common.False;
 };
return _result;
}
public static String  _disablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _sv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _sv.getObject();
// The false value is passed as text together with a type name, for the reflection call to convert
// to the method's parameter.
_ref.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
public static String  _disablescroolbarh(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _sv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _sv.getObject();
// This is the same reflection call for the horizontal bar, and it accepts any view type.
_ref.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
public static String  _forceltrsupported4view(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jv = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jv = new anywheresoftware.b4j.object.JavaObject();
_jv.InitializeStatic("android.view.View");
// setLayoutDirection exists from API 17, so on older versions the view is left as it is.
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.setObject(_v.getObject());
// The LTR constant is read from android.view.View at run time and passed to the view.
_jo.RunMethod("setLayoutDirection",new Object[]{_jv.GetField("LAYOUT_DIRECTION_LTR")});
 };
return "";
}
public static String  _forcertlsupported4view(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jv = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jv = new anywheresoftware.b4j.object.JavaObject();
_jv.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
_jo.setObject(_v.getObject());
// This mirrors the LTR version. RTL places the first children of a horizontal layout on the right
// and swaps start and end.
_jo.RunMethod("setLayoutDirection",new Object[]{_jv.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
// Sets right-to-left layout direction on the activity's decor view
public static String  _forsertlsupported(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _jv = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jv = new anywheresoftware.b4j.object.JavaObject();
_jv.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_jo.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>16) { 
// The chain calls getWindow and then getDecorView on the context, then sets RTL on the root of the
// window's view tree. Child views inherit it unless they set their own direction, as the two
// per-view helpers above do.
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba).RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("setLayoutDirection",new Object[]{_jv.GetField("LAYOUT_DIRECTION_RTL")});
 };
return "";
}
public static String  _process_globals() throws Exception{
// There are no process-wide variables, so there is nothing to set up.
return "";
}
// Builds a list of distinct random numbers from Rnd(beg, endd)
public static anywheresoftware.b4a.objects.collections.List  _randlist(anywheresoftware.b4a.BA _activity,int _beg,int _endd,int _count) throws Exception{
anywheresoftware.b4a.objects.collections.List _list1 = null;
int _number = 0;
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1.Initialize();
_number = 0;
// Rnd includes beg and excludes endd. For beg 1, endd 5 and count 3, the loop keeps drawing until
// it holds three different values from 1 to 4. count must not exceed endd - beg for the loop to
// finish, and a count of 0 or less returns an empty list.
while (_list1.getSize()<_count) {
_number = anywheresoftware.b4a.keywords.Common.Rnd(_beg,_endd);
// IndexOf finds an earlier equal value, so repeats are dropped and drawn again. The list keeps the
// order in which values were first drawn.
if (_list1.IndexOf(_number)==-1) { 
_list1.Add(_number);};
 }
;
return _list1;
}
public static String  _redirect(anywheresoftware.b4a.BA _activity,String _url) throws Exception{
T8Phone _app = null;
_app = new T8Phone();
// The object that OpenBrowser returns for the URL is passed to StartActivity, which hands the link
// to an app that can open it.
anywheresoftware.b4a.keywords.Common.StartActivity(_activity.processBA != null ? _activity.processBA : _activity,_app.OpenBrowser(_url));
return "";
}
// Applies the typeface to every TextView inside the panel
public static String  _settypeface(anywheresoftware.b4a.BA _activity,anywheresoftware.b4a.objects.PanelWrapper _pnl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _obj) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _txt = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// GetAllViewsRecursive also enters nested panels, so every TextView subclass at any depth, such as
// buttons and edit texts, gets the typeface.
group1 = _pnl.GetAllViewsRecursive();
index1 = 0;
groupLen1 = group1.getSize();
for (; index1 < groupLen1;index1++){
_v.setObject((android.view.View)(group1.Get(index1)));
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
// A fresh label wrapper is made for each match, while _v is one wrapper that is pointed at each
// view in turn.
_txt = new anywheresoftware.b4a.objects.LabelWrapper();
_txt.setObject((android.widget.TextView)(_v.getObject()));
_txt.setTypeface(_obj.getObject());
 };
 }
;
return "";
}
public static String  _shortentext(anywheresoftware.b4a.BA _activity,String _txt,int _length) throws Exception{
// Only text longer than length is cut. "abcdef" with length 4 becomes "abcd...", which is 7
// characters, because the three dots come on top of the limit. Text at or under the length returns
// unchanged.
if (_txt.length()>_length) { 
_txt = _txt.substring(0,_length)+"...";};
return _txt;
}
}
