/*
 * Routes JPush broadcasts by action string. Most actions are only logged; custom messages are also
 * relayed, and opened notifications start an activity. onReceive reads the intent extras once,
 * logs them through printBundle, then branches on the action. For an opened notification, the
 * EXTRA JSON picks the target: a non-empty mess_type opens MessageCenterActivity on a computed
 * tab, a type of joke goes to openJokeInfo, and otherwise SplashActivity starts with the received
 * extras. processCustomMessage relays a custom message as an app-defined broadcast only while
 * NewMainActivity.isForeground is set.
 */
package com.norlania.marketing.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norlania.marketing.newcode.NewMainActivity;
import com.norlania.marketing.SplashActivity;
import com.norlania.marketing.message.MessageCenterActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JPush";

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		// Each branch compares against a JPush action string, and any unknown action falls through
		// to the final else, where it is only logged.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			processCustomMessage(context, bundle);

		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			String extras=bundle.getString("cn.jpush.android.EXTRA");
			Log.d(TAG, "[MyReceiver] 用户点击打开了通知  extra "+extras);
			// When EXTRA is missing or empty, this branch starts no activity for the tapped
			// notification.
			if (null != extras && extras.length()>0){
				try {
					JSONObject json=new JSONObject(extras);
					String type= json.optString("type");
					String object= json.optString("object");
					String mess_type= json.optString("mess_type");
					if(!TextUtils.isEmpty(mess_type)){
						// mess_type is one-based and the tab index is zero-based, so mess_type "3"
						// gives tab 2. The tab is put into the received bundle, so the started
						// activity gets it together with all the JPush extras.
						int postion =Integer.parseInt(mess_type)-1;
						Intent openIntent = new Intent(context, MessageCenterActivity.class);
						bundle.putInt("tab", postion);
						openIntent.putExtras(bundle);
						// NEW_TASK is required because a receiver's context has no activity task
						// of its own. CLEAR_TOP clears activities sitting above an existing
						// instance of the target.
						openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(openIntent);
					}
					else
					{
						if(null == type || null == object){
							Intent openIntent = new Intent(context, SplashActivity.class);
							openIntent.putExtras(bundle);
							openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							context.startActivity(openIntent);
						}
						else{
							if(type.equals("joke")){
								//点击推送打开笑话详情
								openJokeInfo(context,object);

							}

							else{
								Intent openIntent = new Intent(context, SplashActivity.class);
								openIntent.putExtras(bundle);
								openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
								context.startActivity(openIntent);
							}

						}

					}

				}catch(JSONException e){
					// A malformed EXTRA string only logs this error, and no activity is started.
					Log.e(TAG,"Get message extra JSON error!");
				}
			}
		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

		} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		// Each value is read with the getter that matches its key: the notification id as an int,
		// the connection flag as a boolean, and every other key as a string.
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					// EXTRA is expanded into one line per JSON key, so an object with two keys
					// produces two lines, each under the EXTRA key.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
			}
		}
		return sb.toString();
	}

	//send msg to MainActivity
	private void processCustomMessage(Context context, Bundle bundle) {
		// Custom messages are forwarded only while NewMainActivity reports itself in the foreground;
		// otherwise they are dropped.
		if (NewMainActivity.isForeground) {
			String message = bundle.getString("cn.jpush.android.MESSAGE");
			String extras = bundle.getString("cn.jpush.android.EXTRA");
			// Receivers of this action get the message text. They get the raw extras string only
			// when EXTRA parses to a non-empty JSON object.
			Intent msgIntent = new Intent("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION");
			msgIntent.putExtra("message", message);
			if (extras!=null) {
				try {
					JSONObject extraJson = new JSONObject(extras);
					if (extraJson.length() > 0) {
						msgIntent.putExtra("extras", extras);
					}

				}catch (JSONException e){

				}
			}
			context.sendBroadcast(msgIntent);
		}
	}

	private void openJokeInfo(Context context, String jokeId){

	}
}
