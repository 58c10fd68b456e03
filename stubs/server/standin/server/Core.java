/*
 * Stands in for the app's backend: the calls of the core groups - login and the current user,
 * regions, offices and people, app upgrade - over the seeded users, roles, offices and regions.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import standin.server.Handlers.Action;
import standin.server.Handlers.Filter;

import static standin.server.Call.text;
import static standin.server.Handlers.*;

final class Core {
    private static final Random RANDOM = new Random();

    private Core() {
    }

    // ---- auth and current user -----------------------------------------------------------

    /** /login, /reLogin: param.username with param.password, or with a code sent by /get_code in param.validateLogin. */
    static JsonObject login(Call c) {
        JsonObject user = c.store.find("users", "loginName", c.str("username"));
        boolean byCode = c.has("validateLogin");
        if (user == null || (byCode ? !c.str("validateLogin").equals(c.store.codes.get(c.str("username")))
                : !text(user.get("password")).equals(c.str("password")))) {
            throw new Call.Fail(2, byCode ? "验证码错误" : "用户名或密码错误");
        }
        if (!"1".equals(text(user.get("loginFlag")))) {
            throw new Call.Fail(2, "该账号已禁止登录");
        }
        c.store.codes.remove(c.str("username"));
        String token = UUID.randomUUID().toString().replace("-", "");
        c.store.tokens.put(token, text(user.get("loginName")));
        return withUser(c, user, token);
    }

    /** /user/login: a name and password log in; with none, the stored token must still be valid. */
    static JsonObject userLogin(Call c) {
        if (c.has("username")) {
            return login(c);
        }
        if (c.user == null) {
            throw new Call.Fail(2, "登录已失效，请重新登录");
        }
        return withUser(c, c.user, c.token);
    }

    static JsonObject refreshUser(Call c) {
        return withUser(c, c.user, c.token);
    }

    /** The login answer: the user as data, its token at the top level and inside data. */
    private static JsonObject withUser(Call c, JsonObject user, String token) {
        JsonObject reply = ok(userView(c.store, user));
        reply.getAsJsonObject("data").addProperty("token", token);
        reply.addProperty("token", token);
        return reply;
    }

    /** The user as the app reads it: profile, office, roles and the rights of those roles; never the password. */
    static JsonObject userView(Store store, JsonObject user) {
        JsonObject v = user.deepCopy();
        v.remove("password");
        v.remove("roleIds");
        v.remove("regionIds");
        String officeId = text(user.get("officeId"));
        JsonObject office = store.get("offices", officeId);
        List<String> path = new ArrayList<>();
        for (String id : store.lineage("offices", officeId, "parentId")) {
            path.add(0, text(store.get("offices", id).get("name")));
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("id", officeId);
        dto.addProperty("name", String.join(",", path));
        v.add("officeTransfDTO", dto);
        v.addProperty("deptId", officeId);
        v.addProperty("deptName", office == null ? null : text(office.get("name")));
        v.addProperty("userName", text(user.get("loginName")));
        v.addProperty("nickName", text(user.get("name")));
        v.addProperty("phonenumber", text(user.get("mobile")));
        v.addProperty("userId", text(user.get("id")));
        JsonArray roles = new JsonArray();
        Set<String> rights = new LinkedHashSet<>();
        List<String> names = new ArrayList<>();
        for (String roleId : strings(user.get("roleIds"))) {
            JsonObject role = store.get("roles", roleId);
            if (role == null) {
                continue;
            }
            JsonObject r = role.deepCopy();
            r.remove("rights");
            r.addProperty("roleName", text(role.get("name")));
            JsonObject roleOffice = store.get("offices", text(role.get("officeId")));
            if (roleOffice != null) {
                JsonObject o = new JsonObject();
                o.addProperty("id", text(roleOffice.get("id")));
                o.addProperty("name", text(roleOffice.get("name")));
                r.add("office", o);
            }
            roles.add(r);
            names.add(text(role.get("name")));
            rights.addAll(strings(role.get("rights")));
        }
        v.add("roleList", roles);
        v.addProperty("roleStr", String.join(",", names));
        v.addProperty("roleName", String.join(",", names));
        JsonArray bunch = new JsonArray();
        rights.forEach(bunch::add);
        v.add("authorityBunch", bunch);
        return v;
    }

    /** /appResetPwd: param.username, its current param.password and param.newPassword. */
    static JsonObject resetPassword(Call c) {
        JsonObject user = c.store.find("users", "loginName", c.str("username"));
        if (user == null || !text(user.get("password")).equals(c.str("password"))) {
            throw Call.fail("原密码错误");
        }
        return setPassword(user, c.str("newPassword"));
    }

    /** /get_code: a code for loginName, "sent" to the user's mobile (kept in the sms_outbox collection). */
    static JsonObject sendCode(Call c) {
        JsonObject user = c.store.find("users", "loginName", c.str("loginName"));
        if (user == null) {
            throw Call.fail("账号不存在");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        c.store.codes.put(text(user.get("loginName")), code);
        JsonObject sms = new JsonObject();
        sms.addProperty("mobile", text(user.get("mobile")));
        sms.addProperty("codeType", c.str("codeType"));
        sms.addProperty("content", "验证码：" + code);
        sms.addProperty("createTime", Store.now());
        c.store.add("sms_outbox", sms);
        return ok();
    }

    /** /forget_pswd: loginName, the code from /get_code as resetCode, newPassword. */
    static JsonObject forgetPassword(Call c) {
        JsonObject user = c.store.find("users", "loginName", c.str("loginName"));
        if (user == null) {
            throw Call.fail("账号不存在");
        }
        if (!c.has("resetCode") || !c.str("resetCode").equals(c.store.codes.get(c.str("loginName")))) {
            throw Call.fail("验证码错误");
        }
        c.store.codes.remove(c.str("loginName"));
        return setPassword(user, c.str("newPassword"));
    }

    private static JsonObject setPassword(JsonObject user, String password) {
        if (password == null || password.isEmpty()) {
            throw Call.fail("新密码不能为空");
        }
        user.addProperty("password", password);
        JsonObject reply = ok();
        reply.addProperty("msg", "密码修改成功");
        return reply;
    }

    // ---- regions -------------------------------------------------------------------------

    /** Regions passing the filters, each with the names the app's region models read. */
    static Action regions(Filter... filters) {
        return c -> {
            List<JsonObject> rows = rows(c, "regions", filters);
            for (JsonObject r : rows) {
                String id = text(r.get("id"));
                String name = text(r.get("name"));
                r.addProperty("regionId", id);
                r.addProperty("regionName", name);
                r.addProperty("code", text(r.get("regioncode")));
                if ("4".equals(text(r.get("regiontype")))) {
                    r.addProperty("townid", id);
                    r.addProperty("townname", name);
                    r.addProperty("towncode", text(r.get("regioncode")));
                    r.addProperty("citybelong", text(r.get("pregionid")));
                } else if ("5".equals(text(r.get("regiontype")))) {
                    r.addProperty("areaId", id);
                    r.addProperty("villageid", id);
                    r.addProperty("villagename", name);
                }
            }
            return c.paged(rows);
        };
    }

    /** Regions of one level: 1 province, 2 city, 3 county, 4 town, 5 village. */
    static Filter level(String regiontype) {
        return (c, row) -> regiontype.equals(text(row.get("regiontype")));
    }

    /** Regions the current user works in: above or below one of the user's regionIds (none = everywhere). */
    static Filter userRegions() {
        return (c, row) -> {
            List<String> scope = strings(c.user.get("regionIds"));
            return scope.isEmpty() || related(c.store, "regions", "pregionid", text(row.get("id")), scope);
        };
    }

    /** Regions holding the dealer's areas: its areaId (comma-separated) and the towns of dealer_cover_town rows for it. */
    static Filter dealerRegions() {
        return (c, row) -> {
            JsonObject dealer = c.store.get("dealer", c.str("dealerId"));
            if (dealer == null) {
                dealer = c.store.find("dealer", "dealerId", c.str("dealerId"));
            }
            if (dealer == null) {
                return false;
            }
            List<String> areas = new ArrayList<>();
            if (text(dealer.get("areaId")) != null) {
                areas.addAll(List.of(text(dealer.get("areaId")).split(",")));
            }
            for (JsonObject cover : c.store.where("dealer_cover_town", "dealerId", text(dealer.get("id")))) {
                areas.add(text(cover.get("townid")));
            }
            for (String area : areas) {
                if (c.store.within("regions", area.trim(), text(row.get("id")), "pregionid")) {
                    return true;
                }
            }
            return false;
        };
    }

    // ---- offices and people --------------------------------------------------------------

    /**
     * Offices: with a parentId, its children; else those of the type (3 company, 4 branch,
     * 5 department; null: the request's "type") above or below the user's office.
     */
    static Action offices(String type) {
        return c -> {
            List<JsonObject> rows = rows(c, "offices", (c1, row) -> c1.has("parentId")
                    ? c1.str("parentId").equals(text(row.get("parentId")))
                    : String.valueOf(type != null ? type : c1.str("type")).equals(text(row.get("type")))
                    && related(c1.store, "offices", "parentId", text(row.get("id")), List.of(text(c1.user.get("officeId")))));
            for (JsonObject r : rows) {
                JsonObject parent = c.store.get("offices", text(r.get("parentId")));
                r.addProperty("value", text(r.get("id")));
                r.addProperty("parentName", parent == null ? null : text(parent.get("name")));
            }
            return c.paged(rows);
        };
    }

    /** /dept/nestList: the office deptId (else the root) with its offices below as nested "childrens". */
    static JsonObject officeTree(Call c) {
        JsonObject top = c.has("deptId") ? c.store.get("offices", c.str("deptId")) : c.store.find("offices", "parentId", "0");
        if (top == null) {
            throw Call.fail("部门不存在");
        }
        return ok(node(c.store, top));
    }

    private static JsonObject node(Store store, JsonObject office) {
        JsonObject n = office.deepCopy();
        JsonArray children = new JsonArray();
        for (JsonObject child : store.where("offices", "parentId", text(office.get("id")))) {
            children.add(node(store, child));
        }
        n.add("childrens", children);
        return n;
    }

    /**
     * People: every user (the contacts list), or the business masters - users at or below the
     * current user's office. Filters: office (deptId, searchOfficeDepartment, parentId), name
     * (nickName), the dealer's businessMaster (dealerId, dealer), businessMaster.
     */
    static Action users(boolean underMe) {
        Filter[] filters = {office("deptId", "officeId"), office("searchOfficeDepartment", "officeId"),
                office("parentId", "officeId"), like("nickName", "name", "loginName", "mobile"), search("name", "loginName", "mobile"),
                (c, row) -> !c.has("businessMaster") || c.str("businessMaster").equals(text(row.get("id")))
                        || c.str("businessMaster").equals(text(row.get("loginName"))),
                dealerStaff("dealerId"), dealerStaff("dealer")};
        return c -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject u : Handlers.rows(c, "users", filters)) {
                if (!underMe || c.store.within("offices", text(u.get("officeId")), text(c.user.get("officeId")), "parentId")) {
                    rows.add(userView(c.store, u));
                }
            }
            return c.paged(rows);
        };
    }

    /** Users named (id or login name, comma-separated) in the businessMaster of the dealer the request names under key. */
    private static Filter dealerStaff(String key) {
        return (c, row) -> {
            if (!c.has(key)) {
                return true;
            }
            JsonObject dealer = c.store.get("dealer", c.str(key));
            String masters = dealer == null ? null : text(dealer.get("businessMaster"));
            return masters != null && (List.of(masters.split(",")).contains(text(row.get("id")))
                    || List.of(masters.split(",")).contains(text(row.get("loginName"))));
        };
    }

    // ---- app upgrade ---------------------------------------------------------------------

    /** The current app release (the last app_upgrade row). */
    static JsonObject appUpgrade(Call c) {
        List<JsonObject> releases = c.store.all("app_upgrade");
        if (releases.isEmpty()) {
            throw Call.fail("没有版本信息");
        }
        return ok(releases.get(releases.size() - 1).deepCopy());
    }

    // ---- helpers -------------------------------------------------------------------------

    /** True when id lies above or below one of the scope ids in the tree. */
    private static boolean related(Store store, String collection, String parentField, String id, List<String> scope) {
        for (String s : scope) {
            if (store.within(collection, id, s, parentField) || store.within(collection, s, id, parentField)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(item.getAsString());
            }
        }
        return out;
    }
}
