/*
 * Stands in for the app's backend: the routing table. One line a path (relative to
 * /prod-api/app/api; transfer/invoke calls by their body's "url", e.g. "/sdlapi/api/eb/custom/list").
 * on(...) needs a valid token, open(...) does not. Area issues add their section below.
 */
package standin.server;

import java.util.HashMap;
import java.util.Map;

import standin.server.Handlers.Action;

import static standin.server.Call.text;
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
        on("/taskrecord/saveTaskRecord", Tasks::save);
        on("/taskrecord/getGiveTaskRecordList", list("taskrecord", Tasks.of("createBy"), eq("taskState")));
        on("/taskrecord/getGetTaskRecordList", list("taskrecord", Tasks.of("taskReceive"), eq("taskState")));
        on("/taskrecord/getTaskRecordById", Tasks::detail);
        on("/taskrecord/saveTaskRecordReply", Tasks::reply);
        on("/user/getBusinessMasterSale", Tasks::sale);
        on("/user/getBusinessMasterChannelData", Tasks::channel);

        // H: dealers
        on("/dealer/getDealerById", detail("dealer"));
        on("/dealer/saveDealerVisit", save("dealer"));
        on("/dealer/saveDealerVisit2", Dealers.record("dealer_visit", "dealer", "kjDealer"));
        on("/dealer/getDealerVisitList", list("dealer_visit", eq("id", "kjDealer")));
        on("/dealer/saveDealerVisitCheck1", Dealers.record("dealer_check", "dealer", "kjDealer"));
        on("/dealer/saveDealerVisitCheck2", Dealers::checkTask);
        on("/dealer/getDealerVisitCheckList", list("dealer_check", eq("id", "kjDealer")));
        on("/dealer/saveLabel", Dealers::label);
        on("/dealer/getTerminalByDealerId", Dealers::terminal);
        on("/dealer/getdealermoney", Dealers.money("dealer_money"));
        on("/dealer/getDealerCoverById", list("dealer_cover", eq("id", "kjDealer")));
        on("/dealer/dealeryearmatchbyid", list("dealer_year_sale", eq("dealerId", "kjDealer")));

        // I: dealer products, archives, applications, prices, business chances

        // J: orders

        // K: promotions

        // L: soil tests

        // M: channel statistics, demonstration fields
        on("/modelfield/get", detail("modelfield"));
        on("/modelfield/save", save("modelfield"));
        on("/modelfield/visit/save", Dealers.record("modelfield_visit", "modelfield", "kjModelfield"));
        on("/modelfield/visit/get_record", list("modelfield_visit", eq("kjModelfield")));
        on("/modelfield/check/save", Dealers.record("modelfield_check", "modelfield", "kjModelfield"));
        on("/modelfield/check/get_record", list("modelfield_check", eq("kjModelfield")));
        on("/modelfield/check/unpass", Dealers::checkState);
        on("/channelDistributionMap/getIndexChannelData", Dealers::channel);
        on("/channelDistributionMap/getIndexChannelCustomerData", Dealers::customers);
        on("/channelDistributionMap/getIndexChannelTechconferenceNum", Dealers::meetings);

        // N: farm-tech meetings

        // O: local salesmen, performance approvals

        // P: terminals, sales volume

        // Q: large growers

        // R: potential customers, blank villages

        // S: customers around me on the map

        // T: home content
        on("/messagerecord/updateMessageReadState", Home::read);

        // U: balance, statement, daily logs, SMS, statistics
        on("/report/dealerBalance", Reports::dealerBalance);
        on("/report/dealerFiList", Reports::dealerFiList);
        on("/workrecord/save", Reports::saveWorkRecord);
        on("/workrecord/myList", list("workrecord", mine("createBy"), Reports.workDays()));
        on("/workrecord/allList", list("workrecord", Reports.subordinates(), eq("workDate"),
                search("content", "createByName", "position")));
        on("/sms/send/sendSms", Reports::sendSms);
        on("/sms/send/sendTest", Reports::sendTest);
        on("/sms/send/list", list("sms_send", Reports.myBatches()));
        on("/sms/send/unApproveList", list("sms_send", Pickers.underMe("officeId"),
                (c, row) -> "1".equals(text(row.get("approveStatus")))));
        on("/sms/send/getSendInfo", Reports::sendInfo);
        on("/sms/send/sendApprove", Reports.decide(true));
        on("/sms/send/sendReject", Reports.decide(false));
        on("/sms/send/getSendSummary", Reports::sendSummary);
        on("/sms/send/getLastSmsApp", Reports::lastSms);
        on("/sms/template/list", list("sms_template", eq("smsType")));
        on("/utils/get_current_time", Reports::currentTime);
        on("/newspaper/get_newspaperList1", Reports::own);
        on("/newspaper/get_newspaperList2", Reports::below);
        on("/newspaper/get_newspaperList3", Reports::one);

        // V: screens no job reaches

        // F: the start chain
        on("/saveRetroaction", save("retroaction"));
    }

    private Routes() {
    }
}
