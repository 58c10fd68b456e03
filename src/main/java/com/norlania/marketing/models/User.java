package com.norlania.marketing.models;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user (the data of the login reply, stored by UserSingle) and the users of the
 * contact and business-master lists.
 */
public class User implements Serializable {

    private String id;
    private String loginName;
    private String no;
    private String name;
    private String userName;
    private String nickName;
    private String mobile;
    private String deptName;
    private String userType;
    private String roleStr;
    private String token;
    private OfficeTransfDTO officeTransfDTO;
    private List<String> authorityBunch;
    private List<UserRole> roleList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * "0" a dealer's own account (orders for itself), "1" company staff.
     */
    public String getUserType() {
        return userType;
    }

    public String getRoleStr() {
        return roleStr;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public OfficeTransfDTO getOfficeTransfDTO() {
        return officeTransfDTO;
    }

    public List<String> getAuthorityBunch() {
        return authorityBunch;
    }

    public List<UserRole> getRoleList() {
        return roleList;
    }

    /**
     * A salesman holds at most two roles, and the role list names both the business-director
     * role and a centre role (the same test the login screens make before storing "isSalle").
     */
    public boolean isSale() {
        if (roleList == null || roleList.size() > 2) {
            return false;
        }
        String roles = new Gson().toJson(roleList);
        return roles.contains("业务主任角色") && roles.contains("中心角色");
    }

    /**
     * A dealer's own account: userType "0".
     */
    public boolean isDealer() {
        return "0".equals(userType);
    }

    /**
     * An account that is both a dealer and a salesman.
     */
    public boolean isDealerAndSale() {
        return isDealer() && isSale();
    }

    public static class OfficeTransfDTO implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
