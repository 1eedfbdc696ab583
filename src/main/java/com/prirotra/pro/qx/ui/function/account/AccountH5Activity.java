/*
 * Hosts the Cordova web page at HttpUrl.WEBVIEWURL and gives its scripts a js_call_android object
 * whose js_back method closes this screen. onCreate calls init before loadUrl and before reading
 * appView, because init sets up the Cordova view.
 */
package com.prirotra.pro.qx.ui.function.account;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.apache.cordova.CordovaActivity;

import com.prirotra.pro.qx.common.data.HttpUrl;

public class AccountH5Activity extends CordovaActivity {
	private WebView wView;
    @SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" }) @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        super.init();
        loadUrl(HttpUrl.WEBVIEWURL);
        
        // Takes the underlying Android WebView from the Cordova engine so that JavaScript can be
        // enabled and the bridge object attached to it directly.
        wView = ((WebView) appView.getEngine().getView());
       
        wView.getSettings().setJavaScriptEnabled(true);
        //JavascriptInterface 接口
        wView.addJavascriptInterface(new JsValueCallback(), "js_call_android");
    }
	
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * 异步回调接口
     * Html5页面 js_call_android.js_back 为返回
     */
    
    public class JsValueCallback{
    	@JavascriptInterface
        public void js_back(){
        	wView.post(new Runnable(){
        		@Override
        		public void run(){
        			if (wView != null) {
        				ViewGroup parentViewGroup = (ViewGroup) wView.getParent();
        				if (null != parentViewGroup ){
        					parentViewGroup.removeView(wView);
        				}
        				wView.removeAllViews();
    				 }
        			finish();
                }
            });
           }
    }
}
