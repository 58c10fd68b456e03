/*
 * Sends requests built the way the app's screens build them through DataManager, to several
 * different hosts and paths. Each answer is parsed with Gson into the app's response models. setUp
 * starts the server and a bare Robolectric Activity that serves as the Context for DataManager,
 * UserSingle and MyHttpUtil. The private await helper turns each Observable into its answer by
 * subscribing and pumping the main looper. tearDown clears the user held by the UserSingle
 * singleton before stopping the server, because the login test stores one there.
 */
package com.norlania.marketing.net;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LoginResponse;
import com.norlania.marketing.models.User;
import com.norlania.marketing.models.UserSingle;
import com.norlania.marketing.newcode.event.BasePostBean;
import com.norlania.marketing.util.MyHttpUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's requests, as its screens build them (BasePostBean, MyHttpUtil) and send them through
 * DataManager and HttpHelper's client, reach the server stand-in whatever host the code wrote,
 * with the setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInSettingTest {
    private Activity activity;

    @Before
    public void setUp() {
        StandInServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // UserSingle is reached through getInstance, so a user set in one test would otherwise
        // still be there in the next.
        UserSingle.getInstance().clear(activity);
        StandInServer.stop();
    }

    @Test
    public void loginAnswersTheUserAndItsToken_aLaterCallCarriesIt() throws Exception {
        // the request the login screen builds
        BasePostBean postbean = new BasePostBean();
        postbean.param.username = "10000002";
        postbean.param.password = "ls123456";
        postbean.param.validateLogin = "";
        LoginResponse login = new Gson().fromJson(await(new DataManager(activity).loadPostJsonInfoWithJson(
                "https://ebsc.example/prod-api/app/api/login", GsonUtils.toJson(postbean))), LoginResponse.class);
        // A status of 0 is success. The token must be on both the reply and the user, since the
        // user's token is what later calls send.
        assertEquals(0, login.getStatus());
        User user = login.getData();
        assertEquals("李四", user.getName());
        assertNotNull(login.getToken());
        assertEquals(login.getToken(), user.getToken());
        assertTrue(user.isSale());
        assertTrue(user.getAuthorityBunch().contains("dealer:visit"));

        // Stores the user so that MyHttpUtil.getJsonObjWithLogin can add its login data to the
        // next request body.
        UserSingle.getInstance().setUser(activity, user);
        LoginResponse again = new Gson().fromJson(await(new DataManager(activity).loadPostJsonInfoWithJson(
                "https://app.example/prod-api/app/api/refreshUser", MyHttpUtil.getJsonObjWithLogin(activity, new JSONObject()).toString())),
                LoginResponse.class);
        assertEquals(0, again.getStatus());
        assertEquals("10000002", again.getData().getLoginName());
        // Refreshing with the stored login is expected to return the same login name and the same
        // token.
        assertEquals(user.getToken(), again.getData().getToken());

        // The test expects this altered token to make the next refreshUser call answer status 9999
        // instead of the user.
        user.setToken("not-a-token");
        BaseResponse stranger = new Gson().fromJson(await(new DataManager(activity).loadPostJsonInfoWithJson(
                "https://app.example/prod-api/app/api/refreshUser", MyHttpUtil.getJsonObjWithLogin(activity, new JSONObject()).toString())),
                BaseResponse.class);
        assertEquals(9999, stranger.getStatus());
    }

    @Test
    public void aWrongPasswordAnswersANonZeroStatusWithAMessage() throws Exception {
        JSONObject credentials = new JSONObject().put("username", "10000002").put("password", "wrong");
        BaseResponse reply = new Gson().fromJson(await(new DataManager(activity).loadPostJsonInfoWithJson(
                "https://app.marketing.example/prod-api/app/api/user/login", MyHttpUtil.getJsonObjWithToken(null, credentials).toString())),
                BaseResponse.class);
        assertNotEquals(0, reply.getStatus());
        assertTrue(reply.getMsg().length() > 0);
    }

    @Test
    public void anUploadIsStoredAndServedAtTheAnsweredUrl() throws Exception {
        File photo = new File(activity.getCacheDir(), "shop.jpg");
        // The known content lets the download at the returned URL be compared exactly with what
        // was uploaded.
        Files.write(photo.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        UploadParam file = new UploadParam("file", photo.getAbsolutePath());
        UploadParam type = new UploadParam("fileType", "jpg");
        String answer = await(new DataManager(activity).uploadFileWithDataBack("https://api.example/prod-api/file/appupload",
                new ArrayList<>(Collections.singletonList(file)), new ArrayList<>(Collections.singletonList(type))));
        // The upload answer carries the file's URL in its data field.
        String url = new JSONObject(answer).getString("data");
        // The URL must point at the server named by the norlania.server system property, whatever
        // host the upload was sent to.
        assertTrue(url.startsWith(System.getProperty("norlania.server")));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("jpeg bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** DataManager answers on the main thread: run its looper until the answer is there. */
    private static String await(Observable<String> call) throws Exception {
        // One-element arrays let the anonymous subscriber store results that this method reads
        // afterwards, since captured locals must be effectively final.
        String[] answer = new String[1];
        Throwable[] error = new Throwable[1];
        call.subscribe(new HttpSubscriber<String>() {
            @Override
            public void onNext(String s) {
                answer[0] = s;
            }

            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        // Polls for up to 10000 ms. Each pass idles the main looper so callbacks posted to it run,
        // then sleeps 10 ms so the network work can progress. The loop stops at the first answer,
        // the first error or the deadline.
        for (long end = System.currentTimeMillis() + 10000; answer[0] == null && error[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error[0] != null) {
            // A failed request becomes a test failure that keeps the original error as its cause.
            throw new AssertionError("request failed", error[0]);
        }
        // Reached with no answer only when the 10-second deadline ran out.
        assertNotNull("no answer", answer[0]);
        return answer[0];
    }
}
