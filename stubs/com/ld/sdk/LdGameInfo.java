/* Stand-in for the LD game SDK's role report. */
package com.ld.sdk;

public class LdGameInfo {
    public String uid;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String level;
}
