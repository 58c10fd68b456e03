/*
 * Robolectric tests of the staff address book and its company filter, run against StandInServer as
 * user 10000001. Expected row counts come from the users stored on the server, so the tests follow
 * its seed data. Tests cover the name search, the filter popup's reset, and a company that has no
 * offices below it yet. That last test adds its own office and user, then checks that both the
 * address book and the contact picker can filter to them.
 */
package com.norlania.marketing.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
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
    /**
     * Each test starts its own server and logs in before any screen is built.
     */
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
        // Counted from the store, so the test needs no change when users are added.
        int staff = StandInServer.store().all("users").size();
        Session.rows(book, R.id.mlist, staff);

        ((EditText) book.findViewById(R.id.et_name)).setText("李四");
        // The search runs on the button tap, not on typing, and finds one person with their phone.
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
        // Top entry 1 narrows down to a place without staff, so the list goes empty.
        Session.tap(tops, 1);
        filter.findViewById(R.id.btnOk).performClick();
        Session.rows(book, R.id.mlist, 0);

        // The popup opened again reuses the content view held in filter, so its reset button is
        // tapped there.
        book.findViewById(R.id.btn_filter).performClick();
        filter.findViewById(R.id.btn_reset).performClick();
        // Reset brings back every stored user.
        Session.rows(book, R.id.mlist, staff);
    }

    @Test
    public void aCompanyWithNoOfficesBelowItYetCanBeChosenInTheFilter() throws Exception {
        // 销售八公司 (the tree the task's contact picker asks for) has one sales company, 鲁西, with no offices below it yet
        StandInServer.store().add("offices", JsonParser.parseString("{id:'2',name:'销售八公司',parentId:'1000',type:'3'}").getAsJsonObject());
        // A type "4" company under the new type "3" entry, with no offices below it.
        StandInServer.store().add("offices", JsonParser.parseString("{id:'2-1',name:'鲁西销售公司',parentId:'2',type:'4'}").getAsJsonObject());
        // The only user of the new company is the one the filtered lists must show.
        StandInServer.store().add("users", JsonParser.parseString("{loginName:'10000008',name:'赵六',officeId:'2-1',mobile:'13800000008'}").getAsJsonObject());
        // Counted after the insert, so the unfiltered lists must include the new user.
        int staff = StandInServer.store().all("users").size();

        ContactsActivity book = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        Session.rows(book, R.id.mlist, staff);
        book.findViewById(R.id.btn_filter).performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView tops = filter.findViewById(R.id.list);
        // The new top entry joins the two seeded ones as the third.
        Session.waitUntil(() -> tops.getAdapter().getCount() == 3);
        // Choosing the new entry finds only the user added above.
        Session.tap(tops, 2);
        filter.findViewById(R.id.btnOk).performClick();
        ListView found = Session.rows(book, R.id.mlist, 1);
        assertEquals("赵六", ((TextView) Session.row(found, 0).findViewById(R.id.tv_name)).getText().toString());

        SelectContactsActivity picker = Robolectric.buildActivity(SelectContactsActivity.class).setup().get();
        Session.rows(picker, R.id.mlist, staff);
        picker.findViewById(R.id.btnFilter).performClick();
        View pickerFilter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView companies = pickerFilter.findViewById(R.id.list);
        // The picker's filter offers one company, the one added above.
        Session.waitUntil(() -> companies.getAdapter().getCount() == 1);
        // Saving with nothing tapped keeps that company, so the picker lists only its user.
        pickerFilter.findViewById(R.id.btn_save).performClick();
        ListView picked = Session.rows(picker, R.id.mlist, 1);
        assertEquals("赵六", ((TextView) Session.row(picked, 0).findViewById(R.id.name)).getText().toString());
    }
}
