/*
 * Holds static SDK values: a product code and key that can be reassigned, plus a fixed platform
 * code and version string.
 */
package com.obmebex.sdkall.sdk.request;

/**
 * 各个平台SDK所用到的变量
 */
public class QuickConstants {

	public static String productCode = "YOUR_PRODUCT_CODE";
	public static String productKey = "YOUR_PRODUCT_KEY";
	
	/**
	 * 平台CODE
	 */
	public static final String sdk_platform = "500005";
	
	/**
	 * SDK版本号
	 */
	public static final String sdk_version = "2.7.2";
}
