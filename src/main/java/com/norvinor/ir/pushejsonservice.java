package com.norvinor.ir;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class pushejsonservice extends Service {
	public static class pushejsonservice_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (pushejsonservice) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, pushejsonservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static pushejsonservice mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return pushejsonservice.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.norvinor.ir", "com.norvinor.ir.pushejsonservice");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
		    try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.norvinor.ir.pushejsonservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (pushejsonservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            @Override
            public void run() {
                handleStart(intent);
            }
        })) {
            ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                @Override
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (pushejsonservice) Create **");
                    processBA.raiseEvent(null, "service_create");
			        handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (pushejsonservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (pushejsonservice) Destroy **");
        processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}
	@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.collections.Map _minidata = null;
public static String _txt_telegram = "";
public com.norvinor.ir.main _main = null;
public com.norvinor.ir.starter _starter = null;
public com.norvinor.ir.animatelayout _animatelayout = null;
public com.norvinor.ir.acthome _acthome = null;
public com.norvinor.ir.actseasen _actseasen = null;
public com.norvinor.ir.actmatn _actmatn = null;
public com.norvinor.ir.actmini _actmini = null;
public com.norvinor.ir.mycodes _mycodes = null;
public com.norvinor.ir.norecent _norecent = null;
public static boolean  _check_telegram() throws Exception{
int _i = 0;
ir.teameight.projectssupport.T8Phone _tlg = null;
anywheresoftware.b4a.objects.collections.List _list1 = null;
_tlg = new ir.teameight.projectssupport.T8Phone();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_list1 = _tlg.GetInstalledPackages();
{
final int limit = _list1.getSize()-1;
_i = 0 ;
for (;_i <= limit ;_i = _i + 1 ) {
if ((_list1.Get(_i)).equals(_txt_telegram)) { 
return anywheresoftware.b4a.keywords.Common.True;};
 }
};
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _matnarrived(anywheresoftware.b4a.objects.IntentWrapper _intent1) throws Exception{
String _str1 = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _minis = null;
anywheresoftware.b4a.objects.collections.Map _mini1 = null;
try { if (_intent1.HasExtra("custom_content")) { 
_str1 = BA.ObjectToString(_intent1.GetExtra("custom_content"));
 }else {
 // take the first value of the "a" object inside the "custom" payload
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(BA.ObjectToString(_intent1.GetExtra("custom")));
_minis = new anywheresoftware.b4a.objects.collections.Map();
_minis = _jp.NextObject();
_mini1 = new anywheresoftware.b4a.objects.collections.Map();
_mini1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_minis.Get("a")));
_str1 = BA.ObjectToString(_mini1.GetValueAt(0));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_str1 = "";
 };
if ((_str1).equals("") == false) { 
_processjson(_str1);};
return "";
}
public static String  _process_globals() throws Exception{
_minidata = new anywheresoftware.b4a.objects.collections.Map();
_txt_telegram = "";
return "";
}
public static String  _processjson(String _txt) throws Exception{
anywheresoftware.b4a.objects.collections.Map _jsmap = null;
int _i = 0;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
String _myurl = "";
String[] _matn = null;
anywheresoftware.b4j.object.JavaObject _retobj = null;
try { _jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_txt);
_jsmap = new anywheresoftware.b4a.objects.collections.Map();
_jsmap = _jp.NextObject();
_myurl = BA.ObjectToString(_jsmap.Get("matn"));
_matn = new String[52];
java.util.Arrays.fill(_matn,"");
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",_myurl);
_retobj = new anywheresoftware.b4j.object.JavaObject();
_retobj.setObject((_intent.getObject()));
if (_myurl.contains("telegram.me") || _myurl.contains("t.me") || _myurl.contains("tg://join")) { 
 // known Telegram clients; the first installed one handles the link
_matn[(int) (0)] = "org.telegram.messenger";
_matn[(int) (1)] = "com.hanista.mobogram";
_matn[(int) (2)] = "ir.persianfox.messenger";
_matn[(int) (3)] = "org.telegram.plus";
_matn[(int) (4)] = "com.hanista.mobogram.two";
_matn[(int) (5)] = "ir.felegram";
_matn[(int) (6)] = "ir.teletalk.app";
_matn[(int) (7)] = "ir.sampledev.mytelegram";
_matn[(int) (8)] = "ir.rrgc.telegram";
_matn[(int) (9)] = "com.hanista.mobogram.three";
_matn[(int) (10)] = "org.telegram.sampleclient.messenger";
_matn[(int) (11)] = "org.telegram.igram";
_matn[(int) (12)] = "ir.ahoura.messenger";
_matn[(int) (13)] = "com.shaltouk.mytelegram";
_matn[(int) (14)] = "ir.ilmili.telegraph";
_matn[(int) (15)] = "ir.pishroid.telehgram";
_matn[(int) (16)] = "com.goldengram";
_matn[(int) (17)] = "com.telegram.hame.sampleuser";
_matn[(int) (18)] = "ir.amatis.vistagram";
_matn[(int) (19)] = "org.mygram";
_matn[(int) (20)] = "org.securetelegram.messenger";
_matn[(int) (21)] = "com.mihan.mihangram";
_matn[(int) (22)] = "com.telepersian.samplesystem";
_matn[(int) (23)] = "com.negaheno.mrtelegram";
_matn[(int) (24)] = "com.telegram.messenger";
_matn[(int) (25)] = "ir.samaanak.purpletg";
_matn[(int) (26)] = "com.ongram";
_matn[(int) (27)] = "com.parmik.mytelegram";
_matn[(int) (28)] = "life.telegram.messenger";
_matn[(int) (29)] = "com.baranak.turbogramf";
_matn[(int) (30)] = "com.baranak.tsupergram";
_matn[(int) (31)] = "com.negahetazehco.cafetelegram";
_matn[(int) (32)] = "ir.javan.messenger";
_matn[(int) (33)] = "org.sampleauthor.messenger";
_matn[(int) (34)] = "com.baranak.turbogram";
_matn[(int) (35)] = "org.ir.samplename";
_matn[(int) (36)] = "org.vidogram.messenger";
_matn[(int) (37)] = "com.parsitelg.telegram";
_matn[(int) (38)] = "ir.android.telegram.post";
_matn[(int) (39)] = "telegram.plus";
_matn[(int) (40)] = "com.eightgroup.torbo_geram";
_matn[(int) (41)] = "org.khalkhaloka.messenger";
_matn[(int) (42)] = "com.groohan.telegrampronew";
_matn[(int) (43)] = "com.goftagram.telegram";
_matn[(int) (44)] = "com.Dorgram";
_matn[(int) (45)] = "com.bartarinhagp.telenashenas";
_matn[(int) (46)] = "org.kral.gram";
_matn[(int) (47)] = "com.farishsoft.phono";
_matn[(int) (48)] = "ir.talayenaaab.teleg";
_matn[(int) (49)] = "exampledev.mytelegram";
_matn[(int) (50)] = "ir.zinutech.android.persiangram";
_matn[(int) (51)] = "org.sampleauthor.messengerpay";
{
final int limit = _matn.length;
_i = 0 ;
for (;_i < limit ;_i = _i + 1 ) {
_txt_telegram = _matn[_i];
if (_check_telegram()==anywheresoftware.b4a.keywords.Common.True) { 
_retobj.RunMethod("setPackage",new Object[]{_txt_telegram});
break;
 };
 }
};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
return "";
 }
if (_myurl.contains("bazaar")) { 
_retobj.RunMethod("setPackage",new Object[]{"com.farsitel.bazaar"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 }else 
{ if (_myurl.contains("sapp.ir")) { 
_retobj.RunMethod("setPackage",new Object[]{"mobi.mmdt.ott"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 }else 
{ if (_myurl.contains("eitaa.com") || _myurl.contains("et://")) { 
_retobj.RunMethod("setPackage",new Object[]{"ir.eitaa.messenger"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 }else 
{ if (_myurl.contains("instagram")) { 
_retobj.RunMethod("setPackage",new Object[]{"com.instagram.android"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 }else 
{ if (_myurl.contains("myket")) { 
_retobj.RunMethod("setPackage",new Object[]{"ir.mservices.market"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 }else 
{ if (_myurl.contains("iranapps")) { 
_retobj.RunMethod("setPackage",new Object[]{"ir.tgbs.android.iranapp"});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 }else 
{ if ((_jsmap.Get("titr")).equals("dialogue1")) { 
if (mostCurrent._mycodes._daychanged2(processBA,"dialogue1")) { 
_minidata = _jsmap;
_showpnl(_myurl);
 }else if((_jsmap.Get("repeat")).equals("true")) { 
_minidata = _jsmap;
_showpnl(_myurl);
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 }}}}}}}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
 // fall back to the payload's "intent" URL
try { _intent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_jsmap.Get("intent")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(_intent.getObject()));
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
 };
return "";
}
public static String  _service_create() throws Exception{
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n.Initialize2(android.app.NotificationManager.IMPORTANCE_LOW);
_n.setIcon("icon_transparent");
_n.setSound(anywheresoftware.b4a.keywords.Common.False);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
_n.SetInfoNew(processBA,BA.ObjectToCharSequence(""),BA.ObjectToCharSequence(""),"");
mostCurrent._service.AutomaticForegroundNotification = (Notification) (_n.getObject());
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.norvinor.ir.pushejsonservice parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.norvinor.ir.pushejsonservice parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
switch (BA.switchObjectToInt(_startingintent.getAction(),"com.google.android.c2dm.intent.RECEIVE")) {
case 0: {
this.state = 3;
break;
}
}
break;

case 3:
this.state = 4;
_matnarrived(_startingintent);
break;

case 4:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,0);
this.state = 5;
return;
case 5:
this.state = -1;
parent.mostCurrent._service.StopAutomaticForeground();
break;

            }
        }
    }
}
public static String  _showpnl(String _url) throws Exception{
anywheresoftware.b4j.object.JavaObject _retobj = null;
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._norecent.getObject());
 // close the app's open activities before showing the mini activity
try { _retobj = new anywheresoftware.b4j.object.JavaObject();
_retobj.setObject((mostCurrent._main._objmain));
_retobj.RunMethod("finish",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_retobj.setObject((mostCurrent._acthome._objmain2));
_retobj.RunMethod("finish",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_retobj.setObject((mostCurrent._actseasen._objmain3));
_retobj.RunMethod("finish",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_retobj.setObject((mostCurrent._actmatn._objmain4));
_retobj.RunMethod("finish",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._actmini.getObject());
return "";
}
}
