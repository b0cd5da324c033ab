/*
 * Runs the game as a Cocos2d-x activity and connects it to the GameInterface billing library. The
 * constructor and onCreate store the instance and context in static fields, which the static
 * buypay and aaa later use, so those must not be called before onCreate has run. A purchase
 * started through buypay reports back in payCallback. That callback turns the billing id into an
 * index with getpaycode, passes it to JniTestHelper.GetBuy on success or GeFailure otherwise, then
 * shows a toast. onActivityResult sends an intent-delivered result to the same two calls, using
 * JniTestHelper.SIM_ID.
 */
package com.zalvemex.daysnipe;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import talravo.smsPack.JniTestHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CoolTJMM1S extends Cocos2dxActivity{
	public static CoolTJMM1S coolTJ;
	public static Context context;
	public static Dialog dialog;
	static {
	        System.loadLibrary("game");   
	    } 
	  public CoolTJMM1S() {
        // Assigned at construction, so coolTJ points at the newest instance even before onCreate
        // runs.
        coolTJ = this;
    }
	  protected void onCreate(Bundle savedInstanceState) 
	 {                
	        super.onCreate(savedInstanceState);
	       //初始化MM计费	        
	        GameInterface.initializeApp(this);

	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	      //获取屏幕高度和宽度       
	        DisplayMetrics metrics = new DisplayMetrics();        
	        getWindowManager().getDefaultDisplay().getMetrics(metrics);        
	        setVolumeControlStream(AudioManager.STREAM_MUSIC);   //音量控制     
	        // The progress dialog is kept in a static field and is not dismissed anywhere in this
	        // class.
	        dialog = ProgressDialog.show(CoolTJMM1S.this, "游戏等待中", "正在为您努力载入......");
	        JniTestHelper.init(this, CoolTJMM1S.this);
	        // context is assigned after JniTestHelper.init, so anything reached during init that
	        // reads it still sees the previous value, which is null on first launch.
	        context = this;
	        // Runs only at creation, so the volume chosen here is not reapplied in onResume.
	        setstreamvolume();
	    	//设置登录回调
	    	GameInterface.setLoginListener(this, new GameInterface.ILoginCallback(){
	    		@Override
	    		public void onResult(int resultCode, String paramString, Object paramObject) {
	    			System.out.println("Login.Result=" + paramString);
	    			// These are independent checks; any code other than 2, 22 or 0 is only logged
	    			// through the result string printed above.
	    			if (resultCode == 2) {
	    				System.out.println("用户显式登录成功");
	    			}
	    			if (resultCode == 22) {
	    				System.out.println("用户显式登录失败");
	    			}
	    			if (resultCode == 0) {
	    				System.out.println("用户取消登录，或无网络状态，未触发登录");
	    			}
	    		}
	    	});	        
	 }
	        
	    @Override
	    public void onPause() {
	        super.onPause();
	    }
	    
	@Override
	public void onResume() {
	      super.onResume();
	}
	
	
	/**
	 * Returns true when there is no active network or it is unavailable, and false only when an
	 * available connection exists, so true means offline.
	 */
	public boolean getInertData() 
	{ 
	        ConnectivityManager connectivityManager = 
	        		(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE); 
	        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo(); 
	        if (networkInfo == null) // 没开网络    
	        { 
	            return true;
	        } 
	        else 
	        { 
	            if (networkInfo.isAvailable()) // 网络接入    
	            {             
	               return false;  
	            } 
	            else 
	            { 
	               return true; 
	            } 
	        } 
	} 

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {         
	        Bundle extras = data.getExtras();         
	        int returnCode  = extras.getInt("resultCode");         
	        // Only returnCode 0 or 1 counts as success; every other value is reported through
	        // GeFailure.
	        if(returnCode == 0 || 1 == returnCode)
	        {              
	        	JniTestHelper.GetBuy(JniTestHelper.SIM_ID);
	        	Toast.makeText(CoolTJMM1S.this,"支付成功，请稍候",100).show();
	        }else{              
	                //支付失败      
	        	JniTestHelper.GeFailure(JniTestHelper.SIM_ID);    
	        	Toast.makeText(CoolTJMM1S.this,"支付失败，请重试",100).show();
	        }     
	      
	}
	
	static final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback()
	{
		public void onResult(int resultCode, String billingIndex, Object obj) 
		{
			// The index is computed once before the switch, so every branch reports the same slot;
			// for example "003" gives 2.
			int paycode = getpaycode(billingIndex);
			String result = "";
			switch (resultCode) {
			case 1:
				result = "购买道具：[" + billingIndex + "] 成功！";
				JniTestHelper.GetBuy(paycode);
				break;
			case 2:
				result = "购买道具：[" + billingIndex + "] 失败！";
				JniTestHelper.GeFailure(paycode);
				break;
			// Any code other than 1 or 2 is shown as a cancel but still reported through
			// GeFailure, so the native side cannot tell cancel from failure.
			default:
				result = "购买道具：[" + billingIndex + "] 取消！";
				JniTestHelper.GeFailure(paycode);
				break;
			}
			Toast.makeText(CoolTJMM1S.context, result, Toast.LENGTH_SHORT).show();
		}
	};

	public static void buypay(String id){
		// Returns immediately; the outcome arrives later in payCallback.
		GameInterface.doBilling(context, true, true, id, null, payCallback);
	}
	
	/**
	 * Maps "001" through "008" to 0 through 7. Any other id, including null, falls back to 0, the
	 * same index as "001".
	 */
	private static int getpaycode(String id){
		int paycode = 0;
		if ("001".equals(id)) 
		{paycode = 0;}
		else if ("002".equals(id)) 
		{paycode = 1;}
		else if ("003".equals(id)) 
		{paycode = 2;}
		else if ("004".equals(id)) 
		{paycode = 3;}
		else if ("005".equals(id)) 
		{paycode = 4;}
		else if ("006".equals(id)) 
		{paycode = 5;}
		else if ("007".equals(id)) 
		{paycode = 6;}
		else if ("008".equals(id)) 
		{paycode = 7;}
		return paycode;
	}
	
	/**
	 * Shows a fixed toast through the static context, so onCreate must have run first.
	 */
	public static void aaa(){
		Toast.makeText(CoolTJMM1S.context, "功能暂未开放!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Sets the music stream to index 0 when GameInterface reports music disabled and to index 7
	 * otherwise; flags 0 means no volume UI is shown.
	 */
	private void setstreamvolume(){
		if (!GameInterface.isMusicEnabled()) {
			AudioManager myAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
		}else{
			AudioManager myAudioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
			myAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		}
	}
}
