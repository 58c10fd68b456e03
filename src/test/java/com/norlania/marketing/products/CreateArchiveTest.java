/*
 * Fills in and submits the dealer archive form AddCreateFieldActivity under Robolectric against
 * StandInServer, logged in as a second account whose stored approver is expected to be the first
 * account. Child screens for dictionaries, bank accounts and approvers are built from the intents
 * the form starts for a result, and their results are handed back through Screens.back. submit
 * chooses the first approver, picture feeds the picker a small temp file, and type sets field
 * text. Outcomes are checked on the server store's dealer_archives record.
 */
package com.norlania.marketing.products;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norlania.marketing.R;
import com.norlania.marketing.SelectDataDictionaryActivity;
import com.norlania.marketing.ad_goods.Screens;
import com.norlania.marketing.creatfile.AddBankActivity;
import com.norlania.marketing.creatfile.AddCreateFieldActivity;
import com.norlania.marketing.creatfile.AddCreateTipActivity;
import com.norlania.marketing.creatfile.SelectApprovalerActivity;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * AddCreateTipActivity, opened by the home tab's addCusLay: a dealer archive is filled in with
 * a public bank account, ID-card and customer photos and submitted to an approver; without
 * the ID card the form refuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateArchiveTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000002", "ls123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void anArchiveIsFilledInAndSubmittedToTheApprover() throws Exception {
        AddCreateTipActivity tip = Robolectric.buildActivity(AddCreateTipActivity.class).setup().get();
        tip.findViewById(R.id.tv_btn_creat_file).performClick();
        // The tip screen's create button must start the archive form.
        AddCreateFieldActivity form = Screens.opened(tip, AddCreateFieldActivity.class);
        type(form, R.id.editCustomerName, "兰山惠农农资");
        Screens.pick(form, R.id.btnSelectModelFieldType, SelectDataDictionaryActivity.class, 2, 0, false);
        Screens.pick(form, R.id.btnBelongSalesman, SelectDataDictionaryActivity.class, 2, 0, false);
        type(form, R.id.editModelFieldName, "兰山区");
        type(form, R.id.editPerson, "孙八");
        type(form, R.id.editMobile, "13900000008");
        type(form, R.id.editPostcode, "276000");
        form.findViewById(R.id.btnDeadline).performClick();
        Session.pickDate(1980, 5, 6);
        form.findViewById(R.id.btnProvince).performClick();
        // Province, city and district are chosen by name in that order, each from its own button.
        // The district yields the areaCode asserted at the end.
        Screens.option("山东省");
        form.findViewById(R.id.btnCity).performClick();
        Screens.option("临沂市");
        form.findViewById(R.id.btnTown).performClick();
        Screens.option("兰山区");
        type(form, R.id.editAdddetail, "金雀山路1号");
        type(form, R.id.editPlantNum, "91371300MA00000001");
        form.findViewById(R.id.radio_OK).performClick();

        // The bank button starts AddBankActivity for a result. Building that screen from the same
        // intent lets Screens.back return its result to the form.
        form.findViewById(R.id.btnBusinessMan).performClick();
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        AddBankActivity bank = Robolectric.buildActivity(AddBankActivity.class, asked.intent).setup().get();
        Screens.pick(bank, R.id.btnSelectModelFieldType, SelectDataDictionaryActivity.class, 2, 0, false);
        type(bank, R.id.editPerson, "农行兰山支行");
        type(bank, R.id.editMobile, "兰山惠农农资");
        type(bank, R.id.editPostcode, "6228480000000001");
        type(bank, R.id.editPostPhone, "0539-8000001");
        bank.findViewById(R.id.tv_btn_creat_file).performClick();
        Screens.back(form, asked, bank);

        // The first submit, before any photos, must be refused with a request for the ID card.
        submit(form);
        Session.toast("请上传身份证");
        picture(form, form.findViewById(R.id.btCardImageFor)::performClick);
        // The front ID photo counts as uploaded once imageUrl0 holds a server URL in place of the
        // local path.
        Session.waitUntil(() -> form.imageUrl0.startsWith("http"));
        picture(form, form.findViewById(R.id.btCardImageBeh)::performClick);
        Session.waitUntil(() -> form.imageUrl1.startsWith("http"));
        GridView customer = form.findViewById(R.id.images2);
        // Customer photos come from the grid: tapping its first cell opens a choice dialog, and
        // item 1 of that dialog opens the picker.
        picture(form, () -> {
            customer.performItemClick(null, 0, 0);
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        });
        Session.waitUntil(() -> form.imageUrl3.startsWith("http"));
        submit(form);
        // With photos present the submit passes its checks and reports that the archive went to
        // the approver.
        Session.toast("已提交至审批人张三");
        assertTrue(form.isFinishing());

        JsonObject archive = StandInServer.store().find("dealer_archives", "dealerName", "兰山惠农农资");
        // The stored archive must carry status '1', the first account as approver, the chosen
        // level and area code, and the bank account marked public.
        assertEquals("1", archive.get("status").getAsString());
        assertEquals("10000001", archive.get("approver").getAsString());
        assertEquals("一级", archive.get("dealerLevel").getAsString());
        assertEquals("371302", archive.get("areaCode").getAsString());
        assertEquals("是", archive.getAsJsonArray("dealerBankList").get(0).getAsJsonObject().get("isPublic").getAsString());
        // cardPhoto holds both ID photo URLs joined by a comma, so splitting on ',http' yields two
        // parts.
        assertEquals(2, archive.get("cardPhoto").getAsString().split(",http").length);
        assertTrue(archive.get("customerPhoto").getAsString().startsWith("http"));
    }

    @Test
    public void aRejectedArchiveIsResubmittedWithItsBankAccounts() throws Exception {
        // A rejected archive with status '9', made by the logged-in account and holding one bank
        // account, is stored so that the form can load it by dealerArchivesId.
        JsonObject rejected = JsonParser.parseString("{id:'a9',dealerArchivesId:'a9',dealerName:'河东丰收农资',dealerLevel:'一级',brand:'诺兰',"
                + "agencyArea:'河东区',dealerPerson:'孙八',dealerTel:'13900000008',dealerZipCode:'276000',birthday:'19800101',"
                + "province:'山东省',provinceCode:'37',city:'临沂市',cityCode:'3713',area:'河东区',areaCode:'371312',address:'人民路1号',"
                + "isDedicatedInvoice:'是',taxNumber:'91371300MA00000009',isAddPrice:'否',cardPhoto:'http://127.0.0.1/f.jpg,http://127.0.0.1/b.jpg',"
                + "customerPhoto:'http://127.0.0.1/c.jpg',status:'9',statusName:'驳回',createBy:'10000002',"
                + "dealerBankList:[{isPublic:'是',bankName:'农业银行',openBank:'农行河东支行',cardName:'河东丰收农资',cardCode:'6228480000000009'}]}").getAsJsonObject();
        StandInServer.store().add("dealer_archives", rejected);
        AddCreateFieldActivity form = Robolectric.buildActivity(AddCreateFieldActivity.class,
                new Intent().putExtra("dealerArchivesId", "a9")).setup().get();
        // Submitting waits until the loaded archive has filled the name field.
        Session.waitUntil(() -> "河东丰收农资".equals(((TextView) form.findViewById(R.id.editCustomerName)).getText().toString()));

        submit(form);
        Session.toast("已提交至审批人张三");
        JsonObject archive = StandInServer.store().find("dealer_archives", "dealerName", "河东丰收农资");
        // The bank account loaded with the archive must be sent back unchanged when it is
        // resubmitted.
        assertEquals("6228480000000009", archive.getAsJsonArray("dealerBankList").get(0).getAsJsonObject().get("cardCode").getAsString());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Submit asks for the approver first; the first one is picked. */
    private static void submit(AddCreateFieldActivity form) throws Exception {
        // Submitting starts the approver chooser for a result. The first of its two rows is
        // clicked, and the choice is returned to the form, which then sends the archive.
        form.findViewById(R.id.btnSubmit).performClick();
        IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        SelectApprovalerActivity approvers = Robolectric.buildActivity(SelectApprovalerActivity.class, asked.intent).setup().get();
        Session.row(Session.rows(approvers, R.id.list, 2), 0).findViewById(R.id.item).performClick();
        Screens.back(form, asked, approvers);
    }

    /** Opens the picture picker and hands a picture back as the picker returns it. */
    private static void picture(AddCreateFieldActivity form, Runnable open) throws Exception {
        Thread.sleep(810); // the picker ignores a call within 800 ms of the last
        open.run();
        IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File file = File.createTempFile("archive", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // Both the path and the compress path point at the same file, so the form gets a readable
        // file whichever field it uses.
        media.setCompressPath(file.getPath());
        // PictureSelector.putIntentResult packs the media list as the picker's own result intent,
        // and receiveResult delivers it to the form as RESULT_OK.
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
    }
}
