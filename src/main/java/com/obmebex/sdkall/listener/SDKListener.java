/*
 * QYManager calls each method from a channel answer; onLogin receives a CallbackInfo typed as
 * Object.
 */
package com.obmebex.sdkall.listener;

/**
 * The SDK's answers to the game; code 0 is success.
 */
public interface SDKListener {

	void onInit(int code);

	void onLogin(Object obj, int code);

	void onLogout(int code);

	void onPay(int code);

	void onExit(int code);
}
