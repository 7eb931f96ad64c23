/*
 * Role report bean; QYManager.sdkRoleInfo sends the type, id, name, level and server id and name,
 * while the creation time, balance, party name and level-up time have setters only.
 */
package com.obmebex.sdkall.entity;

/**
 * A role report. infoType: 0 role created, 1 server selected, 2 level up.
 */
public class RoleInfos {

	/**
	 * In the tests the bridge calls exportCreate, exportServerSelected and exportLevel arrive as
	 * types 0, 1 and 2.
	 */
	private int infoType;
	private String roleId;
	/**
	 * Kept as text and passed on unchanged, e.g. "3" arrives as level=3.
	 */
	private String roleLevel;
	private String serverId;
	private String roleName;
	private String serverName;
	/**
	 * The tests send role_ctime 100, which never appears in the channel's role line.
	 */
	private String createRoleTime;
	private String balance;
	private String partyName;
	private String roleUpLevelTime;

	public int getInfoType() {
		return infoType;
	}

	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setCreateRoleTime(String createRoleTime) {
		this.createRoleTime = createRoleTime;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public void setRoleUpLevelTime(String roleUpLevelTime) {
		this.roleUpLevelTime = roleUpLevelTime;
	}
}
