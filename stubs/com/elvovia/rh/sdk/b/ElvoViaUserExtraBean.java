/* Stand-in for the ElvoVia framework's role report: the player's server and role. */
package com.elvovia.rh.sdk.b;

public class ElvoViaUserExtraBean {
    private int serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    private String roleLevel;

    public int getServerID() { return serverID; }
    public void setServerID(int serverID) { this.serverID = serverID; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleID() { return roleID; }
    public void setRoleID(String roleID) { this.roleID = roleID; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
}
