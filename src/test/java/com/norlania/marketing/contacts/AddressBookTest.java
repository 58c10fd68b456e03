package com.norlania.marketing.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.testing.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The company address book lists the staff with their phones and finds one by name. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void listsTheStaffAndFindsOneByName() throws Exception {
        ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        int staff = StandInServer.store().all("users").size();
        Session.rows(book, R.id.mlist, staff);

        ((EditText) book.findViewById(R.id.et_name)).setText("李四");
        book.findViewById(R.id.iv_search).performClick();
        ListView found = Session.rows(book, R.id.mlist, 1);
        assertEquals("13800000002", ((TextView) Session.row(found, 0).findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void resetInTheFilterListsTheWholeStaffAgain() throws Exception {
        ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        int staff = StandInServer.store().all("users").size();
        Session.rows(book, R.id.mlist, staff);

        // 销售七公司 down to its first leaf, 豫北一区, where no one works
        book.findViewById(R.id.btn_filter).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView tops = filter.findViewById(R.id.list);
        Session.waitUntil(() -> tops.getAdapter().getCount() == 2);
        Session.tap(tops, 1);
        filter.findViewById(R.id.btnOk).performClick();
        Session.rows(book, R.id.mlist, 0);

        book.findViewById(R.id.btn_filter).performClick();
        filter.findViewById(R.id.btn_reset).performClick();
        Session.rows(book, R.id.mlist, staff);
    }
}
