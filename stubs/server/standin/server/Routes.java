/*
 * Stands in for the app's backend: the routing table. One line a path (relative to
 * /prod-api/app/api; transfer/invoke calls by their body's "url", e.g. "/sdlapi/api/eb/custom/list").
 * on(...) needs a valid token, open(...) does not. Area issues add their section below.
 */
package standin.server;

import java.util.HashMap;
import java.util.Map;

import standin.server.Handlers.Action;

import static standin.server.Handlers.*;

final class Routes {
    static final class Route {
        final Action action;
        final boolean open;

        Route(Action action, boolean open) {
            this.action = action;
            this.open = open;
        }
    }

    static final Map<String, Route> TABLE = new HashMap<>();

    static void on(String path, Action action) {
        TABLE.put(path, new Route(action, false));
    }

    static void open(String path, Action action) {
        TABLE.put(path, new Route(action, true));
    }

    static {
        // auth and current user
        open("/login", Core::login);
        open("/reLogin", Core::login);
        open("/user/login", Core::userLogin);
        on("/refreshUser", Core::refreshUser);
        open("/appResetPwd", Core::resetPassword);
        open("/get_code", Core::sendCode);
        open("/forget_pswd", Core::forgetPassword);

        // dictionary
        on("/dict/get_DictList", list("dict", eq("type")));

        // regions and org areas
        on("/region/getRegionLevel", Core.regions(eq("regiontype"), eq("pregionid")));
        on("/region/getProvinceByLoginName", Core.regions(Core.level("1"), eq("pregionid"), Core.userRegions()));
        on("/region/getCityByLoginName", Core.regions(Core.level("2"), eq("pregionid"), Core.userRegions()));
        on("/region/getRegionByLoginName", Core.regions(Core.level("3"), eq("pregionid"), Core.userRegions()));
        on("/region/getTown", Core.regions(Core.level("4"), in("ids", "pregionid"), like("townName", "name")));
        on("/region/getVillage", Core.regions(Core.level("5"), in("ids", "pregionid"), like("villagename", "name")));
        on("/region/getRegionByDealer", Core.regions(Core.level("3"), Core.dealerRegions()));
        on("/region/getProvinceByDealer", Core.regions(Core.level("1"), Core.dealerRegions()));
        on("/area/getAreaByType", Core.regions(eq("type", "regiontype"), eq("pregionid"), search("name", "namePath")));
        on("/area/get_regionByType", Core.regions(eq("type", "regiontype"), like("namePath", "namePath"), search("name", "namePath")));
        on("/area/get_allRegion", Core.regions(like("namePath", "namePath")));
        on("/potential/region/list", Core.regions(Core.level("3"), region("id", "id"), like("regionname", "name"), Core.userRegions()));

        // organisation and people
        on("/dept/getOfficeHeadByLoginName", Core.offices("3"));
        on("/dept/getOfficeBranchByLoginName", Core.offices("4"));
        on("/dept/getOfficeDepartmentByLoginName", Core.offices("5"));
        on("/area/get_deptByType", Core.offices(null));
        on("/dept/nestList", Core::officeTree);
        on("/user/list", Core.users(false));
        on("/user/getBusinessMasterByLoginName", Core.users(true));

        // app upgrade
        on("/appUpgrade/getAppUpgrade", Core::appUpgrade);

        // files: /prod-api/file/appupload and GET /files/... are served by StandInServer itself

        // D3: the shared pickers' lists (dealers, salesmen, large growers, terminals, model fields,
        // materials and formulas) and the task a check made
        on("/dealer/getDealerList", list("dealer", search("dealerName", "dealerId", "dealerPerson"),
                region("searchProvince", "areaId"), region("searchCity", "areaId"), region("searchRegion", "areaId"),
                office("searchOfficeHead", "officeId"), office("searchOfficeBranch", "officeId"),
                office("searchOfficeDepartment", "officeId"), Pickers.listed("businessMaster", "businessMaster"),
                eq("dealerType"), near("dealerCoordinate")));
        on("/dealer/getDealerListByLoginName", list("dealer", Pickers.underMe("officeId"),
                search("dealerName", "dealerId", "dealerPerson")));
        on("/saleman/list", list("saleman", eq("dealerId"), eq("status"), eq("audit"), search("name", "mobile")));
        on("/bigfarmers/getBigFarmersList", list("bigfarmers", Pickers.eqAny("kjDealer", "kjDealer", "kjDealerId"),
                search("bigfarmersPerson", "bigfarmersTel", "kjDealerName"), near("bigFarmersCoordinate")));
        on("/terminal/list", list("terminal", eq("dealerId"), search("contactPerson", "dealerName", "mobile"),
                near("coordinate")));
        on("/modelfield/list", Pickers.listOrSay("modelfield", "没有获取示范田信息",
                Pickers.eqAny("kjDealer.id", "kjDealer", "dealerId"), search("modelFieldName", "dealerName"), near("coordinate")));
        on("/modelfield/getMatchEq", Pickers::matchEq);
        Action materials = list("materials", like("materialCode", "materialCode"), like("materialName", "materialName"),
                like("matchEq", "matchEq"), like("materialPic", "materialPic"), eq("brandId"), eq("materialClass"),
                eq("contentsWeight"), eq("bagWeight"));
        on("/eb/order/getmateriacorellist", materials);
        on("/eb/order/getTerminalMaterial", materials);
        on("/taskrecord/getTaskRecordByCheckId", Pickers::taskByCheck);

        // G: team and tasks

        // H: dealers

        // I: dealer products, archives, applications, prices, business chances

        // J: orders
        on("/eb/order/getorderlist", Orders.list(true));
        on("/eb/order/getorderauditlist", Orders.list(false));
        on("/eb/order/getorderdetail", Orders::detail);
        on("/eb/order/saveorder", Orders::save);
        on("/eb/order/orderSure", Orders::sure);
        on("/eb/order/updateorder", Orders::update);
        on("/eb/order/getorderauditnames", Orders::auditNames);
        on("/eb/order/checkorderyes", Orders::pass);
        on("/eb/order/checkorderno", Orders::reject);
        on("/eb/order/deleteorder", Orders::delete);
        on("/eb/order/getOrderAuditCheckList", list("orders_log", eq("rowId")));
        on("/eb/order/getDealerAccount", Orders::account);
        on("/eb/order/getmaterialprice", Orders::price);
        on("/eb/order/getReceiveAddress", list("order_address", eq("dealerId", "salesId"), eq("tranType")));
        on("/eb/order/saveaddress", Orders::address);
        on("/eb/order/updateaddress", Orders::address);
        on("/eb/order/getOrderLogistics", list("order_logistics", eq("id", "orderId")));
        on("/eb/order/getOrderBid", list("order_bid", eq("id", "orderId")));
        on("/eb/order/checkOrderPromotion", c -> {
            throw new Call.Fail(-1, "没有促销活动");
        });

        // K: promotions

        // L: soil tests
        on("/soil/getOrderNo", Soil::orderNo);
        on("/soil/saveKjSoilOrder", Soil::save);
        on("/soil/getSoilOrderList", list("soil_order", Soil.SEEN, like("orderNo", "orderNo"), eq("orderStatus", "orderStatusValue"),
                like("contact", "contact"), like("contactPhone", "contactPhone"), eq("businessMaster", "userId"),
                Soil.makerOffice("searchOfficeDepartment"), Soil.days("beginOrderTime", "endOrderTime", "orderTime"),
                search("orderNo", "contact", "kjDealerName", "userName")));
        on("/soil/getOrderDetail", Soil::detail);
        on("/soil/approveKjSoilOrder", Soil.decide(true));
        on("/soil/soilOrderReject", Soil.decide(false));
        on("/soil/getApprove", list("soil_order_log", eq("orderNo")));
        on("/soil/deleteKjSoilOrder", Soil::delete);
        on("/soil/getKjJczbList", list("soil_index"));
        on("/soil/getKjSuiteList", list("soil_suite"));

        // M: channel statistics, demonstration fields

        // N: farm-tech meetings

        // O: local salesmen, performance approvals

        // P: terminals, sales volume

        // Q: large growers

        // R: potential customers, blank villages

        // S: customers around me on the map

        // T: home content

        // U: balance, statement, daily logs, SMS, statistics

        // V: screens no job reaches

        // F: the start chain
    }

    private Routes() {
    }
}
