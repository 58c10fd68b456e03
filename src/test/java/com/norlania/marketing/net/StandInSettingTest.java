package com.norlania.marketing.net;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.google.gson.Gson;
import com.norlania.marketing.models.BaseResponse;
import com.norlania.marketing.models.LoginResponse;
import com.norlania.marketing.models.User;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
 * The app's requests, through DataManager and HttpHelper's client, reach the server stand-in
 * whatever host the code wrote, with the setting pointing at it.
 */
@RunWith(RobolectricTestRunner.class)
public class StandInSettingTest {
    private Context context;

    @Before
    public void setUp() {
        StandInServer.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void loginAnswersTheUserAndItsToken_aLaterCallCarriesIt() throws Exception {
        LoginResponse login = new Gson().fromJson(await(new DataManager(context).loadPostJsonInfoWithJson(
                "https://ebsc.example/prod-api/app/api/login", envelope(null, login("10000002", "ls123456")))), LoginResponse.class);
        assertEquals(0, login.getStatus());
        User user = login.getData();
        assertEquals("李四", user.getName());
        assertNotNull(login.getToken());
        assertEquals(login.getToken(), user.getToken());
        assertTrue(user.isSale());
        assertTrue(user.getAuthorityBunch().contains("dealer:visit"));

        LoginResponse again = new Gson().fromJson(await(new DataManager(context).loadPostJsonInfoWithJson(
                "https://app.example/prod-api/app/api/refreshUser", envelope(user.getToken(), new JSONObject()))), LoginResponse.class);
        assertEquals(0, again.getStatus());
        assertEquals("10000002", again.getData().getLoginName());
        assertEquals(user.getToken(), again.getData().getToken());

        BaseResponse stranger = new Gson().fromJson(await(new DataManager(context).loadPostJsonInfoWithJson(
                "https://app.example/prod-api/app/api/refreshUser", envelope("not-a-token", new JSONObject()))), BaseResponse.class);
        assertEquals(9999, stranger.getStatus());
    }

    @Test
    public void aWrongPasswordAnswersANonZeroStatusWithAMessage() throws Exception {
        BaseResponse reply = new Gson().fromJson(await(new DataManager(context).loadPostJsonInfoWithJson(
                "https://api.example/prod-api/app/api/login", envelope(null, login("10000002", "wrong")))), BaseResponse.class);
        assertNotEquals(0, reply.getStatus());
        assertTrue(reply.getMsg().length() > 0);
    }

    @Test
    public void anUploadIsStoredAndServedAtTheAnsweredUrl() throws Exception {
        File photo = new File(context.getCacheDir(), "shop.jpg");
        Files.write(photo.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
        UploadParam file = new UploadParam("file", photo.getAbsolutePath());
        UploadParam type = new UploadParam("fileType", "jpg");
        String answer = await(new DataManager(context).uploadFileWithDataBack("https://api.example/prod-api/file/appupload",
                new ArrayList<>(Collections.singletonList(file)), new ArrayList<>(Collections.singletonList(type))));
        String url = new JSONObject(answer).getString("data");
        assertTrue(url.startsWith(System.getProperty("norlania.server")));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("jpeg bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The body MyHttpUtil builds: client, did, the caller's param and, when given, the token. */
    private static String envelope(String token, JSONObject param) throws Exception {
        JSONObject body = new JSONObject().put("client", "android").put("did", Build.SERIAL).put("param", param);
        return (token == null ? body : body.put("token", token)).toString();
    }

    private static JSONObject login(String username, String password) throws Exception {
        return new JSONObject().put("username", username).put("password", password).put("validateLogin", "");
    }

    /** DataManager answers on the main thread: run its looper until the answer is there. */
    private static String await(Observable<String> call) throws Exception {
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
        for (long end = System.currentTimeMillis() + 10000; answer[0] == null && error[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (error[0] != null) {
            throw new AssertionError("request failed", error[0]);
        }
        assertNotNull("no answer", answer[0]);
        return answer[0];
    }
}
