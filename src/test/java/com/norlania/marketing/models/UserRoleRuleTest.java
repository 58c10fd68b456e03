package com.norlania.marketing.models;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * Who counts as a salesman (the home layout, the list screens and the "isSalle" flag rest on it),
 * and who as a dealer, for a user as the login reply gives it and as UserSingle stores it.
 */
public class UserRoleRuleTest {

    private static User user(String userType, String... roleNames) {
        StringBuilder roles = new StringBuilder();
        for (String r : roleNames) {
            if (roles.length() > 0) roles.append(',');
            roles.append("{\"id\":\"r").append(roles.length()).append("\",\"name\":\"").append(r).append("\"}");
        }
        String json = "{\"id\":\"1\",\"name\":\"张三\",\"loginName\":\"u1\",\"userType\":\"" + userType
                + "\",\"roleList\":[" + roles + "]}";
        return new Gson().fromJson(json, User.class);
    }

    @Test
    public void salesmanHoldsTheDirectorAndACentreRoleAndNoMore() {
        assertTrue(user("1", "业务主任角色", "营销二中心角色").isSale());
        assertFalse(user("1", "业务主任角色").isSale());
        assertFalse(user("1", "业务主任角色", "营销二中心角色", "大区经理角色").isSale());
    }

    @Test
    public void ruleSurvivesTheStoredCopy() {
        Gson gson = new Gson();
        User stored = gson.fromJson(gson.toJson(user("0", "业务主任角色", "营销一中心角色"), User.class), User.class);
        assertTrue(stored.isSale());
        assertTrue(stored.isDealer());
        assertTrue(stored.isDealerAndSale());
        assertFalse(user("1", "业务主任角色", "营销一中心角色").isDealerAndSale());
    }
}
