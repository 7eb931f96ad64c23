/*
 * Wraps the channel service singleton for the game. init stores the activity and listener that
 * every later call uses, so it has to come first. Each channel answer is passed to the matching
 * listener method with its code unchanged. Role reports get no answer, and the lifecycle methods
 * forward only the event name.
 */
package com.obmebex.sdkall;

import android.app.Activity;
import android.content.Intent;

import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.entity.SdkInitInfo;
import com.obmebex.sdkall.listener.SDKListener;
import com.obmebex.sdkall.sdk.request.QuickConstants;
import com.quicksdk.ChannelService;

/**
 * The adapter between the game and the channel SDK: calls go to the channel, and its answers go
 * to the game's SDKListener.
 */
public class QYManager {

	/**
	 * Made on the first getInstace call and kept for the process, so the state set by init is
	 * shared by every caller.
	 */
	private static QYManager instance;

	private final ChannelService channel = ChannelService.getInstance();
	private Activity activity;
	private SDKListener listener;

	public static QYManager getInstace() {
		if (instance == null) {
			instance = new QYManager();
		}
		return instance;
	}

	public void init(SdkInitInfo info, SDKListener sdkListener) {
		activity = info.getmCtx();
		listener = sdkListener;
		channel.init(activity, QuickConstants.productCode, QuickConstants.productKey, new ChannelService.Callback() {
			@Override
			public void onResult(int code) {
				listener.onInit(code);
			}
		});
	}

	public void login() {
		channel.login(activity, new ChannelService.Callback() {
			@Override
			public void onResult(int code) {
				// User id and token are read from the channel when the answer arrives, whatever
				// the code is, and sent along with it.
				CallbackInfo callbackInfo = new CallbackInfo();
				callbackInfo.userId = channel.getUserId();
				callbackInfo.sign = channel.getToken();
				listener.onLogin(callbackInfo, code);
			}
		});
	}

	public void logout() {
		channel.logout(activity, new ChannelService.Callback() {
			@Override
			public void onResult(int code) {
				listener.onLogout(code);
			}
		});
	}

	public void pay(QYPayInfo payInfo) {
		// Only six order fields reach the channel: order id, product id, product name, money, role
		// id and callback string, in that order.
		channel.pay(activity, payInfo.getCpOrderId(), payInfo.getProductId(), payInfo.getProductName(),
				payInfo.getMoney(), payInfo.getRoleId(), payInfo.getCallBackStr(), new ChannelService.Callback() {
					@Override
					public void onResult(int code) {
						listener.onPay(code);
					}
				});
	}

	public void sdkRoleInfo(RoleInfos roleInfos) {
		// The creation time, balance, party name and level-up time stay in RoleInfos; only these
		// six values are sent.
		channel.reportRole(roleInfos.getInfoType(), roleInfos.getRoleId(), roleInfos.getRoleName(),
				roleInfos.getRoleLevel(), roleInfos.getServerId(), roleInfos.getServerName());
	}

	public void sdkExit() {
		channel.exit(activity, new ChannelService.Callback() {
			@Override
			public void onResult(int code) {
				listener.onExit(code);
			}
		});
	}

	public void sdkDestroy() {
		channel.destroy();
	}

	public void onStart(Activity activity) {
		channel.onLifecycle(activity, "onStart");
	}

	public void onResume(Activity activity) {
		channel.onLifecycle(activity, "onResume");
	}

	public void onReStart(Activity activity) {
		// The channel gets Android's event name onRestart, though this method is spelled
		// onReStart.
		channel.onLifecycle(activity, "onRestart");
	}

	public void onPause(Activity activity) {
		channel.onLifecycle(activity, "onPause");
	}

	public void onStop(Activity activity) {
		channel.onLifecycle(activity, "onStop");
	}

	public void onNewIntent(Activity activity, Intent intent) {
		// Only the event name is forwarded; the intent is dropped, as are the codes and data in
		// onActivityResult below.
		channel.onLifecycle(activity, "onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		channel.onLifecycle(activity, "onActivityResult");
	}
}
