/* Stand-in for the ElvoVia framework's order: what the game asks the channel to charge. */
package com.elvovia.rh.sdk.b;

public class ElvoViaPayParamsBean {
    private String price;
    private String orderID;
    private String productName;
    private String productDesc;
    private String roleId;
    private String roleName;
    private String serverId;
    private String serverName;

    /** The price in yuan, e.g. "6.5". */
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getOrderID() { return orderID; }
    public void setOrderID(String orderID) { this.orderID = orderID; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductDesc() { return productDesc; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
}
