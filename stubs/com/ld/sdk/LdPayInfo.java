/* Stand-in for the LD game SDK's order; amount is in fen. */
package com.ld.sdk;

public class LdPayInfo {
    public String orderId;
    public String amount;
    public String productId;
    public String productName;
    public String productDesc;
    public String roleId;
    public String roleName;
    public String serverId;
    public String serverName;
}
