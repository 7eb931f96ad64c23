/*
 * Holder that QYManager.login fills and hands to onLogin as a plain Object.
 */
package com.obmebex.sdkall.entity;

/**
 * What a login hands back: the channel's user id and the token that signs it.
 */
public class CallbackInfo {

	public String userId;
	public String sign;
}
