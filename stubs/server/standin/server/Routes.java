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

        // K: promotions

        // L: soil tests

        // M: channel statistics, demonstration fields

        // N: farm-tech meetings

        // O: local salesmen, performance approvals

        // P: terminals, sales volume

        // Q: large growers

        // R: potential customers, blank villages
        on("/potential/list", Pickers.listOrSay("potential", "没有获取到潜在客户信息", Potentials.potentialView(),
                search("contactPerson", "mobile", "dealerName", "village"), Potentials.dealerOffice("searchOfficeDepartment"),
                eq("businessMaster", "userId"), eq("dealerId"), Potentials.dealerField("dealerType", "brand"),
                Potentials.between("leftCapacity", "rightCapacity", "totalCapacity"), eq("runCompBrand"),
                range("visitTimes"), region("searchRegion", "regionId"), eq("towninfoId"), near("coordinate")));
        on("/potential/get", Potentials.potentialDetail());
        on("/potential/saveKjPotentialCustomers", save("potential"));
        on("/potential/saveKjPotentialVisit", save("potential_visit"));
        on("/potential/getKjPotentialCustomersVisitList", list("potential_visit", eq("kjPotentialCustomers")));
        on("/potential/savePotentialCheck", save("potential_check"));
        on("/potential/getKjPotentialCheckList", list("potential_check", eq("kjPotentialCustomers")));
        Handlers.Filter[] blankScope = {office("searchOfficeHead", "officeId"), office("searchOfficeBranch", "officeId"),
                office("searchOfficeDepartment", "officeId"), eq("businessMaster"), eq("kjDealer"),
                region("searchProvince", "kjVillage"), region("searchCity", "kjVillage"), region("searchRegion", "kjVillage"),
                eq("kjTowninfo"), eq("brandId"), search("kjDealerName", "kjRegionName", "kjTowninfoName", "kjVillageName")};
        on("/blankVillage/get_blankVillageList1", Potentials.grouped(blankScope,
                new Handlers.Filter[]{range("lastTime"), range("visitNum")}, "kjDealer", "kjTowninfo"));
        on("/blankVillage/get_blankTownList", Potentials.grouped(blankScope, new Handlers.Filter[0], "brandId", "kjTowninfo"));
        on("/blankVillage/get_blankRegionList", Potentials.grouped(blankScope, new Handlers.Filter[0], "brandId", "kjRegion"));
        on("/blankVillage/get_blankVillageList2", list("blank_village", Potentials.villageView(), eq("id", "kjTowninfo"),
                eq("kjDealer"), search("kjVillageName", "kjDealerName")));
        on("/blankVillage/get_blankVillageById", Potentials::village);
        on("/blankVillage/save_blankVillageVisit1", Potentials::position);
        on("/blankVillage/save_blankVillageVisit2", save("blank_village_visit"));
        on("/blankVillage/get_blankVillageVisitList", list("blank_village_visit", eq("id", "kjVillage")));
        on("/blankVillage/save_blankVillageVisitCheck", save("blank_village_check"));
        on("/blankVillage/get_blankVillageVisitCheckList", list("blank_village_check", eq("id", "kjVillage")));

        // S: customers around me on the map
        on("/channelDistributionMap/get_channelDistributionMap", Maps::items);

        // T: home content

        // U: balance, statement, daily logs, SMS, statistics

        // V: screens no job reaches

        // F: the start chain
    }

    private Routes() {
    }
}
