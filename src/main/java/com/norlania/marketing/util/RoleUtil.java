package com.norlania.marketing.util;

import android.content.Context;

import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserRole;
import com.norlania.marketing.models.UserSingle;

/**
 * Rights and roles of the logged-in user, as the login answer gave them: a right is an entry of
 * the user's authorityBunch, a role the enname of an entry of roleList.
 */
public class RoleUtil {

    public static boolean haveRight(Context context, String right) {
        User user = UserSingle.getInstance().getUser(context);
        return user != null && user.getAuthorityBunch() != null && user.getAuthorityBunch().contains(right);
    }

    public static boolean haveRole(Context context, String role) {
        User user = UserSingle.getInstance().getUser(context);
        if (user == null || user.getRoleList() == null) {
            return false;
        }
        for (UserRole userRole : user.getRoleList()) {
            if (role.equals(userRole.getEnname())) {
                return true;
            }
        }
        return false;
    }
}
