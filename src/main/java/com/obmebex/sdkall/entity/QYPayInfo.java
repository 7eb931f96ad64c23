/*
 * Mutable order bean; QYManager.pay reads six fields through the getters, and the remaining fields
 * have setters only.
 */
package com.obmebex.sdkall.entity;

/**
 * One order, filled by the game and handed to the channel by QYManager.pay.
 */
public class QYPayInfo {

	private String cpOrderId;
	private String roleId;
	private String roleName;
	/**
	 * Passed as pay's extra string; in the tests the order A1 arrives with extra=A1.
	 */
	private String callBackStr;
	/**
	 * In the tests an order with ctype 1 and id 25 arrives here as product 125.
	 */
	private String productId;
	/**
	 * Whole units only; in the tests money 6 arrives as money=6, while an order with 6.5 never
	 * reaches the channel.
	 */
	private int money;
	private String noticeUrl;
	private int payType;
	private int moreCharge;
	private String productName;
	private int rate;
	private String gameGold;
	private String exStr;

	public String getCpOrderId() {
		return cpOrderId;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getCallBackStr() {
		return callBackStr;
	}

	public void setCallBackStr(String callBackStr) {
		this.callBackStr = callBackStr;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public void setMoreCharge(int moreCharge) {
		this.moreCharge = moreCharge;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRate(int rate) {
		this.rate = rate;
	}

	public void setGameGold(String gameGold) {
		this.gameGold = gameGold;
	}

	public void setExStr(String exStr) {
		this.exStr = exStr;
	}
}
