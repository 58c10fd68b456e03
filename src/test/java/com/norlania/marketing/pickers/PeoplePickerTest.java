/*
 * Opens the business director picker with an org extra for an office where StandInServer lists two
 * people, then searches by name. A name that matches nobody empties the list, and a full name
 * leaves one row. Tapping that row sets RESULT_OK and puts the User in ModelSingle.
 */
package com.norlania.marketing.pickers;

import com.norlania.marketing.testing.Session;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.norlania.marketing.R;
import com.norlania.marketing.SelectBusinessDirectorActivity;
import com.norlania.marketing.models.ModelSingle;
import com.norlania.marketing.models.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The business director picker lists the people of the office the caller names, searches them by name and hands the pick back. */
@RunWith(RobolectricTestRunner.class)
public class PeoplePickerTest {
    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // Logged in as 10000001; the person picked below is a different user, 10000002.
        Session.logIn("10000001", "zs123456");
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void peopleOfTheOffice_searchedByName_thePickGoesBack() throws Exception {
        // as the dealer list filter opens it, with the office picked there
        SelectBusinessDirectorActivity picker = Robolectric.buildActivity(SelectBusinessDirectorActivity.class,
                new Intent().putExtra("org", "1011")).setup().get();
        Session.rows(picker, R.id.list, 2);

        ((TextView) picker.findViewById(R.id.edit_name)).setText("赵");
        picker.findViewById(R.id.btn_search).performClick();
        // The list is expected to drop from two rows to none for a name nobody in the office has.
        Session.rows(picker, R.id.list, 0);

        ((TextView) picker.findViewById(R.id.edit_name)).setText("李四");
        picker.findViewById(R.id.btn_search).performClick();
        // Session.rows returns the list, which goes straight to tap for row 0.
        Session.tap(Session.rows(picker, R.id.list, 1), 0);

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The pick is read back from ModelSingle, not from result extras.
        assertEquals("10000002", ((User) ModelSingle.getInstance().getModel()).getLoginName());
    }
}
