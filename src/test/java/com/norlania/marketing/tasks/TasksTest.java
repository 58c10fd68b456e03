/*
 * Runs the task screens against StandInServer, with Photos given a fixed position in setUp.
 * Helpers seed tasks into the store, move a list pager to a page and wait until it holds a given
 * number of rows, choose the receiver through the person picker, and tap a photo's delete mark.
 * The tests cover posting with validation in field order, the assigned list split by state,
 * load-more retried after a network drop, the picker refusing the logged-in user, and the receiver
 * reading and answering. Robolectric starts no activity on its own, so each started intent is
 * built into an activity by hand and each result is fed back with receiveResult.
 */
package com.norlania.marketing.tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.norlania.marketing.R;
import com.norlania.marketing.contacts.SelectContactsActivity;
import com.norlania.marketing.farmtechmeeting.Photos;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tasks: the manager assigns one, follows the tasks given, and the salesman reads and answers his. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Sets the position Photos uses when the photo tests take a picture.
        Photos.placeAt(118.35, 35.06);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    /** A task 王五 gave 李四, in the state given. */
    private static JsonObject given(String name, String state) {
        JsonObject task = new JsonObject();
        // Each pair becomes a string property; readState "0" is what shows a task as unread, and
        // taskState "0" places it on the unfinished page.
        for (String[] kv : new String[][]{{"taskName", name}, {"taskContent", "核对库存"}, {"taskType", "其他类型"},
                {"taskTypeName", "其他类型"}, {"taskState", state}, {"readState", "0"}, {"taskReceive", "10000002"},
                {"taskReceiveLoginName", "10000002"}, {"taskReceiveName", "李四"}, {"createBy", "10000003"},
                {"createByName", "王五"}, {"createTime", "2026-03-02 09:00:00"}}) {
            task.addProperty(kv[0], kv[1]);
        }
        // The store's returned object is kept by the tests: it carries the id the store assigns,
        // and later reads of it see the fields the app changes, such as readState and taskState.
        return StandInServer.store().add("taskrecord", task);
    }

    /** The list of the pager's page (0 unfinished, 1 finished), once it holds n rows. */
    private static ListView page(FragmentActivity screen, int page, int n) throws Exception {
        // The assigned-task list uses a different pager id from the received-task list.
        ViewPager pager = screen.findViewById(screen instanceof MyPutTaskListActivity ? R.id.myviewPager : R.id.vp);
        pager.setCurrentItem(page);
        // Page fragments appear only as the pager moves, so this waits for the page's fragment and
        // its view; indexing fragments by page number relies on them being added in page order.
        Session.waitUntil(() -> screen.getSupportFragmentManager().getFragments().size() > page
                && screen.getSupportFragmentManager().getFragments().get(page).getView() != null);
        ListView list = screen.getSupportFragmentManager().getFragments().get(page).getView().findViewById(R.id.list);
        // The count must equal n exactly, so n of 0 waits for an emptied list, not just for a
        // loaded one.
        Session.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == n);
        return list;
    }

    private static String cell(ListView list, int row, int id) {
        return ((TextView) Session.row(list, row).findViewById(id)).getText().toString();
    }

    private static void postSays(AddTaskActivity form, String toast) {
        form.findViewById(R.id.post).performClick();
        // A refused post shows a toast and sends nothing; Session.toast gives the latest toast
        // text.
        assertEquals(toast, Session.toast());
    }

    /** Picks 李四, found by name in the receiver picker, as the task's receiver. */
    private static void giveTo李四(AddTaskActivity form) throws Exception {
        GridView receivers = form.findViewById(R.id.grid_person0);
        // Tapping the grid's first cell starts the person picker for result.
        receivers.performItemClick(null, 0, 0);
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectTaskPersonActivity people = Robolectric.buildActivity(SelectTaskPersonActivity.class, opened).setup().get();
        // Waiting for the full list of two first means the single row after the search shows the
        // search filtered it.
        Session.rows(people, R.id.list, 2);
        ((TextView) people.findViewById(R.id.et_name)).setText("李四");
        people.findViewById(R.id.iv_search).performClick();
        Session.tap(Session.rows(people, R.id.list, 1), 0);
        people.findViewById(R.id.btn_right).performClick();
        // The result is sent without data, so the form must not depend on anything in the result
        // intent.
        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, null);
    }

    /** Taps the delete mark on the photo grid's first photo. */
    private static void removeFirstPhoto(GridView photos) {
        ArrayList<View> marks = new ArrayList<>();
        // The mark is found by its content description "delete" in a view newly built for item 0,
        // so clicking it acts on the adapter's first photo.
        photos.getAdapter().getView(0, null, photos).findViewsWithText(marks, "delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        marks.get(0).performClick();
    }

    @Test
    public void assignsATaskToAPickedSalesman() throws Exception {
        Session.logIn("10000003", "ww123456");
        // With fromHome set, a successful post also opens the assigned-task list, as checked at
        // the end.
        AddTaskActivity form = Robolectric.buildActivity(AddTaskActivity.class, new Intent().putExtra("fromHome", true)).setup().get();
        // Each click checks one more field, in this order: name, then content, then receiver.
        postSays(form, "任务名称不能为空");
        ((TextView) form.findViewById(R.id.editTaskName)).setText("春季备肥");
        postSays(form, "任务内容不能为空");
        ((TextView) form.findViewById(R.id.editTaskDetails)).setText("走访三家经销商核对库存");
        postSays(form, "请选择接收人");

        giveTo李四(form);
        // 张三 gets a copy, picked from the company's contacts
        GridView copies = form.findViewById(R.id.grid_person1);
        // The copy grid's first cell starts the contacts picker for result, as the receiver grid
        // does with its own picker.
        copies.performItemClick(null, 0, 0);
        Intent opened = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectContactsActivity contacts = Robolectric.buildActivity(SelectContactsActivity.class, opened).setup().get();
        // The first of three contacts is the one expected later as taskSendName.
        Session.tap(Session.rows(contacts, R.id.mlist, 3), 0);
        contacts.findViewById(R.id.btn_right).performClick();
        shadowOf(form).receiveResult(opened, Activity.RESULT_OK, null);

        form.findViewById(R.id.post).performClick();
        // Posting is asynchronous; the form finishes only after the server accepts it.
        Session.waitUntil(form::isFinishing);
        // The expected text includes the trailing space the app shows.
        assertEquals("发布成功 ", Session.toast());
        // This test stores only one task, so index 0 is the posted one.
        JsonObject task = StandInServer.store().all("taskrecord").get(0);
        assertEquals("10000002", task.get("taskReceive").getAsString());
        assertEquals("李四", task.get("taskReceiveName").getAsString());
        assertEquals("张三", task.get("taskSendName").getAsString());
        assertEquals(MyPutTaskListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPhotoRemovedAfterAPostWasRefusedIsNotSent() throws Exception {
        Session.logIn("10000003", "ww123456");
        AddTaskActivity form = Robolectric.buildActivity(AddTaskActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.editTaskName)).setText("春季备肥");
        ((TextView) form.findViewById(R.id.editTaskDetails)).setText("走访三家经销商核对库存");
        GridView photos = form.findViewById(R.id.images);
        // One photo is added to the form's grid before the refused post.
        Photos.take(form, photos);
        // The post is refused while the photo is still attached, so removing it afterwards must
        // also drop it from what the next post sends.
        postSays(form, "请选择接收人");
        removeFirstPhoto(photos);
        giveTo李四(form);
        form.findViewById(R.id.post).performClick();
        Session.waitUntil(form::isFinishing);
        // The stored task must have no "photo" property at all.
        assertFalse(StandInServer.store().all("taskrecord").get(0).has("photo"));
    }

    @Test
    public void theTasksIGaveByState_anOpenOneWaitsForItsReceiver() throws Exception {
        JsonObject openTask = given("春季备肥", "0");
        given("秋季盘点", "1");
        // A task from another creator, 10000001, must not be listed, which is why the unfinished
        // page holds 1 row and not 2.
        given("别人的任务", "0").addProperty("createBy", "10000001");
        Session.logIn("10000003", "ww123456");
        MyPutTaskListActivity tasks = Robolectric.buildActivity(MyPutTaskListActivity.class).setup().get();
        ListView open = page(tasks, 0, 1);
        assertEquals("春季备肥", cell(open, 0, R.id.txtTaskName));
        assertEquals("李四", cell(open, 0, R.id.txtExecutePerson));
        // The finished page holds only the task with state "1".
        assertEquals("秋季盘点", cell(page(tasks, 1, 1), 0, R.id.txtTaskName));

        Session.tap(open, 0);
        TaskInfoActivity info = Robolectric.buildActivity(TaskInfoActivity.class,
                shadowOf(tasks).getNextStartedActivity()).setup().get();
        // For an open task the logged-in user gave, the reply button reads as waiting for the
        // receiver's reply.
        Session.waitUntil(() -> "等待李四回复".equals(((TextView) info.findViewById(R.id.btn_reply)).getText().toString()));

        // as the message centre's task page opens a task waiting for its answer
        MyPutTaskWaitResponseActivity waiting = Robolectric.buildActivity(MyPutTaskWaitResponseActivity.class,
                new Intent().putExtra("id", openTask.get("id").getAsString())).setup().get();
        // The screen is opened with only the task id, so it must load the task's content from the
        // server.
        Session.waitUntil(() -> "核对库存".equals(((TextView) waiting.findViewById(R.id.txtTaskDetails)).getText().toString()));
        assertEquals("李四", ((TextView) waiting.findViewById(R.id.txtExecutePerson)).getText().toString());
    }

    /** The user pulls up at the list's end, asking for more (the stand-in refresh layout's own load-more start). */
    private static void pullUp(View layout) {
        // The layout's load-more start is called by reflection, since a pull gesture is not
        // simulated.
        ReflectionHelpers.callInstanceMethod(layout, "startLoadMore");
    }

    @Test
    public void aLoadMoreThatFailedIsAskedAgain_noPageOfTasksIsSkipped() throws Exception {
        // Forty-five tasks fill pages of 20, 20 and 5, so only the first 20 show at first.
        for (int i = 0; i < 45; i++) {
            given("任务" + i, "0");
        }
        Session.logIn("10000003", "ww123456");
        MyPutTaskListActivity tasks = Robolectric.buildActivity(MyPutTaskListActivity.class).setup().get();
        page(tasks, 0, 20);
        View layout = tasks.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.refreshLayout);
        // The server address setting is saved so it can be restored after the drop.
        String server = System.getProperty(StandInServer.SETTING);
        // the network drops while the second page is asked for
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1/");
        pullUp(layout);
        // The failed request must show the error_500 message.
        Session.toast(tasks.getString(R.string.error_500));
        System.setProperty(StandInServer.SETTING, server);
        // After the address is restored, the next pull must ask for page two again; had the failed
        // page counted as loaded, it would fetch page three and the list would hold 25 rows, not
        // 40.
        pullUp(layout);
        page(tasks, 0, 40);
    }

    @Test
    public void aManagerOfMyOwnNameMayBeGivenTheTask_onlyIMayNot() throws Exception {
        // A second user with the same name as 10000001 is added, with a different login and
        // office.
        JsonObject namesake = new JsonObject();
        namesake.addProperty("loginName", "10000009");
        namesake.addProperty("name", "张三");
        namesake.addProperty("officeId", "1011-102");
        StandInServer.store().add("users", namesake);
        Session.logIn("10000001", "zs123456");
        SelectTaskPersonActivity people = Robolectric.buildActivity(SelectTaskPersonActivity.class).setup().get();
        ListView managers = Session.page(people, people.findViewById(R.id.view_pager), 0).getView().findViewById(R.id.list);
        // Four managers are listed; row 0 is the logged-in user and row 3 is the user of the same
        // name.
        Session.waitUntil(() -> managers.getAdapter().getCount() == 4);
        Session.tap(managers, 0);
        // The refusal must go by identity: the user at row 3 shares the name and is still
        // accepted.
        assertEquals("不可选自己", Session.toast());
        Session.tap(managers, 3);
        // The pick is read from the activity's static selectSalesman list, which must hold only
        // the user of the same name.
        assertEquals(1, SelectTaskPersonActivity.selectSalesman.size());
        // Comparing ids, not names, shows that the added user was picked rather than the logged-in
        // one.
        assertEquals(namesake.get("id").getAsString(), SelectTaskPersonActivity.selectSalesman.get(0).getId());
    }

    @Test
    public void theReceiverReadsAndAnswersHisTask() throws Exception {
        JsonObject task = given("春季备肥", "0");
        Session.logIn("10000002", "ls123456");
        MyTaskListActivity mine = Robolectric.buildActivity(MyTaskListActivity.class).setup().get();
        ListView open = page(mine, 0, 1);
        // The task's readState "0" makes the unread mark visible.
        assertEquals(View.VISIBLE, Session.row(open, 0).findViewById(R.id.unread).getVisibility());

        Session.tap(open, 0);
        Intent opened = shadowOf(mine).getNextStartedActivityForResult().intent;
        TaskInfoActivity info = Robolectric.buildActivity(TaskInfoActivity.class, opened).setup().get();
        Session.waitUntil(() -> "核对库存".equals(((TextView) info.findViewById(R.id.txtTaskDetails)).getText().toString()));
        // Opening the detail marks the task read on the server, which the kept store object
        // reflects.
        assertEquals("1", task.get("readState").getAsString());

        info.findViewById(R.id.btn_reply).performClick();
        Intent replying = shadowOf(info).getNextStartedActivityForResult().intent;
        WorkResponseActivity reply = Robolectric.buildActivity(WorkResponseActivity.class, replying).setup().get();
        reply.findViewById(R.id.submit).performClick();
        // An empty reply is refused with this toast before anything is sent.
        assertEquals("任务内容不能为空", Session.toast());
        ((TextView) reply.findViewById(R.id.editTaskReply)).setText("已核对，库存充足");
        reply.findViewById(R.id.submit).performClick();
        Session.waitUntil(reply::isFinishing);
        // Answering moves the task to state "1", the finished state.
        assertEquals("1", task.get("taskState").getAsString());

        // Results go back innermost first, reply to detail and then detail to list, so the list
        // reloads.
        shadowOf(info).receiveResult(replying, Activity.RESULT_OK, null);
        shadowOf(mine).receiveResult(opened, Activity.RESULT_OK, null);
        // The answered task has left the unfinished page, which now holds 0 rows.
        page(mine, 0, 0);
        assertEquals("已核对，库存充足", task.get("replyContent").getAsString());
    }

    @Test
    public void theReplyButtonOfATaskWaitingForMyReplyOpensTheReply() throws Exception {
        JsonObject task = given("春季备肥", "0");
        Session.logIn("10000002", "ls123456");
        MyTaskWaitReponseActivity waiting = Robolectric.buildActivity(MyTaskWaitReponseActivity.class,
                new Intent().putExtra("id", task.get("id").getAsString()).putExtra("needReply", true)).setup().get();
        waiting.findViewById(R.id.btn_reply).performClick();
        Intent replying = shadowOf(waiting).getNextStartedActivity();
        assertEquals(WorkResponseActivity.class.getName(), replying.getComponent().getClassName());
        assertEquals(task.get("id").getAsString(), replying.getStringExtra("id"));
    }

    @Test
    public void aReplyPhotoRemovedAfterTheNetworkDroppedIsNotSent() throws Exception {
        JsonObject task = given("春季备肥", "0");
        Session.logIn("10000002", "ls123456");
        WorkResponseActivity reply = Robolectric.buildActivity(WorkResponseActivity.class,
                new Intent().putExtra("id", task.get("id").getAsString())).setup().get();
        ((TextView) reply.findViewById(R.id.editTaskReply)).setText("已核对，库存充足");
        GridView photos = reply.findViewById(R.id.images);
        Photos.take(reply, photos);
        String server = System.getProperty(StandInServer.SETTING);
        // The reply is sent while nothing answers at the server address, so the first submit
        // fails.
        System.setProperty(StandInServer.SETTING, "http://127.0.0.1:1/");
        reply.findViewById(R.id.submit).performClick();
        Session.toast(reply.getString(R.string.error_500));
        System.setProperty(StandInServer.SETTING, server);
        // The photo is removed after the failed send and before the retry.
        removeFirstPhoto(photos);
        reply.findViewById(R.id.submit).performClick();
        Session.waitUntil(reply::isFinishing);
        assertEquals("已核对，库存充足", task.get("replyContent").getAsString());
        // Here the reply photo field exists but is JSON null; in the task-post test the photo key
        // is absent.
        assertTrue(task.get("replyPhoto").isJsonNull());
    }
}
